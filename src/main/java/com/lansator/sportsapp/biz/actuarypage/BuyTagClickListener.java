/*
 * Opens the buy dialog, through the fragment's presenter, for the DataActuaryBuyInfo stored as the
 * clicked view's tag; a view with no tag or a tag of any other type is ignored.
 */
package com.lansator.sportsapp.biz.actuarypage;

import android.view.View;

import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;

class BuyTagClickListener implements View.OnClickListener {

    final DataActuaryFragment fragment;

    BuyTagClickListener(DataActuaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() != null && view.getTag() instanceof DataActuaryBuyInfo) {
            fragment.presenter.showBuyDialog((DataActuaryBuyInfo) view.getTag());
        }
    }
}
