/*
 * Tags a class with event group names for group-based filtering, readable at runtime and inherited
 * by subclasses.
 */
package com.github.tordatix.arkevent.core.impl.filter.condition.group;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 基于组的事件过滤
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface EventGroup {

    /**
     * Has no default, so each use must list groups, though an empty array is still accepted.
     */
    String[] value();
}
