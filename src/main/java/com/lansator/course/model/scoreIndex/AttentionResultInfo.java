/*
 * Holds one ids string; it has a getter but no setter or constructor argument.
 */
package com.lansator.course.model.scoreIndex;

public class AttentionResultInfo {
    private String ids;

    public String getIds() {
        return this.ids;
    }
}
