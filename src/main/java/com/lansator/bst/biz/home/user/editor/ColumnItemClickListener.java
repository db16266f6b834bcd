/*
 * Forwards a click on one column cell to the delegate's listener, passing the column and the
 * position captured when the cell was bound.
 */
package com.lansator.bst.biz.home.user.editor;

import android.view.View;

import com.lansator.bst.model.home.user.UserColumn;

class ColumnItemClickListener implements View.OnClickListener {

    final SelectColumnItemDelegate delegate;
    final UserColumn item;
    /**
     * The adapter position as of the last bind of this cell.
     */
    final int position;

    ColumnItemClickListener(SelectColumnItemDelegate delegate, UserColumn item, int position) {
        this.delegate = delegate;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //点击事件交给外面处理
        if (delegate.listener != null) {
            // The listener is read at click time, so setListener takes effect without a rebind;
            // with no listener the click is dropped.
            delegate.listener.onItemClick(item, position);
        }
    }
}
