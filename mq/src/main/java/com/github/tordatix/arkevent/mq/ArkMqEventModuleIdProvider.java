/*
 * Supplies a single module id string through one getter.
 */
package com.github.tordatix.arkevent.mq;

public interface ArkMqEventModuleIdProvider {

    String getModuleId();

}
