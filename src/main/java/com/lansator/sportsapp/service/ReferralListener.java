/*
 * Handles each message queue poll from BstMainService. New referrals are appended to
 * AppState.referrals, so the next poll sends their ids. Subscribers are signalled by an EventBus
 * post, a sound and the ReferralFragment handler. A timed-out reply empties the list. onFinish
 * reschedules the poll after AppConfig.retryDelay, which keeps the MatchFetchTask loop running.
 */
package com.lansator.sportsapp.service;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.fragment.matchdetail.ReferralFragment;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.Referral;
import com.lansator.sportsapp.model.ReferralModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取最新的推荐列表
 */
class ReferralListener extends AbStringHttpResponseListener {
    final BstMainService service;

    ReferralListener(BstMainService context) {
        super();
        service = context;
    }

    @Override
    public void onSuccess(int i, String s) {
        ReferralModel referralModel = JsonHelper.fromJsonLenient(s, ReferralModel.class);

        if (referralModel != null) {
            List<Referral> referrals = referralModel.getMsgList();

            // getMsgList must not return null here. An empty list skips every signal.
            if (referrals.size() > 0) {
                AppState.referrals.addAll(referrals);
                // The sound plays only when the preference audible is 0.
                if (service.prefs.getInt("audible") == 0) {
                    service.playSound();
                }
                // An empty Referral is posted purely as a signal and carries no data.
                Referral referral = new Referral();
                EventBus.getDefault().post(referral);
                if (ReferralFragment.refreshHandler != null) {
                    ReferralFragment.refreshHandler.sendEmptyMessage(0);
                }
            }
            // The clear comes after the add, so a timed-out reply also drops the referrals it just
            // brought.
            if (referralModel.isHasTimeOut()) {
                AppState.referrals.clear();
            }
        }
    }

    @Override
    public void onFinish() {
        service.handler.postDelayed(service.matchTask, AppConfig.retryDelay);
    }
}
