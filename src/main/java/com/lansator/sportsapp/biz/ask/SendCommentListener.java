/*
 * Handles the response to posting a comment on QuestionDetailActivity. A progress dialog covers
 * the request. When the code is 0, the input is cleared and the dialog closed, the question's
 * comment count is raised by one and comments are reloaded. It also sets a static flag so
 * QuestionLookerFragment refreshes later.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.ask.fragment.QuestionLookerFragment;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;

/**
 * Package: com.lansator.sportsapp.biz.ask
 * ClassName: SendCommentListener
 * Description: 发送评论网络请求
 */

class SendCommentListener extends AbStringHttpResponseListener {
    final QuestionDetailActivity activity;

    SendCommentListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String medias) {
        super.onSuccess(statusCode, medias);
        AppLog.logInfo("aaa", "约问发送评论响应:" + medias);
        BaseModel baseModel = JsonHelper.fromJsonLenient(medias,
                BaseModel.class);
        // A response that cannot be parsed is dropped with no toast, and the input stays as it
        // was.
        if (baseModel == null) return;

        if (baseModel.getCode() == 0) {
            activity.showToast("发送成功");

            // The dialog is cleared and dismissed only if it exists and is showing.
            if (activity.mInputDialog != null && activity.mInputDialog.isShowing()) {
                activity.mInputDialog.setInputText("");
                activity.mInputDialog.dismiss();
            }

            activity.mInputTv.setText("");

            // The count is raised locally by one instead of being fetched again; for example, 7
            // becomes 8.
            activity.question.setCommentCount(activity.question.getCommentCountInt() + 1);

            // 刷新评论的数据
            activity.reloadComments();

            // A static flag read by QuestionLookerFragment, so it stays set until that code resets
            // it.
            QuestionLookerFragment.needsRefresh = true;// 需要刷新问答
        } else {
            // On a non-zero code the message comes from getMsg, not getErrMsg as in the other
            // listeners.
            activity.showToast(baseModel.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Any network failure shows a generic failure toast, and the input is kept.
        activity.showToast("发送失败");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }
}
