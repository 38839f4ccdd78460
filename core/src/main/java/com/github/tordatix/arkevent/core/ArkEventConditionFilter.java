package com.github.tordatix.arkevent.core;

import com.github.tordatix.arkevent.support.Order;

import java.util.Map;

/**
 * 事件条件过滤器
 */
public interface ArkEventConditionFilter extends Order {

    /**
     * 过滤
     *
     * @param subscriber 订阅者
     * @param event      事件
     * @param args       参数
     * @return 是否通过
     */
    boolean filter(ArkEventSubscriber subscriber, Object event, Map<Object, Object> args);

    /**
     * 事件条件过滤器工厂
     */
    interface Factory {

        /**
         * 通过订阅者获取过滤器
         *
         * @param subscriber 订阅者
         * @return 过滤器
         */
        ArkEventConditionFilter getConditionFilter(ArkEventSubscriber subscriber);
    }
}
