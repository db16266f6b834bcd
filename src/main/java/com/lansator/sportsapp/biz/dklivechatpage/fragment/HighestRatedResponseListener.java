/*
 * Fills HighestRatedFM's items from the highest-rated reply, and takes both the title text and the
 * rows only from the first element of the data list. Progress is dismissed and notifyAction is
 * called on both success and failure; on failure the items are left as they were.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.HighestRatedModel;

class HighestRatedResponseListener extends AbStringHttpResponseListener {
    final HighestRatedFM fragment;

    HighestRatedResponseListener(HighestRatedFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable throwable) {
        super.onFailure(statusCode, content, throwable);
        this.fragment.notifyAction();
        this.fragment.dismissProgress();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        fragment.dismissProgress();
        fragment.notifyAction();

        HighestRatedModel model = JsonHelper.fromJsonLenient(content, HighestRatedModel.class);

        // Items are cleared before any check, so a null reply or a bad status empties both the
        // main and the header lists rather than keeping stale rows.
        fragment.items.clear();
        if (model == null) {
            fragment.adapter.notifyDataSetChanged();
            fragment.headerAdapter.notifyDataSetChanged();
            return;
        }

        if (model.getStatus() == 1 && model.getCode() == 0
                && model.getData() != null && !model.getData().isEmpty()) {
            fragment.titleTv.setText(model.getData().get(0).getTitle());
            if (model.getData().get(0).getList() != null) {
                fragment.items.addAll(model.getData().get(0).getList());
            }
        }

        fragment.adapter.notifyDataSetChanged();
        fragment.headerAdapter.notifyDataSetChanged();

    }

}
