/*
 * An expert given by head, name and id strings.
 */
package com.lansator.bst.model.scheme;

public class SchemeExpert {
    private String head;
    private String name;
    private String id;

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
