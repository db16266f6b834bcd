package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

/**
 * The two buy buttons of the morning index fee layout: each asks to confirm (name, type, price of
 * its option) and, confirmed, buys that option (ShowBuyDialogListener for the single option,
 * DismissBuyDialogListener for the full one). The confirm listeners read the fragment and the two
 * infos from here.
 */
class BuyOptionListener implements DataActuaryFeeLayout.OnBuyListener {

    final MorningIndexFragment fragment;
    final DataActuaryBuyInfo buyInfo;
    final DataActuaryBuyInfo buyAllInfo;

    BuyOptionListener(MorningIndexFragment fragment, DataActuaryBuyInfo buyInfo, DataActuaryBuyInfo buyAllInfo) {
        this.fragment = fragment;
        this.buyInfo = buyInfo;
        this.buyAllInfo = buyAllInfo;
    }

    @Override
    public void onFirstBuyClick() {
        fragment.memberApi.showBuyDialog(buyInfo.getName(), NumberUtil.format(buyInfo.getType()), false,
                buyInfo.getPrice(), fragment.getActivity(), fragment.getChildFragmentManager(),
                new ShowBuyDialogListener(this));
    }

    @Override
    public void onSecondBuyClick() {
        fragment.memberApi.showBuyDialog(buyAllInfo.getName(), NumberUtil.format(buyAllInfo.getType()), false,
                buyAllInfo.getPrice(), fragment.getActivity(), fragment.getChildFragmentManager(),
                new DismissBuyDialogListener(this));
    }
}
