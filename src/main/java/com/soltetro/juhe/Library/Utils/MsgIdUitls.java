/*
 * Builds a message id by joining the type, the current milliseconds, the hex hash of the seed's
 * string form and a random number from 1000 to 9999.
 */
package com.soltetro.juhe.Library.Utils;

import java.util.Random;

/**
 * 消息 id：类型 + 时间 + 种子（token 或时间戳）的摘要 + 随机数，每次都不同
 */
public class MsgIdUitls {

    private static final Random random = new Random();

    public static String getId(int type, String seed) {
        return type + "" + System.currentTimeMillis()
                + Integer.toHexString(String.valueOf(seed).hashCode())
                + (1000 + random.nextInt(9000));
    }
}
