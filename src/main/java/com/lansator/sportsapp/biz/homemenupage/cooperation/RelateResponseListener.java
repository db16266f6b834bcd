/*
 * Handles the bind request. A progress dialog is shown from start to finish. An unparseable reply
 * toasts a failure, and a nonzero code toasts the server message. On code 0 it toasts success,
 * reloads the list, hides the button and locks the selection.
 */
package com.lansator.sportsapp.biz.homemenupage.cooperation;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;

class RelateResponseListener extends AbStringHttpResponseListener {
    final CooperationActivity activity;

    RelateResponseListener(CooperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        if (model == null) {
            activity.showToast("关联失败");
            return;
        } else if (model.getCode() != 0) {
            activity.showToast(model.getErrMsg());
            return;
        }

        if (model.getCode() == 0) {
            activity.showToast("关联成功");
            // The reload is asynchronous, so the lock below applies to the current adapter. When
            // the list returns, ParentsResponseListener builds a new adapter and locks it again
            // only if the first entry is the user's merchant.
            activity.registerMuteReceiver();
            activity.mRelateBtn.setVisibility(View.GONE);
            activity.adapter.setSelectionLocked(true);
        }
    }
}
