/*
 * Holds one title fixed at construction; no setter changes it.
 */
package com.lansator.bst.model.freeArea;

public class TitleDescriPtionModel {
    public TitleDescriPtionModel(String title) {
        this.title = title;
    }

    private String title;

    public String getTitle() {
        return title;
    }
}
