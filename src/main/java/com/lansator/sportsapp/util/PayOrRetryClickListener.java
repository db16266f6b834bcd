/*
 * On click, checks login first, casting the holder's context to Activity, so a context that is not
 * an Activity throws ClassCastException.
 */
package com.lansator.sportsapp.util;

import android.app.Activity;
import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;

class PayOrRetryClickListener implements View.OnClickListener {

    final ConsultQuestionHolder host;

    PayOrRetryClickListener(ConsultQuestionHolder consultquestionholder)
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
        // An unpaid reply that needs payment (hasPayed 0, needPay 1) opens the pay dialog; every
        // other case fetches the reply info again.
        if (host.question.getReplyInfo().getIHasPayed() == 0 && host.question.getReplyInfo().getNeedPay() == 1)
        {
            host.showPayDialog();
            return;
        } else
        {
            host.fetchReplyInfo(host.question);
            return;
        }
    }
}
