/*
 * Marks a class for expression-based event filtering; runtime retention lets reflection read it,
 * and @Inherited extends it to subclasses.
 */
package com.github.tordatix.arkevent.core.impl.filter.condition.expression;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 基于表达式的事件过滤
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface OnEventExpression {

    /**
     * Has no default, so every use must supply an expression.
     */
    String value();
}
