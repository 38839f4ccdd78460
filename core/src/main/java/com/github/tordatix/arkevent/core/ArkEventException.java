/*
 * Unchecked wrapper that the publisher puts around any Throwable a subscriber's publish step
 * raises.
 */
package com.github.tordatix.arkevent.core;

/**
 * 事件异常，包装订阅者抛出的异常
 */
public class ArkEventException extends RuntimeException {

    public ArkEventException(Throwable cause) {
        super(cause);
    }
}
