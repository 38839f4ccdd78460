/*
 * Declares hooks for repeated messages: deriving an id from an event and its properties, checking
 * whether an id was handled, and reacting to a repeat.
 */
package com.github.tordatix.arkevent.mq;

import java.util.Map;

public interface ArkMqEventIdempotentManager {

    boolean isEventHandled(String id, ArkMqEventDecoder decoder, Object message);

    String getEventId(Object event, Map<Object, Object> properties);

    void onEventRepeated(String id, ArkMqEventDecoder decoder, Object message);

}
