/*
 * Formats message timestamps given in seconds. Each is converted to milliseconds and formatted
 * with a pattern chosen by whether the time falls today.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import com.lansator.sportsapp.core.TimeFormatter;

public class TimeUtils {
    /**
     * 格式化直播室中消息的显示时间格式
     *
     * @param timestampInSecond 消息时间戳（秒）
     * @return 格式化好的时间
     */
    public static String formatMessageTime(long timestampInSecond) {
        // Seconds to milliseconds; for example 1500000000 becomes 1500000000000.
        long time = timestampInSecond * 1000;

        long now = System.currentTimeMillis();

        return TimeFormatter.format(time, TimeFormatter.isToday(time) ? "" : "");

    }

    public static String formatMessageDate(long timestampInSecond){
        long time = timestampInSecond * 1000;

        long now = System.currentTimeMillis();

        return TimeFormatter.format(time, TimeFormatter.isToday(time) ? "" : "");
    }

}
