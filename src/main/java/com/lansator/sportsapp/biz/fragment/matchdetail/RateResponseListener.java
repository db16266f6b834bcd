/*
 * Handles the odds response for MatchRateFragment: it fills the fragment's rates list and
 * refreshes its adapter, or shows a toast on failure.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.MatchDetailRateModel;

import java.util.List;

/**
 * 反应监听器
 */
class RateResponseListener extends AbStringHttpResponseListener {
    private final MatchRateFragment owner;

    RateResponseListener(MatchRateFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);

        // No toast is shown once the fragment has left its activity, or when no error object came
        // with the failure.
        if (owner.getActivity() != null && error != null) {
            ToastUtil.makeText(owner.getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        MatchDetailRateModel rateModel = JsonHelper.parseObject(content, MatchDetailRateModel.class);
        if (rateModel != null) {
            // Only code 1 counts as success; other codes show the server's message.
            if (rateModel.getCode() == 1) {
                List<MatchDetailRateModel.DataEntity> data = rateModel.getData();
                // Empty or null data leaves the previous rows in place.
                if (data != null && data.size() > 0) {
                    this.owner.rates.clear();
                    this.owner.rates.addAll(data);
                    this.owner.adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.makeText(this.owner.getActivity(), rateModel.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            // Reached when the body could not be parsed into a MatchDetailRateModel.
            ToastUtil.makeText(this.owner.getActivity(), "解释数据出错!", Toast.LENGTH_LONG).show();
        }
    }
}
