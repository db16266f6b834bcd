/*
 * Handles the reply to submitting a guess for DkGuessHolder. The loading dialog is shown in
 * onStart and dismissed in onFinish. A network failure, an unparsable body and a non-zero code
 * each end in a toast. On code 0 the question layout is hidden, and the result layout shows a
 * message built from the returned data and supportName. A HideResultRunnable then hides that
 * layout three seconds later.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.graphics.Color;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastHelper2;

class GuessSubmitResponseListener extends AbStringHttpResponseListener {
    final DkGuessHolder holder;
    final String supportName;

    GuessSubmitResponseListener(DkGuessHolder holder, String supportName) {
        this.holder = holder;
        this.supportName = supportName;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        ToastHelper2.getInstance(holder.activity).show("请求失败, 请检查网络");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        holder.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        holder.loadingDialog.show();
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        BaseModel model = JsonHelper.fromJsonLenient(s, BaseModel.class);

        if (model == null) {
            ToastHelper2.getInstance(holder.activity).show("请求失败");
            return;
        }

        // Any non-zero code counts as an error, and the server's own errMsg is the toast text.
        if (model.getCode() != 0) {
            ToastHelper2.getInstance(holder.activity).show(model.getErrMsg());
            return;
        }

        String name = model.getData();
        holder.mQuestionGuessLayout.setVisibility(View.GONE);
        holder.mResultLayout.setVisibility(View.VISIBLE);
        // With data "25" and supportName "Home", tipStr becomes "当前[25]用户支持[Home]", which is then
        // passed to SpanUtil.colorize with a single red colour.
        String pattern = "当前[%s]用户支持[%s]";
        String tipStr = String.format(pattern, name, supportName);
        holder.mResultTv.setText(SpanUtil.colorize(tipStr, new int[]{Color.RED}));
        // The hide runs on the view's thread after 3000 ms. A second success within that time
        // posts another runnable rather than replacing the first.
        holder.mResultLayout.postDelayed(new HideResultRunnable(this), 1000 * 3);
    }
}
