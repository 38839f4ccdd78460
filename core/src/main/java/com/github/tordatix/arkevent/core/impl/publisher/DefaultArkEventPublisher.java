/*
 * Dispatches each event to a fixed subscriber list. Five plug-in kinds come from ServiceLoader.
 * Args processors run first on every publish. Filter factories give each subscriber its filters
 * once, at construction. Sorters plus order() fix the subscriber order once. Strategy and
 * exception-handler adapters are asked on each call, falling back to a simple strategy and a
 * warning log.
 */
package com.github.tordatix.arkevent.core.impl.publisher;

import com.github.tordatix.arkevent.core.ArkEventArgsProcessor;
import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventException;
import com.github.tordatix.arkevent.core.ArkEventExceptionHandler;
import com.github.tordatix.arkevent.core.ArkEventPublishSorter;
import com.github.tordatix.arkevent.core.ArkEventPublishStrategy;
import com.github.tordatix.arkevent.core.ArkEventPublisher;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.core.impl.strategy.publish.SimpleArkEventPublishStrategy;
import com.github.tordatix.arkevent.support.Order;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

public class DefaultArkEventPublisher implements ArkEventPublisher {

    private static final Logger LOGGER = Logger.getLogger(DefaultArkEventPublisher.class.getName());

    private final ArkEventPublishStrategy defaultStrategy = new SimpleArkEventPublishStrategy();

    private final ArkEventExceptionHandler logHandler = ex -> LOGGER.log(Level.WARNING, "Subscriber failed", ex);

    /**
     * Field initializers run before the constructor body, so these lists already exist when the
     * constructor sorts subscribers and builds filters.
     */
    private final List<ArkEventArgsProcessor> processors = load(ArkEventArgsProcessor.class);

    private final List<ArkEventConditionFilter.Factory> filterFactories = load(ArkEventConditionFilter.Factory.class);

    private final List<ArkEventPublishSorter> sorters = load(ArkEventPublishSorter.class);

    private final List<ArkEventPublishStrategy.Adapter> strategyAdapters = load(ArkEventPublishStrategy.Adapter.class);

    private final List<ArkEventExceptionHandler.Adapter> handlerAdapters = load(ArkEventExceptionHandler.Adapter.class);

    private final List<ArkEventSubscriber> subscribers;

    /**
     * Identity keys keep subscribers with custom equals, such as records, apart.
     */
    private final Map<ArkEventSubscriber, List<ArkEventConditionFilter>> filters = new IdentityHashMap<>();

    public DefaultArkEventPublisher(List<ArkEventSubscriber> subscribers) {
        // Copied so that an immutable list such as List.of can be sorted.
        this.subscribers = new ArrayList<>(subscribers);
        this.subscribers.sort(this::compare);
        for (ArkEventSubscriber subscriber : this.subscribers) {
            // Null factory results are dropped; an empty list lets every event through.
            filters.put(subscriber, filterFactories.stream().map(factory -> factory.getConditionFilter(subscriber))
                    .filter(Objects::nonNull).toList());
        }
    }

    @Override
    public void publish(Object event, Map<Object, Object> args) {
        // Processors may change args before filters see them. Their exceptions are not caught and
        // end the publish.
        processors.forEach(processor -> processor.process(event, args));
        for (ArkEventSubscriber subscriber : subscribers) {
            // allMatch stops at the first false. A filter exception is outside the try and ends
            // the publish.
            if (filters.get(subscriber).stream().allMatch(filter -> filter.filter(subscriber, event, args))) {
                try {
                    // The first non-null adapter result wins, and the lazy stream stops calling
                    // adapters after it.
                    first(strategyAdapters.stream().map(adapter -> adapter.adapt(subscriber)), defaultStrategy)
                            .implement(subscriber, event, args);
                } catch (Throwable e) {
                    // Any Throwable is wrapped. If the handler returns, the loop goes on; if it
                    // throws, the remaining subscribers are skipped.
                    first(handlerAdapters.stream().map(adapter -> adapter.adapt(subscriber)), logHandler)
                            .handle(new ArkEventException(e));
                }
            }
        }
    }

    /**
     * Each sorter is a successive key: the first sorter that rates exactly one subscriber high
     * puts that one first. If no sorter differs, lower order() wins; e.g. orders 1 and 0 return 1,
     * placing the order-0 subscriber first.
     */
    private int compare(ArkEventSubscriber s1, ArkEventSubscriber s2) {
        for (ArkEventPublishSorter sorter : sorters) {
            boolean high = sorter.highOrder(s1);
            if (high != sorter.highOrder(s2)) {
                return high ? -1 : 1;
            }
        }
        return Integer.compare(s1.order(), s2.order());
    }

    private static <T> T first(Stream<T> adapted, T other) {
        return adapted.filter(Objects::nonNull).findFirst().orElse(other);
    }

    private static <T> List<T> load(Class<T> type) {
        List<T> list = new ArrayList<>();
        ServiceLoader.load(type).forEach(list::add);
        // Non-Order providers count as 0, and the stable sort keeps ServiceLoader order on ties.
        list.sort(Comparator.comparingInt(o -> o instanceof Order order ? order.order() : 0));
        return list;
    }
}
