package com.github.tordatix.arkevent.support;

/**
 * 排序，值越小越靠前
 */
public interface Order {

    /**
     * 顺序
     *
     * @return 顺序值
     */
    default int order() {
        return 0;
    }
}
