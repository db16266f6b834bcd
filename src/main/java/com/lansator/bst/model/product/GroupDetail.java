/*
 * Holds the id, title, desc, image and two price strings of a group, plus a list of TjListItem
 * entries. Only getTj has a fallback: it never returns null. The other getters may.
 */
package com.lansator.bst.model.product;

import com.lansator.sportsapp.model.home.TjListItem;

import java.util.Collections;
import java.util.List;

/**
 * The header of a product group's detail page, with the group's analyses.
 */
public class GroupDetail {
    private String id;
    private String title;
    private String desc;
    private String img;
    private String price;
    private String cur_price;
    private List<TjListItem> tj;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getCur_price() {
        return cur_price;
    }

    public List<TjListItem> getTj() {
        // A null tj gives Collections.emptyList, which is immutable, so calling add on the result
        // throws UnsupportedOperationException. A present list is returned itself and can be
        // changed.
        return tj == null ? Collections.<TjListItem>emptyList() : tj;
    }
}
