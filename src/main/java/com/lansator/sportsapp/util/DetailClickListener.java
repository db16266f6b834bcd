/*
 * Passes the clicked view to the holder's fetchQuestionList on every click, with no check first.
 */
package com.lansator.sportsapp.util;

import android.view.View;

class DetailClickListener implements View.OnClickListener {

    final ConsultQuestionHolder host;

    DetailClickListener(ConsultQuestionHolder consultquestionholder)
    {
        host = consultquestionholder;
    }

    @Override
    public void onClick(View view)
    {
        host.fetchQuestionList(view);
    }
}
