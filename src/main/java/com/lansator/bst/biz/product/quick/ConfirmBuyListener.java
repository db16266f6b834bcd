/*
 * Confirm button handler for the purchase dialog: it closes the dialog and then starts payment for
 * the captured group through the fragment's PayHelper.
 */
package com.lansator.bst.biz.product.quick;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

class ConfirmBuyListener implements CommonTipsDialog.ButtonCallback{

    final QuickWinFragment fragment;
    final QuickWinListInfo.GroupItem groupItem;

    ConfirmBuyListener(QuickWinFragment quickWinFragment, QuickWinListInfo.GroupItem groupItem) {
        fragment = quickWinFragment;
        this.groupItem = groupItem;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        // Payment gets the hosting activity, an empty string, and the group's id and price. The
        // fragment's PayHelper later reports back through onItem, which reloads the list.
        fragment.advertiseHelper.payShort(
                fragment.getActivity(),"",
                groupItem.getGroupId(),
                groupItem.getPrice()
        );
    }
}
