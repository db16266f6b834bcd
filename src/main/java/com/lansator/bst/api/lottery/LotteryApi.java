/*
 * Fetches lottery home data, home banners, store details and nearby stores. Each method requests a
 * LotteryService for its own host and parser, then subscribes the caller's callback to the
 * returned Observable. The two store calls go to chatApiBase and pass their arguments as a query
 * map.
 */
package com.lansator.bst.api.lottery;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.guess.HomeBanner;
import com.lansator.bst.model.guess.LotteryHome;
import com.lansator.bst.model.lotteryStore.NearStoreList;
import com.lansator.bst.model.lotteryStore.StoreDetail;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.ApiUrls;

import java.util.List;
import java.util.Map;

public class LotteryApi {

    /**
     * These are instance methods with no fields of their own; LotteryRepository keeps one
     * instance.
     */
    public void getLotteryHome(Context context, ResultCallback<LotteryHome> resultCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.vipHost,
                new ErrMsgParser(), LotteryService.class).getLotteryHome(), resultCallback);
    }

    public void getHomeBanners(Context context, ResultCallback<List<HomeBanner>> resultCallback) {
        LotteryService service = ApiUtils.request(context, ApiUrls.appHost,
                new RawJsonParser(), LotteryService.class);
        ApiUtils.subscribe(context, service.getHomeBanners(), resultCallback);
    }

    /**
     * 门店详情
     */
    public void getStoreDetail(Context context,String latitude, String longitude, String caid, ResultCallback<StoreDetail> resultCallback) {
        LotteryService service = ApiUtils.request(context, ApiUrls.chatApiBase,
                new RawJsonParser(), LotteryService.class);
        // The argument order here is latitude, longitude, caid, while the query keys are
        // caidian_id, lng and lat. LotteryRepository reorders its own arguments to match this
        // order.
        Map<String, Object> map = new ParamMap<>();
        map.put("caidian_id", caid);
        map.put("lng", longitude);
        map.put("lat", latitude);
        ApiUtils.subscribe(context, service.getStoreDetail(map), resultCallback);
    }

    public void getNearStores(Context context, String latitude, String longitude, String pageIndex,String keyword,ResultCallback<NearStoreList> resultCallback) {
        LotteryService service = ApiUtils.request(context, ApiUrls.chatApiBase,
                new RawJsonParser(), LotteryService.class);
        Map<String, Object> map = new ParamMap<>();
        map.put("lng", longitude);
        map.put("lat", latitude);
        // The pageIndex argument is sent under the lastId key, not under a page-number key.
        map.put("lastId", pageIndex);
        map.put("keyword", keyword);
        ApiUtils.subscribe(context, service.getNearStores(map), resultCallback);
    }



}
