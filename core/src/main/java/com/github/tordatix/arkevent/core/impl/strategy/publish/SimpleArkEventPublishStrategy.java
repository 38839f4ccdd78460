/*
 * Publish strategy that invokes the subscriber directly on the caller's thread, with no wrapping,
 * queuing or scheduling.
 */
package com.github.tordatix.arkevent.core.impl.strategy.publish;

import com.github.tordatix.arkevent.core.ArkEventPublishStrategy;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;

import java.util.Map;

public class SimpleArkEventPublishStrategy implements ArkEventPublishStrategy {

    @Override
    public void implement(ArkEventSubscriber subscriber, Object event, Map<Object, Object> args) throws Throwable {
        // Any exception from onSubscribe propagates unchanged to whoever invoked implement.
        subscriber.onSubscribe(event, args);
    }
}
