/*
 * Handles the company-list response of the odds-change detail screen. The body is parsed leniently
 * into a CompanyModel. When the model is usable, the content area is revealed, the companies go to
 * the activity, and odds are requested. The progress dialog spans the request, and failures go to
 * ErrorHandler.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.CompanyModel;

import java.util.List;

class MatchDetailCompanyListener extends AbStringHttpResponseListener {
    final MatchDetailChangOddsActivity activity;

    MatchDetailCompanyListener(MatchDetailChangOddsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        CompanyModel cModel = JsonHelper.fromJsonLenient(content, CompanyModel.class);
        // Only a non-null model with code 1 and a non-empty list shows the content area. Any other
        // response leaves the content area hidden.
        if (cModel != null) {
            if (cModel.getCode() == 1) {
                List<CompanyModel.DataEntity> list = cModel.getData();
                if (list != null && list.size() > 0) {
                    activity.findViewById(R.id.li_content).setVisibility(View.VISIBLE);
                    activity.onCompaniesLoaded(list);
                    // Odds are requested only after a non-empty company list arrives, using
                    // whatever companyId the activity holds at that moment.
                    activity.loadOdds(activity.companyId, true);
                }
            }
        }
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(activity, error);
    }
}
