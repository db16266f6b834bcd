/*
 * Static entry points for the league filter requests. Each call asks ApiUtils.request for a
 * LeagueFilterService on ApiUrls.appHost, invokes one endpoint and hands the resulting Observable
 * and the callback to ApiUtils.subscribe, so results arrive only through the callback. The date
 * list is parsed with RawJsonParser and the tag query with StatusParser. No state is kept between
 * calls.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.api.StatusParser;
import com.lansator.bst.model.home.match.NewFilterLeague;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.FilterLeague;

import java.util.List;

public class LeagueFilterApi {

    public static void loadLeaguesByDate(Context context, String date, String searchType,
                                         ResultCallback<List<FilterLeague>> callback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.appHost, new RawJsonParser(), LeagueFilterService.class)
                .fetchLeaguesByDate(date, searchType), callback);
    }

    public static void loadLeagueTags(Context context, String date, ResultCallback<NewFilterLeague> callback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.appHost, new StatusParser(), LeagueFilterService.class)
                .fetchLeagueList(date), callback);
    }

}
