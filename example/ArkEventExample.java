/*
 * Demo of a publisher with a plain printer, a local-only printer and an MQ forwarder. It publishes
 * an MQ-typed order event, a plain string and a remote-marked order event, and each subscriber
 * prints the events it receives. Remote marking keeps LocalAudit out of the last publish.
 */
import com.github.tordatix.arkevent.core.ArkEventPublisher;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.core.impl.filter.condition.local.OnLocalEvent;
import com.github.tordatix.arkevent.core.impl.publisher.DefaultArkEventPublisher;
import com.github.tordatix.arkevent.mq.ArkMqEventSubscriber;
import com.github.tordatix.arkevent.mq.impl.filter.condition.ArkMqEvent;
import com.github.tordatix.arkevent.support.ArkEventPlugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArkEventExample {

    record OrderPaid(String id) implements ArkMqEvent {
    }

    static class Printer implements ArkEventSubscriber {

        @Override
        public void onSubscribe(Object event, Map<Object, Object> args) {
            System.out.println("  " + getClass().getSimpleName() + " received " + event);
        }
    }

    static class MqForwarder extends Printer implements ArkMqEventSubscriber {
    }

    @OnLocalEvent
    static class LocalAudit extends Printer {
    }

    public static void main(String[] args) {
        ArkEventPublisher publisher = new DefaultArkEventPublisher(
                List.of(new Printer(), new LocalAudit(), new MqForwarder()));
        System.out.println("MQ event:");
        publisher.publish(new OrderPaid("A-1"), new HashMap<>());
        System.out.println("plain event:");
        publisher.publish("page viewed", new HashMap<>());
        System.out.println("remote MQ event:");
        Map<Object, Object> remote = new HashMap<>();
        // setRemote writes into the map, so it needs a mutable HashMap rather than Map.of.
        ArkEventPlugin.setRemote(remote);
        publisher.publish(new OrderPaid("B-2"), remote);
    }
}
