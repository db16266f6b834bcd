/*
 * Behaves like DetailClickListener: each click passes the clicked view to the holder's
 * fetchQuestionList without any check.
 */
package com.lansator.sportsapp.util;

import android.view.View;

class DetailClickListener2 implements View.OnClickListener {

    final ConsultQuestionHolder host;

    DetailClickListener2(ConsultQuestionHolder consultquestionholder)
    {
        host = consultquestionholder;
    }

    @Override
    public void onClick(View view)
    {
        host.fetchQuestionList(view);
    }
}
