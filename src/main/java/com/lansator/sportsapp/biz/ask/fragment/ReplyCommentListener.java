/*
 * Handles the HTTP response after a comment is sent on one question from AskLookersFragment. The
 * fragment's loading dialog is shown in onStart and dismissed in onFinish, and the question passed
 * in is the one updated on success.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.ask.AskDetailActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.util.ToastUtil;

class ReplyCommentListener extends AbStringHttpResponseListener {
    final AskLookersFragment fragment;
    final AskLookerList.QuestionsEntity question;

    ReplyCommentListener(AskLookersFragment fragment, AskLookerList.QuestionsEntity question) {
        this.fragment = fragment;
        this.question = question;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ToastUtil.getInstance(this.fragment.getActivity()).show("发送失败");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.fragment.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "约问发送评论响应:" + content);
        // The body is parsed leniently, and a response that yields no model returns without any
        // toast.
        BaseModel mBaseModel = JsonHelper.fromJsonLenient(content, BaseModel.class);
        if (mBaseModel == null) {
            return;
        }
        // Code 0 is the only success; any other code shows the server's own message and returns
        // before the comment count or list changes.
        if (mBaseModel.getCode() == 0) {
            ToastUtil.getInstance(this.fragment.getActivity()).show("发送成功");
        } else {
            ToastUtil.getInstance(this.fragment.getActivity()).show(mBaseModel.getMsg());
            return;
        }
        // Runs only when the response code is 0: the count goes up, the list refreshes
        // and the question detail opens.
        this.question.setCommentCount(this.question.getCommentCountInt() + 1);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.startActivity(AskDetailActivity.createIntent(this.fragment.getActivity(), this.question.getQuestionId()));
    }
}
