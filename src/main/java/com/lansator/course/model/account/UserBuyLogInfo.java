/*
 * Models one page of a user's purchase log for Gson: hasNext says whether more pages follow, and
 * list holds entries of money, product name and date, with product_name mapped by @SerializedName.
 */
package com.lansator.course.model.account;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class UserBuyLogInfo {

    private boolean hasNext;

    private List<ListEntity> list;

    public boolean isHasNext() {
        return hasNext;
    }


    public List<ListEntity> getList() {
        // Returns an immutable empty list when the field is absent, so callers can iterate without
        // a null check.
        return list == null ? Collections.<ListEntity>emptyList() : list;
    }

    public static class ListEntity {
        private String money;
        @SerializedName("product_name")
        private String productName;
        private String date;

        public String getDate() {
            return date;
        }

        public String getMoney() {
            return money;
        }

        public String getProductName() {
            return productName;
        }

    }
}
