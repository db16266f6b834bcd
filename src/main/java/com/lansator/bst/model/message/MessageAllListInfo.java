/*
 * Holds only the nested MessageItem type: a message row with icon, title, showTime, descStr and
 * num strings. num stays text, and hasNewMsg converts it with NumberUtils.toInt to decide whether
 * the badge shows.
 */
package com.lansator.bst.model.message;

import com.lansator.course.utils.NumberUtils;

public class MessageAllListInfo {
    public static class MessageItem {
        private String icon;
        private String title;
        private String showTime;
        private String descStr;
        private String num;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getDescStr() {
            return descStr;
        }

        /**
         * Returns the raw text. Use hasNewMsg for the badge test rather than comparing this
         * string.
         */
        public String getNum() {
            return num;
        }

        /**

         * The badge shows when num holds a number above 0.

         */

        public boolean hasNewMsg() {

            return NumberUtils.toInt(num) > 0;
        }
    }
}
