package com.github.tordatix.arkevent.core.impl.handler.exception.rethrow;

/**
 * Marker: a subscriber that implements it has its failures rethrown to the publisher's caller.
 */
public interface RethrowEventExceptionHandler {
}
