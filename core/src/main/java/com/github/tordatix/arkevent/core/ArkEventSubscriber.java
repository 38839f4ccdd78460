package com.github.tordatix.arkevent.core;

import com.github.tordatix.arkevent.support.Order;

import java.util.Map;

/**
 * 事件订阅者
 */
public interface ArkEventSubscriber extends Order {

    /**
     * 订阅处理
     *
     * @param event 事件
     * @param args  参数
     * @throws Throwable 异常
     */
    void onSubscribe(Object event, Map<Object, Object> args) throws Throwable;
}
