/*
 * One page of chat history items with an int code. getData never returns null, and the next-page
 * state is a string that hasNext() reads.
 */
package com.lansator.bst.model.message;

import java.util.ArrayList;
import java.util.List;

public class ChatHistoryInfo {
    private List<ChatHistoryItem> data;
    private int code;

    public List<ChatHistoryItem> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public int getCode() {
        return code;
    }

    private String hasNext;

    /**

     * Only "1" means more pages follow.

     */

    public boolean hasNext() {

        return "1".equals(hasNext);
    }
}
