/*
 * Handles the reply to a request that sets or cancels a reminder for one analysis item. On error
 * it shows the server's alert as a toast. On success it stores the new remind state on the
 * listener, shows a confirmation toast and refreshes the holder's adapter so the row redraws.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.biz.homepage.home.itemDelegate.LoadingItemDelegate;
import com.lansator.sportsapp.util.ToastUtil;

class TjAnalysisCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {
    final TjAnalysisItemDelegate.TjAnalysisHolder holder;
    final LoadingItemDelegate.LoadingState listener;
    final boolean cancel;

    TjAnalysisCallback(TjAnalysisItemDelegate.TjAnalysisHolder holder, LoadingItemDelegate.LoadingState listener, boolean cancel) {
        this.holder = holder;
        this.listener = listener;
        this.cancel = cancel;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        if (response.hasError()) {
            ToastUtil.getInstance(holder.itemView.getContext()).show(response.getAlert());
        } else {
            // The state is "0" after a cancel and "1" after a set. It is written before
            // notifyDataSetChanged so the rebound rows read the new value.
            listener.setRemindState(cancel ? "0" : "1");
            ToastUtil.getInstance(holder.itemView.getContext()).show(cancel ? "取消成功" : "设置成功");
            holder.adapter.notifyDataSetChanged();
        }
    }
}
