/*
 * Fetches the current user's analysis history in one static call. It builds an
 * ActuaryNewHistoryService on apiHost with a RawJsonParser, reads the user's id from UserService,
 * and passes the Observable to ApiUtils.subscribe, which delivers the ActuaryNewHistoryModle to
 * the callback.
 */
package com.lansator.bst.api.product.actuary;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.product.ActuaryNewHistoryModle;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.service.UserService;

import io.reactivex.Observable;

public class ActuaryNewHistoryLoader {

    public static void loadActuaryNewHistory(Context context,
                                             ResultCallback<ActuaryNewHistoryModle> callback) {
        ActuaryNewHistoryService service = ApiUtils.request(context,
                ApiUrls.apiHost,
                new RawJsonParser(),
                ActuaryNewHistoryService.class);

        UserService userService = UserService.getInstance();
        // The value sent as the memberId query parameter comes from getUserId(). getUser(context)
        // is dereferenced directly, so a user must be present before this runs.
        String memberId = userService.getUser(context).getUserId();

        Observable<ActuaryNewHistoryModle> obser = service.getActuaryNewHistory(memberId);
        ApiUtils.subscribe(context, obser, callback);
    }
}
