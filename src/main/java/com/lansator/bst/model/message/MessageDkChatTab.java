/*
 * A tab entry of id and name strings, read only.
 */
package com.lansator.bst.model.message;

public class MessageDkChatTab {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
