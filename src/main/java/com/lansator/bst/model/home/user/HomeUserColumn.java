/*
 * Describes the user page header: a product list, a bag section, a coin link, four show flags each
 * followed by an icon string and a name string, and a list of columns. Fields have getters only.
 * The two list getters put an empty ArrayList in place of a null field and keep it, so repeated
 * calls return the same list and never return null.
 */
package com.lansator.bst.model.home.user;

import com.lansator.course.model.product.ProductListItem;
import java.util.ArrayList;
import java.util.List;

public class HomeUserColumn {
    private List<ProductListItem> product;
    private BagEntity bag;
    private String coinUrl;
    private boolean showVb;
    private String VIcon;
    private String VName;
    private boolean showCoupon;
    private String couponIcon;
    private String couponName;
    private boolean showGold;
    private String boloIcon;
    private String boloName;
    private boolean showRed;
    private String redbagIcon;
    private String redbagName;
    private List<UserColumn> list;

    /**
     * Creates the list on the first call and stores it. Items a caller adds stay in this object,
     * because later calls return the same instance.
     */
    public List<ProductListItem> getProduct() {
        if (product == null) {
            product = new ArrayList<>();
        }
        return product;
    }

    public BagEntity getBag() {
        return bag;
    }

    public String getCoinUrl() {
        return coinUrl;
    }

    public boolean isShowVb() {
        return showVb;
    }

    public String getVIcon() {
        return VIcon;
    }

    public String getVName() {
        return VName;
    }

    public boolean isShowCoupon() {
        return showCoupon;
    }

    public String getCouponIcon() {
        return couponIcon;
    }

    public String getCouponName() {
        return couponName;
    }

    public boolean isShowGold() {
        return showGold;
    }

    public String getBoloIcon() {
        return boloIcon;
    }

    public String getBoloName() {
        return boloName;
    }

    public boolean isShowRed() {
        return showRed;
    }

    public String getRedbagIcon() {
        return redbagIcon;
    }

    public String getRedbagName() {
        return redbagName;
    }

    public List<UserColumn> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
