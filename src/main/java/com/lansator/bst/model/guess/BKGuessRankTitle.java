/*
 * Holds one title fixed at construction and read back through getTitle.
 */
package com.lansator.bst.model.guess;

public class BKGuessRankTitle {
    public BKGuessRankTitle(String title) {
        this.title = title;
    }

    private String title;

    public String getTitle() {
        return title;
    }
}
