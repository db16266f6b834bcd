/*
 * Pairs a public, mutable type code with a BstProductDetail and a BstProductInfoItem. Only type
 * can change from outside, since the two objects have getters but no setters.
 */
package com.lansator.sportsapp.model.promotion;

import com.lansator.sportsapp.model.BstProductDetail;
import com.lansator.sportsapp.model.BstProductInfoItem;

public class NewProductInfoModel {
    public int type;
    private BstProductDetail bstProductDetail;
    private BstProductInfoItem bstProductInfoItem;

    public BstProductDetail getBstProductDetail() {
        return bstProductDetail;
    }

    public BstProductInfoItem getBstProductInfoItem() {
        return bstProductInfoItem;
    }
}
