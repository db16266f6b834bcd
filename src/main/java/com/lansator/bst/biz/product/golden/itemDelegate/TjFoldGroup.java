package com.lansator.bst.biz.product.golden.itemDelegate;

import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

/**
 * The folded analyses of one past period; expanded, they are shown in the list above this row.
 */
public class TjFoldGroup {
    private final List<TjListItem> tjs;
    private boolean expand;

    public TjFoldGroup(List<TjListItem> tjs) {
        this.tjs = tjs;
    }

    public List<TjListItem> getTjs() {
        return tjs;
    }

    public boolean isExpand() {
        return expand;
    }

    void toggle() {
        expand = !expand;
    }
}
