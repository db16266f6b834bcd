/*
 * Groups the time-limited sale entries and the bargain entries into two lists, each created empty
 * on first access and then kept, so neither getter returns null.
 */
package com.lansator.bst.model.product.pin;

import java.util.ArrayList;
import java.util.List;

public class ProductPinIndexInfo {
    private List<ProductPinLimitItem> limit;
    private List<ProductPinCutItem> bargain;

    public List<ProductPinLimitItem> getLimit() {
        if (limit == null) {
            limit = new ArrayList<>();
        }
        return limit;
    }

    public List<ProductPinCutItem> getBargain() {
        if (bargain == null) {
            bargain = new ArrayList<>();
        }
        return bargain;
    }
}
