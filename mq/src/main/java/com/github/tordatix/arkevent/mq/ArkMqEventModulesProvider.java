/*
 * Supplies an array of module strings through one getter.
 */
package com.github.tordatix.arkevent.mq;

public interface ArkMqEventModulesProvider {

    String[] getModules();

}
