package com.lansator.bst.model.home.match;

/**
 * No setter or constructor assigns ids, so getIds returns null unless the field is filled some
 * other way.
 */
public class AttentionResultInfo {
    private String ids;

    public String getIds() {
        return this.ids;
    }
}
