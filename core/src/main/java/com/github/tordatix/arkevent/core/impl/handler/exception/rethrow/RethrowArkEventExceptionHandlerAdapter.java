/*
 * Chooses the single rethrow handler for subscribers that implement RethrowEventExceptionHandler
 * or carry RethrowEventException. The annotation is checked with isAnnotationPresent, not through
 * EventCompose. A null result lets the publisher try later adapters.
 */
package com.github.tordatix.arkevent.core.impl.handler.exception.rethrow;

import com.github.tordatix.arkevent.core.ArkEventExceptionHandler;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;

public class RethrowArkEventExceptionHandlerAdapter implements ArkEventExceptionHandler.Adapter {

    private final RethrowArkEventExceptionHandler handler = new RethrowArkEventExceptionHandler();

    @Override
    public ArkEventExceptionHandler adapt(ArkEventSubscriber subscriber) {
        if (subscriber instanceof RethrowEventExceptionHandler
                || subscriber.getClass().isAnnotationPresent(RethrowEventException.class)) {
            return handler;
        }
        return null;
    }
}
