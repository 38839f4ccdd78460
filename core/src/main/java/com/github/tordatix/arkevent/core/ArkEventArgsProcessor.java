package com.github.tordatix.arkevent.core;

import com.github.tordatix.arkevent.support.Order;

import java.util.Map;

/**
 * 事件参数处理器
 */
public interface ArkEventArgsProcessor extends Order {

    /**
     * 处理事件参数
     *
     * @param event 事件
     * @param args  参数
     */
    void process(Object event, Map<Object, Object> args);
}
