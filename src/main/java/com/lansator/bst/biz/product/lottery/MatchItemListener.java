/*
 * Handles taps on a match category. A tap logs a statistics event labelled with the category name,
 * then scrolls the category row so the tapped item sits two fifths of the screen width from the
 * start. It then stores the item's type as the fragment's matchType, highlights the item, and
 * reloads the product list.
 */
package com.lansator.bst.biz.product.lottery;

import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.adapter.Base.ItemClickListener2;
import com.lansator.sportsapp.model.Expert.ExpertListTopModel;
import com.lansator.sportsapp.util.ScreenUtil;

class MatchItemListener implements ItemClickListener2<ExpertListTopModel.DataBean.MatchListBean> {
    final LotteryProductFragment fragment;

    MatchItemListener(LotteryProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, ExpertListTopModel.DataBean.MatchListBean data, int position) {
        return false;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, ExpertListTopModel.DataBean.MatchListBean data, int position) {
        String titles = "名家推介-名家推介-" + data.getName() + "-点击分类";
        StatisticsManager.logEvent(fragment.getActivity(), "20501", titles);
        // Integer arithmetic: on a 1080-pixel-wide screen the offset is 1080 * 2 / 5 = 432 pixels.
        fragment.topLayoutManager.scrollToPositionWithOffset(position, ScreenUtil.getScreenWidth(fragment.getActivity()) * 2 / 5);
        fragment.matchType = data.getType();
        fragment.matchAdapter.setSelectedPosition(position);
        // matchType is assigned before this call because the request reads it.
        fragment.loadProductList();
    }
}
