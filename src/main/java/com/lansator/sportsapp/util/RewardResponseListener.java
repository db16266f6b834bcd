/*
 * Handles the reply that lists reward values for the holder's question. When the code is 0 and
 * data is present, it shows a reward popup anchored at the view given at construction, and a
 * RewardValueSelector built on the same list handles the choice. Failures are only logged, and any
 * other reply ends with nothing shown.
 */
package com.lansator.sportsapp.util;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.model.RewardModel;

import java.util.ArrayList;

class RewardResponseListener extends AbStringHttpResponseListener {

    final View anchorView;

    final ConsultQuestionHolder host;

    RewardResponseListener(ConsultQuestionHolder consultquestionholder, View view)
    {
        host = consultquestionholder;
        anchorView = view;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable)
    {
        super.onFailure(i, s, throwable);
        AppLog.logInfo("aaaa", (new StringBuilder()).append(s).append(i).append("<<<<>>>>").append(throwable).toString());
    }

    @Override
    public void onSuccess(int i, String s)
    {
        super.onSuccess(i, s);
        AppLog.logInfo("aaaa", (new StringBuilder()).append("\u6253\u8D4F\u7ED3\u679C\u300B\u300B\u300B").append(s).toString());
        RewardModel rewardmodel = JsonHelper.fromJsonLenient(s, RewardModel.class);
        if (rewardmodel != null && rewardmodel.getCode() == 0)
        {
            if (rewardmodel.getData() == null)
            {
                return;
            } else
            {
                // The same list goes to the popup and to the selector, so a selected position
                // indexes the values the user saw.
                ArrayList arraylist = rewardmodel.getData().getValues();
                PopupUtil.showRewardPopup(host.context, anchorView, arraylist, new RewardValueSelector(this, arraylist));
                return;
            }
        } else
        {
            return;
        }
    }
}
