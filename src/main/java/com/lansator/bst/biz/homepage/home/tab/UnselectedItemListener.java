/*
 * Moves a tapped tab from the unselected list to the selected one. It appends the item to the
 * selected adapter and refreshes the unselected grid.
 */
package com.lansator.bst.biz.homepage.home.tab;

import com.lansator.bst.model.home.homepage.HomeTabItem;

import java.util.List;

class UnselectedItemListener implements SelectTabItemDelegate.OnItemClickListener {
    final HomeTabEditFragment fragment;

    UnselectedItemListener(HomeTabEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(HomeTabItem homeTabItem, int position) {
        List<?> items = fragment.unselectedAdapter.getItems();
        // The position serves only as a bounds check, so position 3 needs at least 4 items. The
        // removal itself matches the item by object.
        if (items != null && items.size() > position) {
            items.remove(homeTabItem);
            fragment.selectedAdapter.addItem(homeTabItem);
            fragment.unselectedAdapter.notifyDataSetChanged();
        }
    }
}
