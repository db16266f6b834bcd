/*
 * Handles taps on items in the fragment's group row. A tap logs a statistics event whose label
 * ends with the group's product name, then opens that product's detail page from the fragment.
 */
package com.lansator.bst.biz.product.lottery;

import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.adapter.Base.ItemClickListener2;
import com.lansator.sportsapp.model.Expert.ExpertListTopModel;

class GroupItemListener implements ItemClickListener2<ExpertListTopModel.DataBean.GroupListBean> {
    final LotteryProductFragment fragment;

    GroupItemListener(LotteryProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, ExpertListTopModel.DataBean.GroupListBean data, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, ExpertListTopModel.DataBean.GroupListBean data, int position) {
        // The event label is a fixed prefix joined to the product name, so a null name appears as
        // the text "null".
        String titles = "名家推介-名家推介-竞彩-顶栏-" + data.getProductName();
        StatisticsManager.logEvent(fragment.getActivity(), "20502", titles);
        fragment.startActivity(BstProductDetailActivity.intentForProduct(fragment.getActivity(), data.getProductId()));
    }
}
