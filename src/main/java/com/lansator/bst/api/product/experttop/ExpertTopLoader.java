/*
 * Two static loaders for expert rankings. loadExpertTop fetches the lottery top list from vipHost
 * with a fixed product type of "3", and loadExperts fetches the member's product list from
 * FindProductListV5 on apiHost. Both parse with RawJsonParser and deliver through
 * ApiUtils.subscribe.
 */
package com.lansator.bst.api.product.experttop;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.Expert.ExpertListTopModel;
import com.lansator.sportsapp.model.ExpertListModle;
import com.lansator.sportsapp.service.UserService;

import io.reactivex.Observable;

public class ExpertTopLoader {

    public static void loadExpertTop(Context context, ResultCallback<ExpertListTopModel> callback) {
        ExpertTopService service = ApiUtils.request(context, ApiUrls.vipHost, new RawJsonParser(),
                ExpertTopService.class);

        Observable<ExpertListTopModel> observable = service.getLotteryTop("3");
        ApiUtils.subscribe(context, observable, callback);
    }


    public static void loadExperts(Context context, int matchType, int productType, ResultCallback<ExpertListModle> callback) {
        ExpertTopService service = ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(),
                ExpertTopService.class);

        UserService userService = UserService.getInstance();

        // The member id is read from UserService on each call, and the string product type is
        // fixed at "3"; matchType and productType follow as ints.
        Observable<ExpertListModle> observable = service.findProductList(userService.getUser(context).getMemberId(), "3", matchType, productType);
        ApiUtils.subscribe(context, observable, callback);
    }
}
