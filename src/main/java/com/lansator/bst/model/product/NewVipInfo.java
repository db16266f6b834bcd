/*
 * Holds a VIP status reply as read-only fields: the VIP flag, pay text, pay link, amount and a
 * product list. The list getter stores an empty list when none was parsed.
 */
package com.lansator.bst.model.product;

import java.util.ArrayList;
import java.util.List;
import com.lansator.course.model.product.ProductListItem;

public class NewVipInfo {
    private boolean is_vip;
    private String pay_desc;
    private String pay_url;
    private String amount;
    private List<ProductListItem> product;

    public boolean isIs_vip() {
        return is_vip;
    }

    public String getPay_desc() {
        return pay_desc;
    }

    public String getPay_url() {
        return pay_url;
    }

    public String getAmount() {
        return amount;
    }

    public List<ProductListItem> getProduct() {
        if (product == null) {
            product = new ArrayList<>();
        }
        return product;
    }
}
