/*
 * Moves a tapped tab from the selected list to the unselected one. It removes the item by object
 * equality, appends it to the unselected adapter and refreshes the selected grid. The position is
 * ignored.
 */
package com.lansator.bst.biz.homepage.home.tab;

import com.lansator.bst.model.home.homepage.HomeTabItem;

import java.util.List;

class SelectedItemListener implements SelectedTabItemDelegate.OnItemClickListener {
    final HomeTabEditFragment fragment;

    SelectedItemListener(HomeTabEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(HomeTabItem homeTabItem, int position) {
        List<?> items = fragment.selectedAdapter.getItems();
        // The step runs only when the list exists and still holds the item, so a tap on a cell
        // whose item is already gone changes nothing.
        if (items != null && items.contains(homeTabItem)) {
            items.remove(homeTabItem);
            fragment.unselectedAdapter.addItem(homeTabItem);
            fragment.selectedAdapter.notifyDataSetChanged();
        }
    }
}
