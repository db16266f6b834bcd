/*
 * Handles the reply to an edit-info request. It shows the activity's progress dialog while the
 * request runs, and on finish dismisses both that dialog and the edit dialog passed in, if there
 * is one. The body is parsed leniently into ABaseModel. Status 1 toasts success and reloads page 1
 * of the current media type without a progress dialog, and anything else toasts failure.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class EditInfoResponseListener extends AbStringHttpResponseListener {
    final ExpertLiveinfoActivity activity;
    final AlertDialogBuilder dialog;

    EditInfoResponseListener(ExpertLiveinfoActivity activity, AlertDialogBuilder alertDialogBuilder) {
        this.activity = activity;
        this.dialog = alertDialogBuilder;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.dismissProgressDialog();
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        // A null model covers a body that couldn't be parsed, and it is treated like a non-1
        // status.
        if (model == null || model.getStatus() != 1) {
            ToastUtil.showToast(this.activity, "修改信息失败", Toast.LENGTH_LONG);
            return;
        }
        ToastUtil.showToast(this.activity, "修改信息成功", Toast.LENGTH_LONG);
        this.activity.loadMedia(false, this.activity.mediaType, 1);
    }
}
