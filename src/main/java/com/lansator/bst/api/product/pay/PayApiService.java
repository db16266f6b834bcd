package com.lansator.bst.api.product.pay;

import com.lansator.bst.model.product.DrawPrizeInfo;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.bst.model.product.PayInfoModel;
import com.lansator.bst.model.product.PayWayItem;
import com.lansator.bst.model.product.PrizeIconInfo;
import com.lansator.bst.model.share.ShareAfterPayInfo;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 支付相关
 */

public interface PayApiService {


    /**
     * 获取支付后抽奖数据
     */
    @GET("api/activity/getPayAfterPrize")
    Observable<PayAfterPrizeInfo> getPayAfterPrize();

    /**
     * 抽奖
     */
    @FormUrlEncoded
    @POST("api/activity/prize")
    Observable<DrawPrizeInfo> drawPrize(@Field("type") String type);

    /**
     * 获取支付信息数据
     */
    @GET("api/pay/getPayInfo")
    Observable<PayInfoModel> getPayInfo(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取支付后分享数据
     */
    @GET("api/share/getAfterPayShare")
    Observable<ShareAfterPayInfo> getAfterPayShare();

    /**
     * 获取奖品图标
     */
    @GET("api/activity/getPrizeIcon")
    Observable<PrizeIconInfo> getPrizeIcon(@Query("src") String id);


    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("Index/OrderCreate")
    Observable<BaseModel> createOrder(@FieldMap Map<String, String> paramsMap);

    /**
     * 获取支付方式列表
     */
    @GET("Index/GetPayMethod")
    Observable<List<PayWayItem>> getPayMethods();

    /**
     * 购买直播
     */
    @FormUrlEncoded
    @POST("api/chatroom/buyLive")
    Observable<ABaseModel> buyLive(@FieldMap Map<String, String> paramsMap);

    /**
     * 购买问答
     */
    @GET("api/question/buyQuestion")
    Observable<ABaseModel> buyQuestion(@QueryMap Map<String, String> paramsMap);
}
