/*
 * Handles the reply to loading match guess odds for DkGuessHolder. onStart shows the holder's
 * loading dialog and onFinish dismisses it, so the dialog frames the request; a failure shows a
 * load-failed toast. On success the body is parsed as a list of LaunchBstModel, mBkLayout is made
 * visible, and the first match of the first model goes to showMatchOdds; any other models or
 * matches are ignored.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.util.ToastHelper2;

import java.util.List;

class GuessLoadResponseListener extends AbStringHttpResponseListener {
    final DkGuessHolder holder;

    GuessLoadResponseListener(DkGuessHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        ToastHelper2.getInstance(holder.activity).show("加载失败");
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
        List list = JsonHelper.parseList(s, LaunchBstModel.class);

        // A null or empty list hides mBkLayout, but a model with an empty match list returns early
        // and leaves mBkLayout as it was.
        if (list != null && list.size() != 0) {
            LaunchBstModel model = (LaunchBstModel) list.get(0);

            if (model.getMatchList().size() == 0) {
                return;
            }

            LaunchBstModel.MatchListEntity matchListEntity = model.getMatchList().get(0);
            holder.mBkLayout.setVisibility(View.VISIBLE);
            holder.showMatchOdds(matchListEntity);
        } else {
            holder.mBkLayout.setVisibility(View.GONE);
        }
    }
}
