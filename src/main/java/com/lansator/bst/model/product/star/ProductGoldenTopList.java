/*
 * One group holding a TjListItem list, created empty on first access so an absent list reads as
 * empty.
 */
package com.lansator.bst.model.product.star;

import com.lansator.sportsapp.model.home.TjListItem;
import java.util.ArrayList;
import java.util.List;

public class ProductGoldenTopList {
    private List<TjListItem> tjs;

    public List<TjListItem> getTjs() {
        if (tjs == null) {
            tjs = new ArrayList<>();
        }
        return tjs;
    }
}
