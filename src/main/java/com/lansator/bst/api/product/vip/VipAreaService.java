package com.lansator.bst.api.product.vip;

import com.lansator.bst.model.home.plus.VipPlusApplyInfo;
import com.lansator.bst.model.home.plus.VipPlusCalculatorInfo;
import com.lansator.bst.model.home.plus.VipPlusIndexInfo;
import com.lansator.bst.model.product.NewVipInfo;
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.bst.model.product.vip.GoldHotSaleList;
import com.lansator.bst.model.product.vip.VipProductListInfo;
import com.lansator.bst.model.product.vip.VipWorldUserReportInfo;
import com.lansator.bst.model.vip.ProductUserParkInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * VIP专区信息接口
 */

public interface VipAreaService {

    /**
     * 会员专区新首页
     */
    @GET("/api/vip/getIndex")
    Observable<NewVipInfo> getVipIndex(@QueryMap Map<String, String> memberName);

    /**
     * 获取会员专区信息
     */
    @GET("api/product/getVipArea")
    Observable<VipAreaInfo> getVipArea();

    /**
     * 获取会员专区信息
     */
    @GET("api/product/getVipAreaV703")
    Observable<VipAreaInfo> getVipAreaV703(@QueryMap Map<String, String> params);

    /**
     * 获取Plus计算器参数
     */
    @GET("api/plus/getCalculator")
    Observable<VipPlusCalculatorInfo> getPlusCalculator();

    /**
     * 获取Plus首页
     */
    @GET("api/plus/getIndex")
    Observable<VipPlusIndexInfo> getPlusIndex();

    /**
     * 获取Plus申请状态
     */
    @GET("api/plus/getApply")
    Observable<VipPlusApplyInfo> getPlusApply();


    /**
     * 获取vip会员用户分析报告
     */

    @GET("api/vip/getUserReport")
    Observable<VipWorldUserReportInfo> getUserReport();

    /**
     * 领取彩金
     */
    @FormUrlEncoded
    @POST("Product/ReceiveGoldNo")
    Observable<String> receiveGoldNo(@Field("type") String type, @Field("goldType") String goldType, @Field("no") String record);

    /**
     * 获取用户停车场
     */
    @GET("api/webservice/getUserPark")
    Observable<ProductUserParkInfo> getUserPark(@Query("type") String type, @Query("memberName") String memberName);

    /**
     * 获取vip彩金热销榜单
     */
    @GET("api/group/getGoldRaiders")
    Observable<GoldHotSaleList> getGoldRaiders();


    /**
     * 根据分类获取VIP产品
     */
    @GET("/api/vip/{pathType}")
    Observable<VipProductListInfo> getVipProducts(@Path("pathType") String pathType, @Query("type") int type);


}
