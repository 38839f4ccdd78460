package com.github.tordatix.arkevent.core.impl.filter.condition.local;

import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;

public class LocalArkEventConditionFilterFactory implements ArkEventConditionFilter.Factory {

    @Override
    public ArkEventConditionFilter getConditionFilter(ArkEventSubscriber subscriber) {
        // Only subscribers marked OnLocalEvent get the filter; others get null.
        return subscriber.getClass().isAnnotationPresent(OnLocalEvent.class) ? LocalArkEventConditionFilter.INSTANCE : null;
    }
}
