/*
 * Wraps a single int Type that the only constructor sets and setType can change later.
 */
package com.lansator.course.model.promotion;

public class PublishPromotionModel {
    private int Type;

    public PublishPromotionModel(int type) {
        Type = type;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
