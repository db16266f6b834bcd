/*
 * Pairs an int type tag with one of two payloads. Each constructor sets the tag and one payload
 * and leaves the other null, so callers check getType to pick the getter.
 */
package com.lansator.sportsapp.model.product;

import com.lansator.sportsapp.model.BstProductDetail;
import com.lansator.sportsapp.model.BstProductInfoItem;

public class BstProductModel {
    private int type;
    private BstProductInfoItem mBstProductInfoItem;
    private BstProductDetail bstProductDetail;

    /**
     * A bare null second argument matches both constructors and does not compile; it must be cast
     * to choose one.
     */
    public BstProductModel(int type, BstProductDetail bstProductDetail) {
        this.type = type;
        this.bstProductDetail = bstProductDetail;
    }

    public BstProductModel(int type, BstProductInfoItem mBstProductInfoItem) {
        this.type = type;
        this.mBstProductInfoItem = mBstProductInfoItem;
    }

    public int getType() {
        return type;
    }

    public BstProductInfoItem getmBstProductInfoItem() {
        return mBstProductInfoItem;
    }

    public BstProductDetail getBstProductDetail() {
        return bstProductDetail;
    }
}
