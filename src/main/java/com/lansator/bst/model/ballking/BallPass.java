/*
 * Holds url, title, category and path strings, each exposed through a getter, with no setters or
 * logic.
 */
package com.lansator.bst.model.ballking;

public class BallPass {
    private String url;
    private String title;
    private String category;
    private String path;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getPath() {
        return path;
    }
}
