/*
 * Parses the rolling-news response and hands a successful BallRollNews model to the fragment's
 * showNews. A nonzero code shows the error message in a long toast instead, and a body that can't
 * be parsed is ignored.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ballKing.BallRollNews;

class BallRollNewsResponseListener extends AbStringHttpResponseListener {
    private final BallKingFragment ballKingFragment;

    BallRollNewsResponseListener(BallKingFragment ballKingFragment) {
        this.ballKingFragment = ballKingFragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        BallRollNews model = JsonHelper.fromJsonLenient(content, BallRollNews.class);

        if (model == null) {
            return;
        }
        if (model.getCode() != 0) {
            // The toast is skipped once the fragment is detached, because there is no activity to
            // show it in.
            if (ballKingFragment.getActivity() != null) {
                Toast.makeText(ballKingFragment.getActivity(),model.getErrMsg(), Toast.LENGTH_LONG).show();
            }
            return;
        }
        ballKingFragment.showNews(model);
    }
}
