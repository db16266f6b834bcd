/*
 * Holds a single boolean expert state, given at construction and changeable through the setter.
 */
package com.lansator.course.model.expert;

public class ExpertTabModel {
    boolean expertState;

    public ExpertTabModel(boolean expertState) {
        this.expertState = expertState;
    }

    public boolean isExpertState() {
        return expertState;
    }

    public void setExpertState(boolean expertState) {
        this.expertState = expertState;
    }
}
