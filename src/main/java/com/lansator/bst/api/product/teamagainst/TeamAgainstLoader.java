/*
 * Loads the product list for one match. It builds a TeamAgainstService on apiHost with
 * RawJsonParser, subscribes through ApiUtils.subscribeFragment, and returns the same Observable to
 * the caller.
 */
package com.lansator.bst.api.product.teamagainst;

import android.support.v4.app.Fragment;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.teamAgainst.TeamAgainstModel;

import io.reactivex.Observable;

public class TeamAgainstLoader {

    public static Observable<TeamAgainstModel> loadTeamAgainst(Fragment fragment, String matchId, int type, ResultCallback<TeamAgainstModel> callback){
        TeamAgainstService service = ApiUtils.request(fragment.getActivity(),
                ApiUrls.apiHost,
                new RawJsonParser(),
                TeamAgainstService.class);

        // type is sent as the free query parameter through the two-argument overload.
        Observable<TeamAgainstModel> obser = service.getTjProductListForMatch(type, matchId);
        ApiUtils.subscribeFragment(fragment, obser, callback);
        return obser;
    }
}
