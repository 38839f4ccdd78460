/*
 * Empty marker interface that declares no methods, so it carries only type identity.
 */
package com.github.tordatix.arkevent.mq;

public interface ArkMqEventMessageListener {
}
