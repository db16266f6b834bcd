package com.lansator.bst.api.lottery;

import com.lansator.bst.model.guess.HomeBanner;
import com.lansator.bst.model.guess.LotteryHome;
import com.lansator.bst.model.lotteryStore.NearStoreList;
import com.lansator.bst.model.lotteryStore.StoreDetail;

import e.a.z;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LotteryService {
    @GET("api/lottery/getLotteryIndex")
    z<LotteryHome> getLotteryHome();

    @GET("Ad/GetAdvertise.mvc?type=1")
    z<List<HomeBanner>> getHomeBanners();

    /**
     * 彩店详情
     */
    @GET("lottery/getMdDetail")
    z<StoreDetail> getStoreDetail(@QueryMap Map<String, Object> params);

    /**
     * 搜索店铺
     */
    @GET("lottery/getByGpsMdList")
    z<NearStoreList> getNearStores(@QueryMap Map<String, Object> params);



}
