/*
 * Wraps the hot-product groups together with the user's VIP flag, the payment link and the payment
 * text.
 */
package com.lansator.bst.model.vip;

import java.util.ArrayList;
import java.util.List;

public class HotProductModel {
    private List<HotProductList> list;
    private boolean is_vip;
    private String pay_url;
    private String pay_desc;

    /**
     * Never returns null; a missing list is replaced once by an empty ArrayList that stays in the
     * field.
     */
    public List<HotProductList> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public String getPay_url() {
        return pay_url;
    }

    public String getPay_desc() {
        return pay_desc;
    }
}
