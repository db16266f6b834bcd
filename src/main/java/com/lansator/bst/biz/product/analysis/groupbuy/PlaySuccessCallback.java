/*
 * Result handler for the cancel-merge request sent by MergePresenter. It hides the loading dialog
 * first; on error it toasts the server alert, otherwise it posts a sendPlaySuccess event, toasts
 * any non-empty returned text and sets RESULT_OK on the activity without finishing it.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import android.app.Activity;
import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class PlaySuccessCallback implements ResultCallback<String> {
    private final MergePresenter presenter;

    PlaySuccessCallback(MergePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        presenter.hideLoading();
        if (response.hasError()) {
            ToastUtil.with(presenter.context).show(response.getAlert());
        } else {
            String info = response.getData();
            EventBus.getDefault().post(new sendPlaySuccess());

            if (!TextUtils.isEmpty(info)) {
                ToastUtil.with(presenter.context).show(info);
            }

            // The instanceof check lets a non-activity context skip setting the result.
            if (presenter.context instanceof Activity) {
                ((Activity) presenter.context).setResult(Activity.RESULT_OK);
            }
        }
    }
}
