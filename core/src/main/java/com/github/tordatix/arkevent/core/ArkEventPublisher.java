package com.github.tordatix.arkevent.core;

import java.util.Map;

/**
 * 事件发布器
 */
public interface ArkEventPublisher {

    /**
     * 发布事件
     *
     * @param event 事件
     * @param args  参数
     */
    void publish(Object event, Map<Object, Object> args);
}
