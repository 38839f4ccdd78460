/*
 * Finds a condition annotation on a class, either directly or through one level of
 * EventCompose-marked annotations, and returns null if it is absent.
 */
package com.github.tordatix.arkevent.core.impl.filter.condition.compose;

import java.lang.annotation.Annotation;

/**
 * 在类上或其 EventCompose 组合注解上查找条件注解
 */
public class EventComposeResolver {

    public static <A extends Annotation> A find(Class<?> type, Class<A> condition) {
        A found = type.getAnnotation(condition);
        for (Annotation annotation : type.getAnnotations()) {
            // A direct annotation wins; otherwise the first composed annotation that carries the
            // condition, in getAnnotations order, is used.
            if (found == null && annotation.annotationType().isAnnotationPresent(EventCompose.class)) {
                found = annotation.annotationType().getAnnotation(condition);
            }
        }
        return found;
    }
}
