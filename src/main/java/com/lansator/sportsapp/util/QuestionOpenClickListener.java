/*
 * Once LoginChecker passes for the holder's context, which is cast to Activity, opens the share
 * dialog for the holder's current question; a null question makes the click do nothing more.
 */
package com.lansator.sportsapp.util;

import android.app.Activity;
import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;

class QuestionOpenClickListener implements View.OnClickListener {

    final ConsultQuestionHolder host;

    QuestionOpenClickListener(ConsultQuestionHolder consultquestionholder)
    {
        host = consultquestionholder;
    }

    @Override
    public void onClick(View view)
    {
        if (!LoginChecker.checkLogin((Activity)host.context))
        {
            return;
        }
        if (host.question != null)
        {
            host.showShareDialog(host.question);
        }
    }
}
