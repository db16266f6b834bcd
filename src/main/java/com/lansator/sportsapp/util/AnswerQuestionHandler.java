package com.lansator.sportsapp.util;

import android.content.Context;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.biz.ask.QuestionDetailActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

/**
 * The answer tap of a question that has no reply yet: a signed-in member is taken to the
 * question's page, where it is answered and commented.
 */
public class AnswerQuestionHandler {
    private final Context context;

    public AnswerQuestionHandler(Context context, AbHttpUtil httpClient) {
        this.context = context;
    }

    public void answerQuestion(ConsultModel.QuestionsEntity question) {
        if (LoginChecker.checkLogin(context)) {
            context.startActivity(QuestionDetailActivity.newIntent(context, question.getQuestionId()));
        }
    }
}
