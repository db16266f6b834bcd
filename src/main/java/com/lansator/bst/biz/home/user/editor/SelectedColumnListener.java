/*
 * Moves a tapped selected column to the end of the unselected grid, removing it from the selected
 * adapter's list.
 */
package com.lansator.bst.biz.home.user.editor;

import com.lansator.bst.model.home.user.UserColumn;

import java.util.List;

class SelectedColumnListener implements SelectColumnItemDelegate.ColumnItemListener {

    final MyColumnEditorFragment fragment;

    SelectedColumnListener(MyColumnEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(UserColumn item, int position) {
        //添加到未选列表里
        List<?> selectedList = fragment.selectedAdapter.getItems();
        // A missing list, or an item no longer in it, leaves both grids unchanged.
        if (selectedList == null || !selectedList.contains(item)) {
            return;
        }
        selectedList.remove(item);
        fragment.unselectedAdapter.addItem(item);
        // The list was changed directly, so the selected grid is refreshed here; the other grid
        // gets its item through addItem.
        fragment.selectedAdapter.notifyDataSetChanged();
    }
}
