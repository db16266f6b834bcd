package com.lansator.bst.biz.product.inexpensive;

import com.lansator.bst.model.product.star.ProductStarInfo;

/**
 * A buy option (count and price) of the value package was chosen.
 */
public interface BuyItemSelectListener {
    void onBuyItemSelected(ProductStarInfo.BuyListEntity item);
}
