/*
 * Opens the product detail screen for a tapped row of the win-rate or popularity list, using the
 * row's product id.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.BstWinRateinfo;

/**
 * 胜率榜的item点击事件
 */
class WinRateItemClickListener implements AdapterView.OnItemClickListener {
    final ReferralRankFragment fragment;

    WinRateItemClickListener(ReferralRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is not a data row, so position n reads winRateData index n - 1; for example,
        // the first data row at position 1 reads index 0.
        if (position > 0 && NavigationHelper.canOpenDetail(fragment.getActivity())) {
            BstWinRateinfo info = fragment.winRateData.get(position - 1);
            Intent intent = BstProductDetailActivity.intentForProductId(fragment.getActivity(),info.getProductId());
            fragment.startActivity(intent);
        }
    }
}
