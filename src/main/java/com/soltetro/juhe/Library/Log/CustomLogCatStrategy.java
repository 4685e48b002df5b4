/*
 * Writes each log message to Android logcat, prefixing the tag with a random digit that is never
 * the same as the previous call's digit.
 */
package com.soltetro.juhe.Library.Log;

import android.util.Log;

import com.orhanobut.logger.LogStrategy;

public class CustomLogCatStrategy implements LogStrategy {

    private int last;

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, randomKey() + tag, message);
    }

    private String randomKey() {
        int random = (int) (10 * Math.random());
        if (random == last) {
            // If the digit matches the last one, it moves to the next digit, wrapping 9 to 0.
            random = (random + 1) % 10;
        }
        last = random;
        return String.valueOf(random);
    }
}
