/*
 * The list getters store an empty list in place of null, which lets getMultiTypeList test and loop
 * over the lists directly. The rows it returns mix three kinds of object (whole lists, a spacing
 * record and single products), so an adapter must tell them apart by type.
 */
package com.lansator.bst.model.guess;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.util.DensityUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * The lottery-store tab (api/lottery/getLotteryIndex): whether the user's location is known, a
 * strip of new analyses, the product filters and the products.
 */
public class LotteryHome {
    /**
     * A primitive, so location reads false when absent.
     */
    private boolean location;
    private List<NewTjBean> newTj;
    private List<FilterBean> filter;
    private List<ProductListItem> products;

    public boolean isLocation() {
        return location;
    }

    public List<NewTjBean> getNewTj() {
        if (newTj == null) {
            newTj = new ArrayList<>();
        }
        return newTj;
    }

    public List<FilterBean> getFilter() {
        if (filter == null) {
            filter = new ArrayList<>();
        }
        return filter;
    }

    public List<ProductListItem> getProducts() {
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }

    /**
     * The rows of the tab: the new-analysis strip, a space, the filter row and the products whose
     * type is filterKey (all of them when filterKey is empty).
     */
    public List<Object> getMultiTypeList(Context context, String filterKey) {
        List<Object> items = new ArrayList<>();
        if (!getNewTj().isEmpty()) {
            // The whole newTj list goes in as one row, not item by item, followed by an 8 dp light
            // gray space row; both are skipped when the list is empty.
            items.add(getNewTj());
            items.add(new SpaceItemDelegate.SpaceData(DensityUtil.dip2px(context, 8.0f),
                    ContextCompat.getColor(context, R.color.light_gray)));
        }
        if (!getFilter().isEmpty()) {
            // The filter list is also added as one row, but with no space row after it.
            items.add(getFilter());
        }
        for (ProductListItem item : getProducts()) {
            // A product is kept when filterKey is null or empty, or when it equals the product
            // type exactly. For example, with filterKey "2" a product of type "2" stays, while one
            // of type "3" or null is dropped. Calling equals on the key side also keeps a null
            // product type from throwing.
            if (TextUtils.isEmpty(filterKey) || filterKey.equals(item.getProductType())) {
                items.add(item);
            }
        }
        return items;
    }
    public static class NewTjBean {
        private String msg;
        private String winInfo;
        private String color;
        private String productId;

        public String getMsg() {
            return msg;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getColor() {
            return color;
        }

        public String getProductId() {
            return productId;
        }
    }

    public static class FilterBean {
        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
