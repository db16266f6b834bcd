/*
 * Applies the reply to RedRecordFragment's list request to that fragment's status view, record
 * list and adapter, which it reaches through package-private fields.
 */
package com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dklive.RedRecordModel;

class RedRecordListener extends AbStringHttpResponseListener {
    final RedRecordFragment fragment;

    RedRecordListener(RedRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Transport failures show the error view, whose retry text makes the fragment send the
        // request again.
        fragment.mMultipleStatusView.showError();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        RedRecordModel model = JsonHelper.fromJsonLenient(content,
                RedRecordModel.class);
        // Only status 1 with non-null data shows records or the empty view. Any other response
        // shows the error view.
        if (null != model) {
            if(1 == model.getStatus()) {
                if (null != model.getData()) {
                    if(model.getData().size()>0) {
                        // The list is cleared and refilled in place before the adapter is
                        // notified, so the adapter built over that list redraws the new rows; for
                        // example, two returned records replace whatever was shown before.
                        fragment.mMultipleStatusView.showContent();
                        fragment.records.clear();
                        fragment.records.addAll(model.getData());
                        fragment.adapter.notifyDataSetChanged();
                    }else{
                        fragment.mMultipleStatusView.showEmpty();
                    }
                } else {
                    fragment.mMultipleStatusView.showError();
                }
            } else {
                fragment.mMultipleStatusView.showError();
            }
        } else {
            fragment.mMultipleStatusView.showError();
        }
    }
}
