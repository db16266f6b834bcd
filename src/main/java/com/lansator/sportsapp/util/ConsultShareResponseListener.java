/*
 * Receives the HTTP reply to the share record that QuestionShareListener posts after a completed
 * share; the base listener sees the status and body first.
 */
package com.lansator.sportsapp.util;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;

class ConsultShareResponseListener extends AbStringHttpResponseListener {

    final QuestionShareListener parent;

    ConsultShareResponseListener(QuestionShareListener questionsharelistener)
    {
        parent = questionsharelistener;
    }

    @Override
    public void onSuccess(int i, String s)
    {
        super.onSuccess(i, s);
        ABaseModel abasemodel = JsonHelper.fromJsonLenient(s, ABaseModel.class);
    }
}
