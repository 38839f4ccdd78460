/*
 * Declares one method that turns a message object into another object and may throw any Throwable.
 */
package com.github.tordatix.arkevent.mq;

public interface ArkMqEventDecoder {

    Object decode(Object message) throws Throwable;

}
