/*
 * Gives every subscriber annotated OnLocalEvent, directly or through a composed annotation, the
 * one shared LocalArkEventConditionFilter instance. Other subscribers get null and so have no
 * local restriction.
 */
package com.github.tordatix.arkevent.core.impl.filter.condition.local;

import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.core.impl.filter.condition.compose.EventComposeResolver;

public class LocalArkEventConditionFilterFactory implements ArkEventConditionFilter.Factory {

    @Override
    public ArkEventConditionFilter getConditionFilter(ArkEventSubscriber subscriber) {
        boolean concerned = EventComposeResolver.find(subscriber.getClass(), OnLocalEvent.class) != null;
        return concerned ? LocalArkEventConditionFilter.INSTANCE : null;
    }
}
