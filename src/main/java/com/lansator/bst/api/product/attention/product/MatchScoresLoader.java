/*
 * Requests the current member's match score summary. It builds a MatchScoresService on apiHost
 * with a RawJsonParser, reads the member id from UserService, and lets ApiUtils.subscribe deliver
 * the MatchScoresModel to the callback.
 */
package com.lansator.bst.api.product.attention.product;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.MatchScoresModel;
import com.lansator.sportsapp.service.UserService;

import io.reactivex.Observable;

public class MatchScoresLoader {

    public static void loadMatchScores(Context context, ResultCallback<MatchScoresModel> callback) {

        MatchScoresService service = ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), MatchScoresService.class);

        UserService userService = UserService.getInstance();
        // getUser(context) is dereferenced directly, so a user must be present before this call.
        String memberId = userService.getUser(context).getMemberId();

        Observable<MatchScoresModel> observable = service.getMyTjScore(memberId);

        ApiUtils.subscribe(context, observable, callback);


    }

}
