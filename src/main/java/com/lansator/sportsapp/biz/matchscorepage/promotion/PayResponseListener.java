/*
 * Handles the server reply to a paid media request for one question entry. The reply is logged and
 * parsed leniently into AskPayResult. With code 0 and data present, a non-empty media URL posts a
 * sendPlaySuccess event and asks the fragment to play that URL for the entity at the stored
 * position.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.text.TextUtils;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.AskPayResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

import org.greenrobot.eventbus.EventBus;

class PayResponseListener extends AbStringHttpResponseListener {
    final PromotionTabFragment fragment;
    final ConsultModel.QuestionsEntity entity;
    final Integer position;

    PayResponseListener(PromotionTabFragment fragment, ConsultModel.QuestionsEntity entity, Integer position) {
        this.fragment = fragment;
        this.entity = entity;
        this.position = position;
    }

    //获取数据结束时回调
    @Override
    public void onFinish() {
        super.onFinish();
    }

    //开始获取数据时回调
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);

        AppLog.logInfo("aaaa", s);

        AskPayResult model = JsonHelper.fromJsonLenient(s, AskPayResult.class);

        if (model == null) {
            // An unparsable reply shows a connection error toast and stops.
            Toast.makeText(fragment.getActivity(), "连接出错", Toast.LENGTH_SHORT).show();
            return;
        }

        if (model.getCode() == 0 && model.getData() != null) {
            String url = model.getData().getMediaUrl();
            // An empty URL returns quietly, with no event, no toast and no playback.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            EventBus.getDefault().post(new sendPlaySuccess());
            fragment.playMedia(entity, url, position);

        } else {
            // A non-zero code or missing data shows the server's errMsg.
            Toast.makeText(fragment.getActivity(), model.getErrMsg(), Toast.LENGTH_SHORT).show();
        }

    }

}
