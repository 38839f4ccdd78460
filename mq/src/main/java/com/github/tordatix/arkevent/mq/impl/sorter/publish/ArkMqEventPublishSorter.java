/*
 * Publish sorter whose highOrder is true only for subscribers implementing ArkMqEventSubscriber,
 * so it is false for others and for null, and whose order() always returns -10.
 */
package com.github.tordatix.arkevent.mq.impl.sorter.publish;

import com.github.tordatix.arkevent.core.ArkEventPublishSorter;
import com.github.tordatix.arkevent.core.ArkEventSubscriber;
import com.github.tordatix.arkevent.mq.ArkMqEventSubscriber;

public class ArkMqEventPublishSorter implements ArkEventPublishSorter {

    @Override
    public boolean highOrder(ArkEventSubscriber subscriber) {
        return subscriber instanceof ArkMqEventSubscriber;
    }

    @Override
    public int order() {
        return -10;
    }
}
