package com.github.tordatix.arkevent.core.impl.filter.condition.local;

import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.support.ArkEventPlugin;

import java.util.Map;

public class LocalArkEventConditionFilter implements ArkEventConditionFilter {

    public static final LocalArkEventConditionFilter INSTANCE = new LocalArkEventConditionFilter();

    @Override
    public boolean filter(ArkEventSubscriber subscriber, Object event, Map<Object, Object> args) {
        // Passes only when ArkEventPlugin.isRemote does not flag the args, so events marked remote
        // are rejected for each @OnLocalEvent subscriber.
        return !ArkEventPlugin.isRemote(args);
    }
}
