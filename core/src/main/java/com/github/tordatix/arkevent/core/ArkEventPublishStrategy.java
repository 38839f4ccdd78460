package com.github.tordatix.arkevent.core;

import com.github.tordatix.arkevent.support.Order;

import java.util.Map;

/**
 * 事件发布策略
 */
public interface ArkEventPublishStrategy {

    /**
     * 执行策略
     *
     * @param subscriber 订阅者
     * @param event      事件
     * @param args       参数
     * @throws Throwable 异常
     */
    void implement(ArkEventSubscriber subscriber, Object event, Map<Object, Object> args) throws Throwable;

    /**
     * 适配器
     */
    interface Adapter extends Order {

        /**
         * 适配发布策略
         *
         * @param subscriber 订阅者
         * @return 策略
         */
        ArkEventPublishStrategy adapt(ArkEventSubscriber subscriber);
    }
}
