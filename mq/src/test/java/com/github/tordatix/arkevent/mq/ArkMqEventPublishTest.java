/*
 * Checks the mq module's plug-ins together with the core publisher. A subscriber implementing
 * ArkMqEventSubscriber is moved ahead of plain subscribers. It receives an event only when that
 * event is an MQ event, by ArkMqEvent type or MqEvent annotation, and is not marked remote.
 */
package com.github.tordatix.arkevent.mq;

import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.core.impl.publisher.DefaultArkEventPublisher;
import com.github.tordatix.arkevent.mq.impl.filter.condition.ArkMqEvent;
import com.github.tordatix.arkevent.mq.impl.filter.condition.MqEvent;
import com.github.tordatix.arkevent.support.ArkEventPlugin;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ArkMqEventPublishTest {

    private final List<String> received = new ArrayList<>();

    record Typed() implements ArkMqEvent {
    }

    @MqEvent
    record Annotated() {
    }

    class Recorder implements ArkEventSubscriber {

        @Override
        public void onSubscribe(Object event, Map<Object, Object> args) {
            received.add(getClass().getSimpleName() + ":" + event);
        }
    }

    class Mq extends Recorder implements ArkMqEventSubscriber {
    }

    @Test
    void mqSubscriberRunsFirstAndReceivesOnlyLocalMqEvents() {
        // Mq is listed second but runs first for each event it receives.
        var publisher = new DefaultArkEventPublisher(List.of(new Recorder(), new Mq()));
        Map<Object, Object> remote = new HashMap<>();
        ArkEventPlugin.setRemote(remote);
        publisher.publish(new Typed(), new HashMap<>());
        publisher.publish(new Annotated(), new HashMap<>());
        // A plain String is not an MQ event, so only Recorder gets it.
        publisher.publish("plain", new HashMap<>());
        // Remote args exclude Mq even for an MQ-typed event.
        publisher.publish(new Typed(), remote);
        assertEquals(List.of("Mq:Typed[]", "Recorder:Typed[]", "Mq:Annotated[]", "Recorder:Annotated[]",
                "Recorder:plain", "Recorder:Typed[]"), received);
    }
}
