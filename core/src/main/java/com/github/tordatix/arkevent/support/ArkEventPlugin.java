/*
 * Stores a remote flag in a mutable args map under a key built from this class's name. isRemote is
 * true only for a stored Boolean.TRUE, so a missing key means local.
 */
package com.github.tordatix.arkevent.support;

import java.util.Map;

/**
 * 事件参数标记
 */
public class ArkEventPlugin {

    private static final String REMOTE = ArkEventPlugin.class.getName() + ".remote";

    /** 是否是从其他模块通过 MQ 收到的事件 */
    public static boolean isRemote(Map<Object, Object> args) {
        return Boolean.TRUE.equals(args.get(REMOTE));
    }

    /** 标记为远程事件，由从 MQ 接收事件的一方调用 */
    public static void setRemote(Map<Object, Object> args) {
        args.put(REMOTE, Boolean.TRUE);
    }
}
