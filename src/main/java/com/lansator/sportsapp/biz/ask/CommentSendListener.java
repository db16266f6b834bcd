/*
 * Handles the server reply to posting a comment on an ask, with a progress dialog shown for the
 * life of the request. On success the input is cleared, the comment count goes up by one, page 1
 * of the comments is reloaded and the lookers list is flagged to refresh.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.ask.fragment.AskLookersFragment;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;

/**
 * Function: 约问发送评论回调
 */
class CommentSendListener extends AbStringHttpResponseListener {

    AskDetailActivity activity;

    CommentSendListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.showToast("发送失败");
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
        AppLog.logInfo("aaa", "约问发送评论响应:" + content);
        BaseModel model = JsonHelper.fromJsonLenient(content, BaseModel.class);
        // An unparseable body returns silently, with no toast.
        if (null == model) {
            return;
        }
        if (model.getCode() == 0) {
            activity.showToast("发送成功");
            if (activity.sendInputWindow != null && activity.sendInputWindow.isShowing()) {
                // The window is emptied before dismiss because dismissing fires
                // InputDismissListener, which copies the window's text into mInputTv.
                activity.sendInputWindow.setInputText("");
                activity.sendInputWindow.dismiss();
            }
            activity.mInputTv.setText("");
            activity.question.setCommentCount(activity.question.getCommentCountInt() + 1);
            activity.contentHolder.bind(activity.question);
            // Resetting the scroll listener to page 1 keeps paging in step with the reload below,
            // which clears the adapter because its page is 1.
            activity.scrollListener.setCurrentPage(1);
            activity.loadComments(1);
            AskLookersFragment.needRefresh = true;
        } else {
            // A nonzero code shows the server's message instead.
            activity.showToast(model.getMsg());
        }
    }
}
