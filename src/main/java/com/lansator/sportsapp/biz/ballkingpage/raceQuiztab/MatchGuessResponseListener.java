/*
 * Handles the HTTP reply to a bet placed from MatchGuessFragment. The fragment's loading dialog is
 * shown when the request starts and dismissed when it finishes. The reply is parsed into
 * ABaseModel and its message is toasted. When the code is 0 and the status is 1, the bet dialog is
 * dismissed 100 ms later. For any reply that parses, a statistics event is then logged and
 * sendPlaySuccess is posted on the default EventBus.
 */
package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import android.os.Handler;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class MatchGuessResponseListener extends AbStringHttpResponseListener {
    final MatchGuessFragment fragment;

    MatchGuessResponseListener(MatchGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog3.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog3.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.log("aaa", "投注结果：" + content);
        ABaseModel model = JsonHelper.fromJson(content, ABaseModel.class);
        // If the content does not parse, a generic error is toasted and the method returns before
        // the statistics event and the EventBus post.
        if (null == model) {
            fragment.showToast("投注出现错误");
            return;
        }

        fragment.showToast(model.getMsg());
        if (model.getCode() == 0 && model.getStatus() == 1) {

            // Both checks must pass. The task is posted on a Handler bound to the calling thread's
            // looper and runs after 100 ms.
            new Handler().postDelayed(new DismissBetDialogTask(this), 100);
        }
        // This is reached for every parsed reply, including ones that fail the success check
        // above.
        StatisticsManager.logEvent(fragment.getActivity(),"50005", "球王争霸-赛事竞猜-下注");
        EventBus.getDefault().post(new sendPlaySuccess());
    }
}
