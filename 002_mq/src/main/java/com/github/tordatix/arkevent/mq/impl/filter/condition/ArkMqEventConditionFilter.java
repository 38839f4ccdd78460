package com.github.tordatix.arkevent.mq.impl.filter.condition;

import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.support.ArkEventPlugin;

import java.util.Map;

public class ArkMqEventConditionFilter implements ArkEventConditionFilter {

    @Override
    public boolean filter(ArkEventSubscriber subscriber, Object target, Map map) {
        // Events flagged remote in the map are rejected first. Any other target must implement
        // ArkMqEvent or be annotated with MqEvent.
        return !ArkEventPlugin.isRemote(map)
                && (target instanceof ArkMqEvent || target.getClass().isAnnotationPresent(MqEvent.class));
    }
}
