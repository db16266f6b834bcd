/*
 * Hot sale products in two levels: a list of sections, each with an icon and its own HotSaleItem
 * list, plus a pay link, pay text and a VIP flag. Both list levels are created empty on first
 * access, so nested iteration needs no null checks.
 */
package com.lansator.bst.model.product.vip;

import java.util.ArrayList;
import java.util.List;

public class GoldHotSaleList {
    private List<GoldHotSaleList.ListEntity> list;
    private String payUrl;
    private String payDesc;
    private boolean isVip;

    public List<GoldHotSaleList.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public boolean isIsVip() {
        return isVip;
    }

    public static class ListEntity {
        private String icon;
        private List<HotSaleItem> product;

        public String getIcon() {
            return icon;
        }

        public List<HotSaleItem> getProduct() {
            if (product == null) {
                product = new ArrayList<>();
            }
            return product;
        }
    }
}
