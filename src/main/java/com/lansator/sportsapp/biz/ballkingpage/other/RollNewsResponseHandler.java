/*
 * Handles the rolling news response for the fragment. It parses the body leniently and shows the
 * server's error message for a nonzero code. Otherwise it hands the news to the fragment, but only
 * while the fragment's activity is alive.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ballKing.BallRollNews;

class RollNewsResponseHandler extends AbStringHttpResponseListener {
    final HomeGameFragment target;

    RollNewsResponseHandler(HomeGameFragment target) {
        super();
        this.target = target;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BallRollNews mBallRollNews = JsonHelper.fromJsonLenient(content, BallRollNews.class);
        if (mBallRollNews == null) {
            // An unparseable body is ignored silently, with no toast and no change to the view.
            return;
        }
        if (mBallRollNews.getCode() != 0) {
            ToastUtil.makeText(target.getActivity(), mBallRollNews.getErrMsg(), Toast.LENGTH_LONG).show();
        } else {
            // The response can arrive after the fragment is detached or its activity is closing,
            // so binding is skipped then.
            if (target.getActivity() != null && !target.getActivity().isFinishing()) {
                target.bindNews(mBallRollNews);
            }
        }
    }
}
