/*
 * Loads a product list for the current member from FindProductListV5 on apiHost. It parses with
 * RawJsonParser and delivers an ExpertListModle through ApiUtils.subscribe.
 */
package com.lansator.bst.api.product.attention.promotion;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.ExpertListModle;
import com.lansator.sportsapp.service.UserService;

import io.reactivex.Observable;

public class ExpertListLoader {

    public static void loadExpertList(Context context, ResultCallback<ExpertListModle> callback) {

        ExpertListService service = ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), ExpertListService.class);

        UserService userService = UserService.getInstance();
        String memberId = userService.getUser(context).getMemberId();

        // Only memberId varies. productType is fixed at "4", and matchType and orderType are fixed
        // at "0", so every call asks for the same filtered list.
        Observable<ExpertListModle> observable = service.findProductList(memberId, "4", "0", "0");

        ApiUtils.subscribe(context, observable, callback);

    }

}
