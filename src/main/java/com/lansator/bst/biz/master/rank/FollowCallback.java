/*
 * Handles the server's reply to a follow or unfollow request that
 * RankListFragment.onSubscribeClick starts. It always closes the loading dialog first. On error it
 * shows the response's alert text. On success it shows a message chosen from the item's state
 * before the change, flips the item's follow flag and asks the adapter to rebind only that row.
 */
package com.lansator.bst.biz.master.rank;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.bst.model.master.MasterRankListItem;
import com.lansator.sportsapp.util.ToastUtil;

class FollowCallback implements ResultCallback<StatusDefaultParser.StatusResult> {
    final RankListFragment fragment;
    final MasterRankListItem item;
    final int position;

    FollowCallback(RankListFragment fragment, MasterRankListItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onResult(ApiRequestResponse2<StatusDefaultParser.StatusResult> responseInfo) {
        fragment.dismissLoading();
        if (responseInfo.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).showToast(responseInfo.getAlert());
        } else {
            // The tip is picked before setFollow flips the flag, so an item that was followed gets
            // "取消成功" and one that was not gets "关注成功".
            String tip = item.isFollow() ? "取消成功" : "关注成功";
            ToastUtil.getInstance(fragment.getContext()).showToast(tip);
            item.setFollow(!item.isFollow());
            // Rebinding this one position makes MasterRankItemDelegate redraw the subscribe
            // button's text and selected state from the flipped flag.
            fragment.adapter.notifyItemChanged(position);
        }
    }
}
