/*
 * Extends ArkEvent with two defaults unless overridden: transaction() returns false and
 * expiration() returns 0.
 */
package com.github.tordatix.arkevent.mq.impl.filter.condition;

import com.github.tordatix.arkevent.core.ArkEvent;

public interface ArkMqEvent extends ArkEvent {

    default boolean transaction() {
        return false;
    }

    default long expiration() {
        return 0;
    }

}
