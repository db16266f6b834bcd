/*
 * Bargain entries as a TjListItem list that getBargain creates empty if none was set and then
 * keeps.
 */
package com.lansator.bst.model.product.pin;

import com.lansator.sportsapp.model.home.TjListItem;
import java.util.ArrayList;
import java.util.List;

public class ProductBargainIndexInfo {
    private List<TjListItem> bargain;

    public List<TjListItem> getBargain() {
        if (bargain == null) {
            bargain = new ArrayList<>();
        }
        return bargain;
    }
}
