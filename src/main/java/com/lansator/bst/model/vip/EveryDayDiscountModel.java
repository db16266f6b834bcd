package com.lansator.bst.model.vip;

import com.lansator.course.model.product.ProductListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The daily discount page of the VIP tab: groups of discounted products; a user who is no VIP is
 * offered the pay page (pay_url) with pay_desc.
 */
public class EveryDayDiscountModel {
    private List<DiscountGroup> list;
    private boolean is_vip;
    private String pay_url;
    private String pay_desc;

    public List<DiscountGroup> getList() {
        return list == null ? new ArrayList<DiscountGroup>() : list;
    }

    public boolean isVip() {
        return is_vip;
    }

    public String getPayUrl() {
        return pay_url;
    }

    public String getPayDesc() {
        return pay_desc;
    }

    public static class DiscountGroup {
        private String title;
        private List<ProductListItem> product;

        public String getTitle() {
            return title;
        }

        public List<ProductListItem> getProducts() {
            return product == null ? new ArrayList<ProductListItem>() : product;
        }
    }
}
