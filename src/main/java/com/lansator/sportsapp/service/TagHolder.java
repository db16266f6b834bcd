/*
 * Holds one mutable tag string for the whole process. The instance is created lazily with
 * double-checked locking, and volatile makes the published object visible to other threads.
 */
package com.lansator.sportsapp.service;

public class TagHolder {
    private static volatile TagHolder instance;

    private String tag;

    public static TagHolder getInstance() {
        if (instance == null) {
            synchronized (TagHolder.class) {
                if (instance == null) instance = new TagHolder();
            }
        }
        return instance;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
