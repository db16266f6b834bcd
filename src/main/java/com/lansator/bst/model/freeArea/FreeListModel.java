/*
 * An int code plus a data block with an invite url, count and status, and a list of products.
 * getProducts stores an empty list in place of null, but getData can still return null.
 */
package com.lansator.bst.model.freeArea;

import com.lansator.course.model.product.ProductListItem;
import java.util.ArrayList;
import java.util.List;

public class FreeListModel {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    /**
     * The invite state (url, invited count, status 1 = reward open) and the free products.
     */
    public static class DataBean {
        private String url;
        /**
         * count and status are ints and read 0 when absent, so an unset status never equals 1.
         */
        private int count;
        private int status;
        private List<ProductListItem> products;

        public String getUrl() {
            return url;
        }

        public int getCount() {
            return count;
        }

        public int getStatus() {
            return status;
        }

        public List<ProductListItem> getProducts() {
            if (products == null) {
                products = new ArrayList<>();
            }
            return products;
        }
    }
}
