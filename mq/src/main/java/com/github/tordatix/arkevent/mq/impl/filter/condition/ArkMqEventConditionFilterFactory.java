/*
 * Gives every subscriber that implements ArkMqEventSubscriber the same shared
 * ArkMqEventConditionFilter instance, and returns null for any other subscriber. The filter
 * rejects remote events and accepts only events that implement ArkMqEvent or carry MqEvent.
 */
package com.github.tordatix.arkevent.mq.impl.filter.condition;

import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.mq.ArkMqEventSubscriber;

public class ArkMqEventConditionFilterFactory implements ArkEventConditionFilter.Factory {

    private ArkMqEventConditionFilter filter = new ArkMqEventConditionFilter();

    @Override
    public ArkEventConditionFilter getConditionFilter(ArkEventSubscriber subscriber) {
        if (subscriber instanceof ArkMqEventSubscriber) {
            return filter;
        }
        return null;
    }
}
