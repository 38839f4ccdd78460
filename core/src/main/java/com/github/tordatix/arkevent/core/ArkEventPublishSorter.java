package com.github.tordatix.arkevent.core;

import com.github.tordatix.arkevent.support.Order;

/**
 * 事件发布排序器
 */
public interface ArkEventPublishSorter extends Order {

    /**
     * 是否是高优先级
     *
     * @param subscriber 订阅者
     * @return 是否是高优先级
     */
    boolean highOrder(ArkEventSubscriber subscriber);
}
