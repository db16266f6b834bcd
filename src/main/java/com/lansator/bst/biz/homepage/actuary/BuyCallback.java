/*
 * Handles the fee layout's two buy buttons. Each one opens MemberApi's buy dialog for its own
 * offer and passes a click listener that starts the purchase when the dialog is confirmed.
 */
package com.lansator.bst.biz.homepage.actuary;

import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

class BuyCallback implements DataActuaryFeeLayout.OnBuyListener {
    final ActuarialAnalysisFragment fragment;
    /**
     * firstInfo comes from getDataActuaryBuyInfo and secondInfo from getBuyAll, in the order that
     * bindFeed passes them.
     */
    final DataActuaryBuyInfo firstInfo, secondInfo;

    BuyCallback(ActuarialAnalysisFragment fragment,
                DataActuaryBuyInfo firstInfo,
                DataActuaryBuyInfo secondInfo) {
        this.fragment = fragment;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
    }

    @Override
    public void onFirstBuy() {
        // The type string is converted with NumberUtil.toInt for the dialog, while the purchase
        // call later receives the raw string.
        fragment.payHelper.showBuyDialog(firstInfo.getName(), NumberUtil.toInt(firstInfo.getType()), false,
                firstInfo.getPrice(),
                fragment.getActivity(),
                fragment.getChildFragmentManager(),
                new FirstBuyClickListener(this));

    }

    @Override
    public void onSecondBuy() {
        fragment.payHelper.showBuyDialog(secondInfo.getName(),
                NumberUtil.toInt(secondInfo.getType()), false,
                secondInfo.getPrice(), fragment.getActivity(),
                fragment.getChildFragmentManager(),
                new SecondBuyClickListener(this));
    }
}
