/*
 * Wraps a response whose data object holds a product list with an image and url;
 * DataBean.getProducts stores an empty list on first call when absent.
 */
package com.lansator.bst.model.product.expert;

import com.lansator.course.model.product.ProductListItem;
import java.util.ArrayList;
import java.util.List;

public class ExplosionModel {
    private DataBean data;

    /**
     * Returns null when the response has no data object, so callers check it before reading
     * products.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProductListItem> products;
        private String url;
        private String img;

        public List<ProductListItem> getProducts() {
            if (products == null) {
                products = new ArrayList<>();
            }
            return products;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        public static class ExpertListData {
        }
    }
}
