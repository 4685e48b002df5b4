/*
 * Formats a chat timestamp given in Unix seconds, relative to the current local day. A time on or
 * after today's midnight shows only the hour and minute. The previous day adds 昨天, earlier this
 * year adds month and day, and older times show the full year.
 */
package com.soltetro.juhe.Library.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SimpleDateUtils {

    //聊天时间: 今天 HH:mm, 昨天 HH:mm, 今年 MM-dd HH:mm, 更早 yyyy-MM-dd HH:mm
    public static String getNewChatTime(long seconds) {
        // The argument is in seconds, while Date takes milliseconds.
        Date date = new Date(seconds * 1000);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String pattern;
        // Both limits are midnights. For example, 23:00 on the previous day is before today's
        // midnight but not before yesterday's, so it becomes "昨天 23:00".
        if (!then.before(today)) {
            pattern = "HH:mm";
        } else if (!then.before(yesterday)) {
            pattern = "昨天 HH:mm";
        } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
