/*
 * On click, asks the holder to fetch reply info for its question field as it stands at click time,
 * not at construction.
 */
package com.lansator.sportsapp.util;

import android.view.View;

class ConsultDetailClickListener implements View.OnClickListener {

    final ConsultQuestionHolder host;

    ConsultDetailClickListener(ConsultQuestionHolder consultquestionholder)
    {
        host = consultquestionholder;
    }

    @Override
    public void onClick(View view)
    {
        host.fetchReplyInfo(host.question);
    }
}
