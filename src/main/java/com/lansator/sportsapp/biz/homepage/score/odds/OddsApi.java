/*
 * Static entry points that build an OddsService request against ApiUrls.HOST with a RawJsonParser
 * and hand it to ApiUtils.subscribe. The given ResultCallback gets the outcome.
 */
package com.lansator.sportsapp.biz.homepage.score.odds;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.OddsMode;
import com.lansator.sportsapp.model.OddsNewMode;

public class OddsApi {
    public static void fetchOdds(Context context, ResultCallback<OddsMode> callback) {
        // Fetches the full company list; no parameters are sent.
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.HOST, new RawJsonParser(), OddsService.class)
                .fetchAllCompanies(), callback);
    }

    public static void fetchNewOdds(Context context, String date, ResultCallback<OddsNewMode> callback) {
        // The date string goes out unchanged as the query parameter of the date-based endpoint.
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.HOST, new RawJsonParser(), OddsService.class)
                .fetchCompaniesByDate(date), callback);
    }
}
