/*
 * Click listener that sends every click on its view, whichever view it is, straight to the
 * holder's showPayDialog.
 */
package com.lansator.sportsapp.util;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final ConsultQuestionHolder host;

    ActionClickListener(ConsultQuestionHolder consultquestionholder)
    {
        host = consultquestionholder;
    }

    @Override
    public void onClick(View view)
    {
        host.showPayDialog();
    }
}
