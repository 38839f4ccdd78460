/*
 * Declares one method that turns an event object into another object and may throw any Throwable.
 */
package com.github.tordatix.arkevent.mq;

public interface ArkMqEventEncoder {

    Object encode(Object event) throws Throwable;

}
