/*
 * Holds one page of message items and a boolean that says whether another page follows. getList
 * never returns null.
 */
package com.lansator.bst.model.message;

import java.util.ArrayList;
import java.util.List;

public class MessageListInfo {
    private List<MessageListItem> list;
    private boolean hasNext;

    public List<MessageListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
