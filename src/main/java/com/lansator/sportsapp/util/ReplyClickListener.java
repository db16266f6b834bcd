/*
 * Opens the holder's popup menu anchored at the clicked view, but only while the holder has a
 * context; otherwise the click is ignored.
 */
package com.lansator.sportsapp.util;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {

    final ConsultQuestionHolder host;

    ReplyClickListener(ConsultQuestionHolder consultquestionholder)
    {
        host = consultquestionholder;
    }

    @Override
    public void onClick(View view)
    {
        if (host.context != null)
        {
            host.showPopupMenu(view);
        }
    }
}
