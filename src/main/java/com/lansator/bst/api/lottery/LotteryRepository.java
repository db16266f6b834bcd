/*
 * Entry point for lottery screens: each load method wraps the listener in a matching callback that
 * holds this repository and the context, then starts the request on one shared LotteryApi.
 */
package com.lansator.bst.api.lottery;

import android.content.Context;

public class LotteryRepository {
    private LotteryApi api =new LotteryApi();

    public void loadLotteryHome(Context context, LotteryListeners.LotteryHomeListener listener) {

        api.getLotteryHome(context, new LotteryHomeCallback(this, context, listener));


    }

    public void loadHomeBanners(Context context, LotteryListeners.HomeBannerListener listener) {

        api.getHomeBanners(context, new HomeBannerCallback(this, context, listener));


    }

    public void loadStoreDetail(Context context,String caId, String latitude, String longitude, LotteryListeners.StoreDetailListener listener) {

        // The arguments are reordered for LotteryApi.getStoreDetail, which takes latitude and
        // longitude before the store id.
        api.getStoreDetail(context,latitude,longitude,caId,new StoreDetailCallback(this, context, listener));


    }

    public void loadNearStores(Context context, String latitude, String longitude, String pageIndex, String keyword, LotteryListeners.NearStoreListener listener) {

        api.getNearStores(context,latitude,longitude,pageIndex,keyword,new NearStoreCallback(this, context, listener));


    }

    /**
     * Callbacks check this before notifying listeners; it only tests for a null context.
     */
    final boolean hasContext(Context context) {
        return context != null;
    }

}
