/*
 * Exercises the publisher end to end with the processors, filter factories and exception-handler
 * adapters that ServiceLoader finds on the test classpath. Subscribers are inner classes that
 * append to the received list, so each test checks which subscribers ran and in what order. The
 * two processor classes stamp a trace into args to show processor order.
 */
package com.github.tordatix.arkevent.core.impl.publisher;

import com.github.tordatix.arkevent.core.ArkEventArgsProcessor;
import com.github.tordatix.arkevent.core.ArkEventException;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.core.impl.filter.condition.compose.EventCompose;
import com.github.tordatix.arkevent.core.impl.filter.condition.expression.OnEventExpression;
import com.github.tordatix.arkevent.core.impl.filter.condition.group.EventGroup;
import com.github.tordatix.arkevent.core.impl.filter.condition.local.OnLocalEvent;
import com.github.tordatix.arkevent.core.impl.handler.exception.rethrow.RethrowEventException;
import com.github.tordatix.arkevent.core.impl.handler.exception.rethrow.RethrowEventExceptionHandler;
import com.github.tordatix.arkevent.support.ArkEventPlugin;
import org.junit.jupiter.api.Test;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DefaultArkEventPublisherTest {

    /**
     * JUnit builds a new test instance per method by default, so each test starts with an empty
     * list.
     */
    private final List<String> received = new ArrayList<>();

    /** Listed after LateProcessor in test resources. */
    public static class EarlyProcessor implements ArkEventArgsProcessor {

        @Override
        public void process(Object event, Map<Object, Object> args) {
            // Only acts when args already holds a trace key. Starting from an empty trace, Early
            // then Late yields +0+1.
            args.computeIfPresent("trace", (key, trace) -> trace + "+" + order());
        }
    }

    /**
     * Order 1 sorts it after EarlyProcessor even though it is listed first.
     */
    public static class LateProcessor extends EarlyProcessor {

        @Override
        public int order() {
            return 1;
        }
    }

    class Recorder implements ArkEventSubscriber {

        @Override
        public void onSubscribe(Object event, Map<Object, Object> args) {
            received.add(getClass().getSimpleName() + ":" + event + args.getOrDefault("trace", ""));
        }
    }

    class Failing extends Recorder {

        @Override
        public void onSubscribe(Object event, Map<Object, Object> args) {
            // The message names the failing class, so tests can identify it through the wrapped
            // cause.
            throw new IllegalStateException(getClass().getSimpleName());
        }
    }

    @EventGroup({"order", "pay"})
    record Paid() {
    }

    record Amount(int value) {
    }

    /**
     * EventCompose lets the resolver see OnLocalEvent and EventGroup(refund) through this
     * annotation, on both subscriber and event. Runtime retention makes it visible to reflection.
     */
    @EventCompose
    @OnLocalEvent
    @EventGroup("refund")
    @Retention(RetentionPolicy.RUNTIME)
    @interface LocalRefund {
    }

    @LocalRefund
    record Refund() {
    }

    static Map<Object, Object> remote() {
        Map<Object, Object> args = new HashMap<>();
        ArkEventPlugin.setRemote(args);
        return args;
    }

    @Test
    void processorsThenSubscribersRunInOrderAndAFailureIsLogged() {
        class Late extends Recorder {
            @Override
            public int order() {
                return 1;
            }
        }
        // The filter records every log record and returns false, so records are captured but not
        // printed. The finally block clears it because the logger is shared by name.
        List<LogRecord> logged = new ArrayList<>();
        Logger logger = Logger.getLogger(DefaultArkEventPublisher.class.getName());
        logger.setFilter(record -> !logged.add(record));
        try {
            // Late's order 1 puts it after Recorder. Failing's exception is logged and does not
            // stop the others.
            new DefaultArkEventPublisher(List.of(new Late(), new Failing(), new Recorder()))
                    .publish("e", new HashMap<>(Map.of("trace", "")));
        } finally {
            logger.setFilter(null);
        }
        assertEquals(List.of("Recorder:e+0+1", "Late:e+0+1"), received);
        // The logged throwable is the ArkEventException wrapper, and its cause carries the
        // subscriber's message.
        assertEquals("Failing", logged.get(0).getThrown().getCause().getMessage());
    }

    @Test
    void localSubscriberSkipsRemoteEvents() {
        @OnLocalEvent class Local extends Recorder {
        }
        var publisher = new DefaultArkEventPublisher(List.of(new Local(), new Recorder()));
        // Remote args make Local's filter reject the second event, while the unannotated Recorder
        // gets both.
        publisher.publish("local", new HashMap<>());
        publisher.publish("remote", remote());
        assertEquals(List.of("Local:local", "Recorder:local", "Recorder:remote"), received);
    }

    @Test
    void rethrowReachesTheCallerAndStopsThePublish() {
        @RethrowEventException class Annotated extends Failing {
        }
        class Marked extends Failing implements RethrowEventExceptionHandler {
        }
        // Both ways of choosing the rethrow handler, by annotation and by interface, are checked.
        for (ArkEventSubscriber rethrowing : List.of(new Annotated(), new Marked())) {
            var publisher = new DefaultArkEventPublisher(List.of(rethrowing, new Recorder()));
            // The exception leaves publish, so Recorder, listed after the failing subscriber,
            // never records and received stays empty.
            ArkEventException ex = assertThrows(ArkEventException.class, () -> publisher.publish("e", new HashMap<>()));
            assertEquals(rethrowing.getClass().getSimpleName(), ex.getCause().getMessage());
        }
        assertEquals(List.of(), received);
    }

    @Test
    void groupSubscriberReceivesOnlyEventsSharingAGroup() {
        @EventGroup("pay") class Pay extends Recorder {
        }
        @EventGroup("user") class User extends Recorder {
        }
        var publisher = new DefaultArkEventPublisher(List.of(new Pay(), new User()));
        // Paid is in groups order and pay, so only Pay, which lists pay, receives it. The String
        // published next has no EventGroup and reaches neither subscriber.
        publisher.publish(new Paid(), new HashMap<>());
        publisher.publish("plain", new HashMap<>());
        assertEquals(List.of("Pay:Paid[]"), received);
    }

    @Test
    void expressionSubscriberReceivesOnlyEventsItIsTrueFor() {
        @OnEventExpression("value > 10 ? #args['web'] : false") class Big extends Recorder {
        }
        var publisher = new DefaultArkEventPublisher(List.of(new Big()));
        // Traced: 20 with web true gives true; 5 takes the false branch; 20 without web yields
        // null, which is not TRUE. So only the first event is received.
        publisher.publish(new Amount(20), new HashMap<>(Map.of("web", true)));
        publisher.publish(new Amount(5), new HashMap<>(Map.of("web", true)));
        publisher.publish(new Amount(20), new HashMap<>());
        assertEquals(List.of("Big:Amount[value=20]"), received);
    }

    @Test
    void composedAnnotationCountsItsConditionsOnSubscriberAndEvent() {
        @LocalRefund class Refunds extends Recorder {
        }
        var publisher = new DefaultArkEventPublisher(List.of(new Refunds()));
        // The local Refund passes both the local check and the refund-group check. The remote
        // Refund fails the local check, and Paid lacks the refund group.
        publisher.publish(new Refund(), new HashMap<>());
        publisher.publish(new Refund(), remote());
        publisher.publish(new Paid(), new HashMap<>());
        assertEquals(List.of("Refunds:Refund[]"), received);
    }
}
