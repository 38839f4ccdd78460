package com.github.tordatix.arkevent.core.impl.handler.exception.rethrow;

/**
 * Declares no methods and does not extend ArkEventExceptionHandler.
 */
public interface RethrowEventExceptionHandler {
}
