/*
 * Rethrows each ArkEventException passed to it, so the failure propagates out of handle instead of
 * being absorbed.
 */
package com.github.tordatix.arkevent.core.impl.handler.exception.rethrow;

import com.github.tordatix.arkevent.core.ArkEventException;
import com.github.tordatix.arkevent.core.ArkEventExceptionHandler;

/**
 * 重新抛出事件抛出的异常
 */
public class RethrowArkEventExceptionHandler implements ArkEventExceptionHandler {

    @Override
    public void handle(ArkEventException ex) {
        // Compiles without a throws clause, so ArkEventException must be unchecked; it is thrown
        // unchanged.
        throw ex;
    }
}
