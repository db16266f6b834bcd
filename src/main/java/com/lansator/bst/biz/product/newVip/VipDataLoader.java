/*
 * Starts the VIP-area and raiders requests. Each method creates a new API object for the given
 * context and passes it a response wrapper, which turns the raw result into a call on the caller's
 * callback. The loader keeps no state, so one instance can start any number of requests, and
 * results arrive only through the callbacks.
 */
package com.lansator.bst.biz.product.newVip;

import android.content.Context;

import com.lansator.bst.api.product.vip.VIPAreaApi;
import com.lansator.bst.api.raiders.RaidersServiceApi;

public class VipDataLoader {
    public void loadVipArea(Context context, VipCallbacks.NewVipInfoCallback callback) {
        // VIP-area data comes from VIPAreaApi; the other four methods all use RaidersServiceApi.
        VIPAreaApi api = new VIPAreaApi(context);
        api.loadVipIndex(new NewVipInfoResponse(this, callback));
    }

    public void loadRaiders(Context context, VipCallbacks.RaidersCallback callback) {
        RaidersServiceApi api = new RaidersServiceApi(context);
        api.loadRaiders(new RaidersResponse(this, callback));
    }

    public void loadEveryDayDiscount(Context context, VipCallbacks.EveryDayDiscountCallback callback) {
        RaidersServiceApi api = new RaidersServiceApi(context);
        api.loadEveryDayDiscount(new EveryDayDiscountResponse(this, callback));
    }

    public void loadHotProduct(Context context, VipCallbacks.HotProductCallback callback) {
        RaidersServiceApi api = new RaidersServiceApi(context);
        api.loadHotProduct(new HotProductResponse(this, callback));
    }

    /**
     * type and date are passed to the API unchanged; the generic ABaseModel result goes through
     * BaseModelResponse.
     */
    public void loadRaidersDetail(Context context, String type,String date,VipCallbacks.BaseModelCallback callback) {
        RaidersServiceApi api = new RaidersServiceApi(context);
        BaseModelResponse response = new BaseModelResponse(this, callback);
        api.loadRaidersDetail(type,date,response);
    }
}
