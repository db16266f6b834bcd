/*
 * Handles a click on one action sheet row: it dismisses the sheet first, then calls the row's Item
 * callback with the TextView stored at construction rather than the clicked view argument. The
 * DismissListener is not told.
 */
package com.lansator.bst.common.ui.dialog;

import android.view.View;
import android.widget.TextView;

class ItemClickListener implements View.OnClickListener{

    final ActionSheetDialog dialog;
    final ActionSheetDialog.Item item;
    final TextView view;

    ItemClickListener(ActionSheetDialog dialog, ActionSheetDialog.Item item, TextView itemView){
        this.dialog=dialog;
        this.item=item;
        this.view=itemView;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
        item.callback.onItemClick(this.view,item);
    }
}
