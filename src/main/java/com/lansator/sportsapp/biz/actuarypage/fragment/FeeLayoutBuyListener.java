/*
 * Reacts to the fee layout's two buy buttons by opening the purchase dialog for the matching
 * option, with its name, formatted type and price. Confirming goes to FirstBuyClickListener or
 * SecondBuyClickListener, which read this listener's fields.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

class FeeLayoutBuyListener implements DataActuaryFeeLayout.OnBuyListener {
    /**
     * These fields are package-private so the confirm listeners can reach the fragment and the
     * option they buy.
     */
    final ActuaryAnalysisFragment fragment;
    final DataActuaryBuyInfo firstInfo;
    final DataActuaryBuyInfo secondInfo;

    FeeLayoutBuyListener(ActuaryAnalysisFragment fragment, DataActuaryBuyInfo firstInfo, DataActuaryBuyInfo secondInfo) {
        this.fragment = fragment;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
    }

    @Override
    public void onFirstBuyClick() {
        fragment.payHelper
                .showBuyDialog(firstInfo.getName(),
                        NumberUtil.format(firstInfo.getType()), false, firstInfo.getPrice(),
                        fragment.getActivity(), fragment.getChildFragmentManager(),
                        new FirstBuyClickListener(this));
    }

    @Override
    public void onSecondBuyClick() {
        fragment.payHelper
                .showBuyDialog(secondInfo.getName(),
                        NumberUtil.format(secondInfo.getType()), false, secondInfo.getPrice(),
                        fragment.getActivity(), fragment.getChildFragmentManager(),
                        new SecondBuyClickListener(this));
    }
}
