/*
 * Gives a subscriber an expression filter when its class carries OnEventExpression, directly or
 * through a composed annotation, and null otherwise. The expression is parsed here, so a malformed
 * one fails while the publisher is being constructed.
 */
package com.github.tordatix.arkevent.core.impl.filter.condition.expression;

import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.core.impl.filter.condition.compose.EventComposeResolver;

public class ExpressionArkEventConditionFilterFactory implements ArkEventConditionFilter.Factory {

    @Override
    public ArkEventConditionFilter getConditionFilter(ArkEventSubscriber subscriber) {
        OnEventExpression condition = EventComposeResolver.find(subscriber.getClass(), OnEventExpression.class);
        return condition == null ? null : new ExpressionArkEventConditionFilter(condition);
    }
}
