/*
 * Moves a tapped unselected column to the end of the selected grid, where it can then be dragged
 * into place.
 */
package com.lansator.bst.biz.home.user.editor;

import com.lansator.bst.model.home.user.UserColumn;

import java.util.List;

class UnselectedColumnListener implements SelectColumnItemDelegate.ColumnItemListener {

    final MyColumnEditorFragment fragment;

    UnselectedColumnListener(MyColumnEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(UserColumn item, int position) {
        //从未选列表里删除，添加到已选列表里
        List<?> unselectedList = fragment.unselectedAdapter.getItems();
        // Quits when the bound position lies past the list end; the removal below still goes by
        // item, not by position.
        if (unselectedList == null || unselectedList.size() <= position) {
            return;
        }
        // remove returns false when the item is absent, and then nothing is added to the selected
        // grid.
        if (!unselectedList.remove(item)) {
            return;
        }
        fragment.selectedAdapter.addItem(item);
        // The unselected list was changed directly, so its grid is refreshed here.
        fragment.unselectedAdapter.notifyDataSetChanged();
    }
}
