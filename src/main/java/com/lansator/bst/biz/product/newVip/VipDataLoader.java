package com.lansator.bst.biz.product.newVip;

import android.content.Context;

import com.lansator.bst.api.product.vip.VIPAreaApi;
import com.lansator.bst.api.raiders.RaidersServiceApi;

/**
 * Holds no state. Each call builds a new API object and response adapter, so one loader can run
 * several requests at once and each result reaches its own callback.
 */
public class VipDataLoader {
    public void loadVipArea(Context context, VipCallbacks.NewVipInfoCallback callback) {
        VIPAreaApi api = new VIPAreaApi(context);
        NewVipInfoResponse response = new NewVipInfoResponse(this, callback);
        api.loadVipIndex(response);
    }

    public void loadRaiders(Context context, VipCallbacks.RaidersCallback callback) {
        RaidersServiceApi api = new RaidersServiceApi(context);
        RaidersResponse response = new RaidersResponse(this, callback);
        api.loadRaiders(response);
    }

    public void loadEveryDayDiscount(Context context, VipCallbacks.EveryDayDiscountCallback callback) {
        RaidersServiceApi api = new RaidersServiceApi(context);
        EveryDayDiscountResponse response = new EveryDayDiscountResponse(this, callback);
        api.loadEveryDayDiscount(response);
    }

    public void loadHotProduct(Context context, VipCallbacks.HotProductCallback callback) {
        RaidersServiceApi api = new RaidersServiceApi(context);
        HotProductResponse response = new HotProductResponse(this, callback);
        api.loadHotProduct(response);
    }

    /**
     * type and date are passed unchanged to the raiders detail request.
     */
    public void loadRaidersDetail(Context context, String type,String date,VipCallbacks.BaseModelCallback callback) {
        RaidersServiceApi api = new RaidersServiceApi(context);
        BaseModelResponse response = new BaseModelResponse(this, callback);
        api.loadRaidersDetail(type,date,response);
    }
}
