/*
 * Handles the response to a cash withdrawal request sent from MoneyCheckOutHomeActivity. A
 * progress dialog opens when the request starts and closes when it finishes. The body is parsed as
 * AddComment: status 1 updates the screen, and any other status shows the server's message as a
 * toast.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.AddComment;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class MoneyCheckOutCommentResponseListener extends AbStringHttpResponseListener {
    final MoneyCheckOutHomeActivity activity;

    MoneyCheckOutCommentResponseListener(MoneyCheckOutHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onFinish closes the progress dialog that onStart opened, whether the request succeeded
        // or not.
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
        // If the body cannot be parsed, the result is null and nothing else happens beyond the
        // dialog closing in onFinish.
        AddComment addComment = JsonHelper.fromJsonLenient(content, AddComment.class);
        if (addComment != null) {
            // On status 1, in this order: close loadingDialog, show the notice, refresh the
            // balance, show the new amount from data, then open the reward dialog (type 3).
            if (addComment.getStatus() == 1) {
                activity.loadingDialog.dismiss();
                new AlertDialogBuilder(activity).build().setTitle("提现申请成功")
                        .setMessage("近期会有专线客服人员与你联系，请保持电话通畅")
                        .setNegativeButton("我知道了", null).show();
                activity.homeFragment.refresh();
                activity.moneyNumberView.setText(addComment.getData());
                activity.showRewardDialog(3);
                // Returning here keeps the error toast below from appearing on success.
                return;
            }
            // Any status other than 1 shows the msg carried in the reply.
            ToastUtil.showToast(activity, addComment.getMsg(), 1).show();
        }
    }
}
