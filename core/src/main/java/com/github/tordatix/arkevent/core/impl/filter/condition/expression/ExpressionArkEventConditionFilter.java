/*
 * Condition filter that evaluates one SpEL expression against each published event. The expression
 * is parsed once. The event is the root object and the args map is bound as #args.
 */
package com.github.tordatix.arkevent.core.impl.filter.condition.expression;

import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import org.springframework.expression.Expression;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

import java.util.Map;

public class ExpressionArkEventConditionFilter implements ArkEventConditionFilter {

    private final Expression expression;

    public ExpressionArkEventConditionFilter(OnEventExpression condition) {
        this.expression = new SpelExpressionParser().parseExpression(condition.value());
    }

    @Override
    public boolean filter(ArkEventSubscriber subscriber, Object event, Map<Object, Object> args) {
        // A fresh context per call keeps one publish's #args variable from leaking into another.
        StandardEvaluationContext context = new StandardEvaluationContext(event);
        context.setVariable("args", args);
        // Only a Boolean TRUE result passes. Null, false or a non-Boolean value rejects the event,
        // e.g. when #args lacks the key the expression reads.
        return Boolean.TRUE.equals(expression.getValue(context));
    }
}
