/*
 * Empty marker interface; ArkMqEventConditionFilterFactory and ArkMqEventPublishSorter test
 * subscribers against it with instanceof.
 */
package com.github.tordatix.arkevent.mq;

public interface ArkMqEventSubscriber {
}
