/*
 * Ascending sort key the publisher uses for loaded providers, 0 by default.
 */
package com.github.tordatix.arkevent.support;

/**
 * 排序，值越小越靠前
 */
public interface Order {

    default int order() {
        return 0;
    }
}
