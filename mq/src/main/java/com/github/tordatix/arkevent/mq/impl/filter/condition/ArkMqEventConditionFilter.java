package com.github.tordatix.arkevent.mq.impl.filter.condition;

import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.support.ArkEventPlugin;

import java.util.Map;

public class ArkMqEventConditionFilter implements ArkEventConditionFilter {

    @Override
    public boolean filter(ArkEventSubscriber subscriber, Object event, Map<Object, Object> args) {
        // Events flagged remote in the args are rejected first. Any other event must implement
        // ArkMqEvent or be annotated with MqEvent.
        return !ArkEventPlugin.isRemote(args)
                && (event instanceof ArkMqEvent || event.getClass().isAnnotationPresent(MqEvent.class));
    }
}
