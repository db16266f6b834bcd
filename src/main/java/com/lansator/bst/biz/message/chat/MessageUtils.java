/*
 * Static helpers for chat list items: duplicate detection by message id, and conversion of a
 * message's time into a divider item.
 */
package com.lansator.bst.biz.message.chat;

import android.text.TextUtils;

import com.lansator.bst.biz.message.chat.item.EmptyItemDelegate;
import com.lansator.sportsapp.model.socket.MessageData;

import java.util.List;

public class MessageUtils {

    /**
     * Returns false as soon as any MessageData item has the same msg id; an empty list gives true.
     */
    public static boolean isNotDuplicate(MessageData newMessage, List<Object> items) {
        boolean result = true;

        for (Object item : items
                ) {
            if (item instanceof MessageData) {
                MessageData msg = (MessageData) item;

                if (TextUtils.equals(newMessage.getMsg_id(), msg.getMsg_id())) {
                    result = false;
                    break;
                }

            }
        }

        return result;
    }

    public static EmptyItemDelegate.TimeDividerItem toTimeItem(MessageData newMessage) {
        // Converts seconds to milliseconds: a timestamp of 90 becomes 90000.
        long timestamp = newMessage.getTimestamp() * 1000L;
        return new EmptyItemDelegate.TimeDividerItem(timestamp);
    }
}
