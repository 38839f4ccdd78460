package com.github.tordatix.arkevent.core;

import com.github.tordatix.arkevent.support.Order;

/**
 * 事件异常处理器
 */
public interface ArkEventExceptionHandler {

    /**
     * 处理
     *
     * @param ex 异常
     */
    void handle(ArkEventException ex);

    /**
     * 适配器
     */
    interface Adapter extends Order {

        /**
         * 适配处理器
         *
         * @param subscriber 订阅者
         * @return 处理器
         */
        ArkEventExceptionHandler adapt(ArkEventSubscriber subscriber);
    }
}
