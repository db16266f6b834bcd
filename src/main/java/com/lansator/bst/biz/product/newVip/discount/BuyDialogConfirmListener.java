/*
 * Handles the purchase dialog's confirm button. It closes the dialog, shows the fragment's loading
 * dialog and asks the presenter to buy the chosen product for the bean's match count.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.view.View;

import com.lansator.bst.model.vip.HotProductBean;

class BuyDialogConfirmListener implements View.OnClickListener {
    final HotProductDiscountFragment fragment;
    final HotProductBean bean;

    BuyDialogConfirmListener(HotProductDiscountFragment hotProductDiscountFragment, HotProductBean productBean) {
        fragment = hotProductDiscountFragment;
        bean = productBean;
    }

    @Override
    public void onClick(View v) {
        fragment.buyDialog.dismiss();
        fragment.loadingDialog.show();
        // The fragment is passed as the result callback, so its onBaseModelResult is what
        // dismisses the loading dialog shown just above.
        fragment.presenter.loadRaidersDetail(fragment.getActivity(), bean.getProduct_id(), bean.getCount(), fragment);
    }
}
