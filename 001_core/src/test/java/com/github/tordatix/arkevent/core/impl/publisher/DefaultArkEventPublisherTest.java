package com.github.tordatix.arkevent.core.impl.publisher;

import com.github.tordatix.arkevent.core.ArkEventArgsProcessor;
import com.github.tordatix.arkevent.core.ArkEventException;
import com.github.tordatix.arkevent.core.ArkEventPublisher;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.core.impl.filter.condition.local.OnLocalEvent;
import com.github.tordatix.arkevent.core.impl.handler.exception.rethrow.RethrowEventException;
import com.github.tordatix.arkevent.core.impl.handler.exception.rethrow.RethrowEventExceptionHandler;
import com.github.tordatix.arkevent.support.ArkEventPlugin;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DefaultArkEventPublisherTest {

    private final List<String> received = new ArrayList<>();

    /** Listed after LateProcessor in test resources. */
    public static class EarlyProcessor implements ArkEventArgsProcessor {

        @Override
        public void process(Object event, Map<Object, Object> args) {
            args.computeIfPresent("trace", (key, trace) -> trace + "+" + order());
        }

        @Override
        public int order() {
            return -1;
        }
    }

    public static class LateProcessor extends EarlyProcessor {

        @Override
        public int order() {
            return 1;
        }
    }

    class Recorder implements ArkEventSubscriber {

        @Override
        public void onSubscribe(Object event, Map<Object, Object> args) throws Throwable {
            received.add(getClass().getSimpleName() + ":" + event + args.getOrDefault("trace", ""));
        }
    }

    class Failing extends Recorder {

        @Override
        public void onSubscribe(Object event, Map<Object, Object> args) {
            throw new IllegalStateException(getClass().getSimpleName());
        }
    }

    static Map<Object, Object> remote() {
        Map<Object, Object> args = new HashMap<>();
        ArkEventPlugin.setRemote(args);
        return args;
    }

    @Test
    void processorsThenSubscribersRunInOrderAndAFailureIsLogged() {
        class Early extends Recorder {
            @Override
            public int order() {
                return -1;
            }
        }
        class Late extends Recorder {
            @Override
            public int order() {
                return 1;
            }
        }
        List<LogRecord> logged = new ArrayList<>();
        Logger logger = Logger.getLogger(DefaultArkEventPublisher.class.getName());
        logger.setFilter(record -> !logged.add(record));
        try {
            new DefaultArkEventPublisher(List.of(new Late(), new Failing(), new Early()))
                    .publish("e", new HashMap<>(Map.of("trace", "")));
        } finally {
            logger.setFilter(null);
        }
        assertEquals(List.of("Early:e+-1+1", "Late:e+-1+1"), received);
        assertEquals("Failing", logged.get(0).getThrown().getCause().getMessage());
    }

    @Test
    void localSubscriberSkipsRemoteEvents() {
        @OnLocalEvent class Local extends Recorder {
        }
        ArkEventPublisher publisher = new DefaultArkEventPublisher(List.of(new Local(), new Recorder()));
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
        for (ArkEventSubscriber rethrowing : List.of(new Annotated(), new Marked())) {
            ArkEventPublisher publisher = new DefaultArkEventPublisher(List.of(rethrowing, new Recorder()));
            ArkEventException ex = assertThrows(ArkEventException.class, () -> publisher.publish("e", new HashMap<>()));
            assertEquals(rethrowing.getClass().getSimpleName(), ex.getCause().getMessage());
        }
        assertEquals(List.of(), received);
    }
}
