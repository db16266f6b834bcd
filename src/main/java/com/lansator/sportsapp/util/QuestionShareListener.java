/*
 * Share callback for one question. Cancelled or failed shares are ignored. A completed share is
 * recorded by posting the question, sharer, asker, reply and expert ids, with the common params
 * from LoginChecker, to the add-share-info URL through the holder's HTTP client, and
 * ConsultShareResponseListener receives the reply.
 */
package com.lansator.sportsapp.util;

import com.ab.http.AbRequestParams;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

import java.util.HashMap;

class QuestionShareListener
    implements ShareHelper.ShareCallback {

    final ConsultQuestionHolder host;

    /**
     * Captured at construction; onResult reads every id from it rather than from the holder.
     */
    final ConsultModel.QuestionsEntity question;

    QuestionShareListener(ConsultQuestionHolder consultquestionholder, ConsultModel.QuestionsEntity questionsentity)
    {
        host = consultquestionholder;
        question = questionsentity;
    }

    @Override
    public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA sharemedia)
    {
    }

    @Override
    public void onError(com.umeng.socialize.bean.SHARE_MEDIA sharemedia, Throwable throwable)
    {
    }

    @Override
    public void onResult(com.umeng.socialize.bean.SHARE_MEDIA sharemedia)
    {
        String s = ApiUrls.addShareInfoUrl;
        HashMap<String, String> map = new HashMap<>();
        // The common parameters are filled into a plain map and wrapped, and the share ids are
        // added on top.
        LoginChecker.addCommonParams(host.context, map);
        AbRequestParams abrequestparams = new AbRequestParams(map);
        abrequestparams.put("questionID", question.getQuestionId());
        abrequestparams.put("shareUserID", AppState.getUserId());
        abrequestparams.put("questionUserID", question.getUser().getMemberId());
        abrequestparams.put("replyInfoID", question.getReplyInfo().getReplyId());
        abrequestparams.put("expertID", question.getReplyInfo().getReplyerInfo().getMemberId());
        AppLog.logInfo("aaa", (new StringBuilder()).append("question share url:").append(s).toString());
        AppLog.logInfo("aaa", (new StringBuilder()).append("question share params:").append(abrequestparams).toString());
        // With no HTTP client on the holder, the share is not recorded and no message is shown.
        if (host.httpClient != null)
        {
            host.httpClient.post(s, abrequestparams, new ConsultShareResponseListener(this));
        }
    }
}
