/*
 * Client of the VIP-tab strategy endpoints. Each public method builds a RaidersService on vipHost
 * with a RawJsonParser and hands its Observable and the caller's callback to
 * BaseServerApi.subscribe. The user id is read from AppState at call time, so a request always
 * names the user logged in when it is made.
 */
package com.lansator.bst.api.raiders;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.raiders.RaidersModel;
import com.lansator.bst.model.vip.EveryDayDiscountModel;
import com.lansator.bst.model.vip.HotProductModel;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ABaseModel;

/**
 * Strategies (攻略), daily discounts and hot products of the VIP tab, and buying a strategy.
 */
public class RaidersServiceApi extends BaseServerApi {

    public RaidersServiceApi(Context context) {
        super(context);
    }

    /**
     * A new service is built on every call rather than kept in a field, so host and parser are
     * applied per request.
     */
    private RaidersService service() {
        return requestWithParser(ApiUrls.vipHost, new RawJsonParser(), RaidersService.class);
    }

    public void loadRaiders(ResultCallback<RaidersModel> callback) {
        subscribe(service().getRaiders(AppState.getUserId()), callback);
    }

    public void loadEveryDayDiscount(ResultCallback<EveryDayDiscountModel> callback) {
        subscribe(service().getEveryDayDiscount(AppState.getUserId()), callback);
    }

    public void loadHotProduct(ResultCallback<HotProductModel> callback) {
        subscribe(service().getHotProduct(AppState.getUserId()), callback);
    }

    /**
     * Passes type and date straight through; this is the only request here without the user id.
     */
    public void loadRaidersDetail(String type, String date, ResultCallback<ABaseModel> callback) {
        subscribe(service().getRaidersDetail(type, date), callback);
    }

    /**
     * The buyer is always the current user; the caller supplies only the expert and the strategy
     * type.
     */
    public void buyRaiders(String expertId, String type, ResultCallback<ABaseModel> callback) {
        subscribe(service().buyRaiders(AppState.getUserId(), expertId, type), callback);
    }
}
