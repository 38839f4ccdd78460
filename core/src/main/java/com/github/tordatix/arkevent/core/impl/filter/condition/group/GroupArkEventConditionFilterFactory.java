/*
 * Gives a group filter to subscribers whose class has EventGroup, directly or through
 * EventCompose, and null to others. Ungrouped subscribers therefore receive events whatever the
 * events' groups are.
 */
package com.github.tordatix.arkevent.core.impl.filter.condition.group;

import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.core.impl.filter.condition.compose.EventComposeResolver;

public class GroupArkEventConditionFilterFactory implements ArkEventConditionFilter.Factory {

    @Override
    public ArkEventConditionFilter getConditionFilter(ArkEventSubscriber subscriber) {
        EventGroup condition = EventComposeResolver.find(subscriber.getClass(), EventGroup.class);
        return condition == null ? null : new GroupArkEventConditionFilter(condition);
    }
}
