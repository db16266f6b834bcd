/*
 * Fills QuestionActivity's header with the expert's profile from the question-info reply. A failed
 * request, a body that cannot be parsed, or anything other than code 0 with status 1 switches the
 * loading state to error. Otherwise the content is shown and the avatar, name, description,
 * follower line and counters are set. The parsed model is kept in the activity's questionInfo
 * field.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.text.Html;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.myquestion.QuestionInfoModel;

class QuestionInfoResponseListener extends AbStringHttpResponseListener {
    final QuestionActivity activity;
    QuestionInfoResponseListener(QuestionActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.uiHelper.showError();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaaa",content);
        activity.questionInfo=JsonHelper.fromJsonLenient(content,QuestionInfoModel.class);
        if(activity.questionInfo==null)
            activity.uiHelper.showError();
        else{
            if(activity.questionInfo.getCode()==0&&activity.questionInfo.getStatus()==1) {
                activity.uiHelper.showContent();
                // The avatar is loaded through the shared Universal Image Loader instance, which
                // sets the image on mQuestionHaerd once it is ready.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(activity.questionInfo.getData().getHeadImage(), activity.mQuestionHaerd);
                activity.mQuestionName.setText(activity.questionInfo.getData().getName());
                // Builds two HTML font spans, rendered by Html.fromHtml. The first is the follower
                // count followed by a fixed label; the second is a fixed label, qaIncome and a
                // trailing V. For example, 12 and 30 give "12人关注" and "总收入 30 V".
                String userinfo = "<font color='#969696'>" + activity.questionInfo.getData().getLikedCount() + "人关注  </font><font color='#EA8E0F'>总收入 " + activity.questionInfo.getData().getQaIncome() +" V"+ "</font>";
                activity.mUserInfo.setText(Html.fromHtml(userinfo));
                activity.mQuestionMoney.setText(activity.questionInfo.getData().getDescription());
                // The answer counter is changed only for a Q&A expert; otherwise it keeps its
                // layout state. A count of 0 hides it with INVISIBLE, which keeps its space in the
                // layout.
                if(activity.isQaExpert){
                    if(activity.questionInfo.getData().getAnswerCount()==0) {
                        activity.mAnswerCount.setVisibility(View.INVISIBLE);
                    }else {
                        activity.mAnswerCount.setVisibility(View.VISIBLE);
                        activity.mAnswerCount.setText(activity.questionInfo.getData().getAnswerCount()+"");
                    }
                }
                // A zero question count hides the counter with INVISIBLE, keeping its space. A
                // nonzero count only sets the text.
                if(activity.questionInfo.getData().getQuestionCount()==0){
                    activity.mQuestionCount.setVisibility(View.INVISIBLE);
                }else {
                    activity.mQuestionCount.setText(activity.questionInfo.getData().getQuestionCount() + "");
                }
            }else {
                activity.uiHelper.showError();
            }
        }
    }
}
