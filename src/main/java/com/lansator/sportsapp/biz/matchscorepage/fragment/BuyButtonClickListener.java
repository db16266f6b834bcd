/*
 * Shows the purchase dialog for the fragment's paid data when its purchase area is tapped. The
 * confirm button's listener is handed the same buy info that filled the dialog.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

import android.view.View;

import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.util.NumberUtil;

class BuyButtonClickListener implements View.OnClickListener {
    final MatchLotteryFragment fragment;

    BuyButtonClickListener(MatchLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A tap does nothing until the header response has filled headerData with buy info. Before
        // that, or when the response had none, the click is ignored.
        if (this.fragment.headerData != null && this.fragment.headerData.getBuyInfo() != null) {
            DataActuaryBuyInfo buyInfo = this.fragment.headerData.getBuyInfo();
            // The type goes to the dialog formatted, but the raw type is kept in buyInfo for the
            // purchase call made on confirm.
            this.fragment.buyHelper.showBuyDialog(buyInfo.getName(), NumberUtil.formatType(buyInfo.getType()), false,
                    buyInfo.getPrice(), this.fragment.getActivity(), this.fragment.getChildFragmentManager(),
                    new BuyConfirmClickListener(this, buyInfo));
        }

    }
}
