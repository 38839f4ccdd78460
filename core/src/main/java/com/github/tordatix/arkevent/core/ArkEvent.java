package com.github.tordatix.arkevent.core;

/**
 * 事件标记
 */
public interface ArkEvent {
}
