/*
 * Handles the reply to a vote in HighestRatedFM. Progress is dismissed on success and on failure.
 * A parsed reply with status 1 and code 0 shows its message and reloads the data through
 * loadData2, while any other status shows errMsg.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.VoteModel;

class VoteResponseListener extends AbStringHttpResponseListener {
    final HighestRatedFM fragment;

    VoteResponseListener(HighestRatedFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable throwable) {
        super.onFailure(statusCode, content, throwable);
        this.fragment.dismissProgress();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        fragment.dismissProgress();
        VoteModel model = JsonHelper.fromJsonLenient(content, VoteModel.class);
        // An unreadable body returns here with no toast, and the log line at the end is skipped
        // too.
        if (model == null) return;
        if (model.getStatus() == 1 && model.getCode() == 0) {
            ToastUtil.showToast(fragment.getContext(), model.getMsg());
            fragment.loadData2();
        } else {
            ToastUtil.showToast(fragment.getContext(), model.getErrMsg());
        }
        AppLog.logInfo("aaaa", "支持数据返回》》》" + content);

    }
}
