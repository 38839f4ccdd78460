/*
 * Passes an event to a subscriber only when the event's class lists, directly or through a
 * composed annotation, at least one EventGroup name that the subscriber's own EventGroup also
 * lists.
 */
package com.github.tordatix.arkevent.core.impl.filter.condition.group;

import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.core.impl.filter.condition.compose.EventComposeResolver;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GroupArkEventConditionFilter implements ArkEventConditionFilter {

    private final List<String> own;

    public GroupArkEventConditionFilter(EventGroup condition) {
        this.own = List.of(condition.value());
    }

    @Override
    public boolean filter(ArkEventSubscriber subscriber, Object event, Map<Object, Object> args) {
        EventGroup groups = EventComposeResolver.find(event.getClass(), EventGroup.class);
        // Events with no EventGroup never pass. For example, own [pay] and event [order, pay]
        // match on pay.
        return groups != null && Arrays.stream(groups.value()).anyMatch(own::contains);
    }
}
