package com.github.tordatix.arkevent.core.impl.filter.condition.expression;

import com.github.tordatix.arkevent.core.ArkEventConditionFilter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.core.impl.filter.condition.compose.EventComposeResolver;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

import java.util.Map;

public class ExpressionArkEventConditionFilter implements ArkEventConditionFilter {

    public static final ExpressionArkEventConditionFilter INSTANCE = new ExpressionArkEventConditionFilter();

    private final SpelExpressionParser parser = new SpelExpressionParser();

    @Override
    public boolean filter(ArkEventSubscriber subscriber, Object event, Map<Object, Object> args) {
        OnEventExpression expression = EventComposeResolver.find(subscriber.getClass(), OnEventExpression.class);
        StandardEvaluationContext context = new StandardEvaluationContext(event);
        context.setVariable("args", args);
        return Boolean.TRUE.equals(parser.parseExpression(expression.value()).getValue(context));
    }
}
