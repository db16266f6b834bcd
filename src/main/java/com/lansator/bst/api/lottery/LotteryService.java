/*
 * Retrofit endpoints for the lottery feature, each returning an RxJava Observable. The two store
 * lookups take all their query values from a map that LotteryApi builds.
 */
package com.lansator.bst.api.lottery;

import com.lansator.bst.model.guess.HomeBanner;
import com.lansator.bst.model.guess.LotteryHome;
import com.lansator.bst.model.lotteryStore.NearStoreList;
import com.lansator.bst.model.lotteryStore.StoreDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LotteryService {
    @GET("api/lottery/getLotteryIndex")
    Observable<LotteryHome> getLotteryHome();

    /**
     * The banner request always carries type=1 in its fixed path.
     */
    @GET("Ad/GetAdvertise.mvc?type=1")
    Observable<List<HomeBanner>> getHomeBanners();

    /**
     * 彩店详情
     */
    @GET("lottery/getMdDetail")
    Observable<StoreDetail> getStoreDetail(@QueryMap Map<String, Object> params);

    /**
     * 搜索店铺
     */
    @GET("lottery/getByGpsMdList")
    Observable<NearStoreList> getNearStores(@QueryMap Map<String, Object> params);



}
