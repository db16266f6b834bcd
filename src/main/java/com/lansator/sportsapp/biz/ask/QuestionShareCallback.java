/*
 * Receives the result of a question share popup. After a share completes, it posts a share record
 * with the question, sharer, asker, reply and expert ids, and ShareSuccessListener handles the
 * reply. Cancel and error do nothing.
 */
package com.lansator.sportsapp.biz.ask;

import android.app.Activity;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.model.ask.AskLookerList;

import java.util.HashMap;

final class QuestionShareCallback implements ShareHelper.ShareCallback {
    final Activity activity;
    final AskLookerList.QuestionsEntity entity;
    final AbHttpUtil httpUtil;

    QuestionShareCallback(Activity activity, AskLookerList.QuestionsEntity entity, AbHttpUtil httpUtil) {
        this.activity = activity;
        this.entity = entity;
        this.httpUtil = httpUtil;
    }

    @Override
    public void onResult(com.umeng.socialize.bean.SHARE_MEDIA platform) {
        String url = ApiUrls.addShareInfoUrl;

        HashMap<String, String> params = new HashMap<>();
        // Common parameters from NavigationHelper start the request, and the five id fields are
        // added to them.
        NavigationHelper.fillCommonParams(activity, params);
        AbRequestParams reqParams = new AbRequestParams(params);
        reqParams.put("questionID", entity.getQuestionId());
        reqParams.put("shareUserID", AppState.getUserId());
        reqParams.put("questionUserID", entity.getUser().getMemberId());
        reqParams.put("replyInfoID", entity.getReplyInfo().getReplyId());
        reqParams.put("expertID", entity.getReplyInfo().getReplyerInfo().getMemberId());

        AppLog.logInfo("aaa", "question share url:" + url);
        AppLog.logInfo("aaa", "question share params:" + reqParams);
        // Posts through the AbHttpUtil that was passed to AskUtils.shareQuestion, not a new
        // client.
        httpUtil.post(url, reqParams, new ShareSuccessListener(this));
    }

    @Override
    public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA platform) {

    }

    @Override
    public void onError(com.umeng.socialize.bean.SHARE_MEDIA platform, Throwable t) {

    }
}
