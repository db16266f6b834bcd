/*
 * Handles the action sheet's cancel row: it dismisses the sheet, allowing state loss, and then
 * tells the sheet's DismissListener, if one is set.
 */
package com.lansator.bst.common.ui.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener{

    final ActionSheetDialog dialog;

    DismissClickListener(ActionSheetDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
        if(dialog.dismissListener!=null) {
            dialog.dismissListener.onDismiss(dialog);
        }
    }
}
