/*
 * Declares the Retrofit endpoints for products, experts, groups, guesses, chat tasks and shop
 * binding, each returning an Observable of a parsed model or list. Several paths back more than
 * one method: /api/product/getProductList, /api.php, lottery/bindShop and Odds/GetQWMatchList.mvc.
 * Those methods differ in which keys they send and which type they parse. Paths with a leading
 * slash resolve from the host root; the others resolve against the base URL given when the
 * interface is built.
 */
package com.lansator.bst.api.product.request;

import com.lansator.bst.biz.product.guess.GuessList;
import com.lansator.bst.model.chattask.ChatTaskListModel;
import com.lansator.bst.model.guess.CoompeteGuessModel;
import com.lansator.bst.model.guess.GuessAddAnswerModel;
import com.lansator.bst.model.guess.UserGuessLogModel;
import com.lansator.bst.model.logicians.LogiciansModel;
import com.lansator.bst.model.login.ShopBindModel;
import com.lansator.bst.model.product.GroupDetail;
import com.lansator.course.model.product.GroupDetailModel;
import com.lansator.bst.model.product.MyProductModel;
import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.bst.model.product.ProductListModel;
import com.lansator.bst.model.product.ProductListTypeModel;
import com.lansator.course.model.product.PromotionDetailModel;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.model.attention.ExpertAttentionModel;
import com.lansator.sportsapp.model.dklive.GuessingRecordModel;
import com.lansator.sportsapp.model.home.AnalysisListItem;
import com.lansator.sportsapp.model.product.ExpertDetail;
import com.lansator.sportsapp.model.product.ProductFourteenMode;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProductApi {
    /**
     * Takes no parameters and is rooted at the host, not at the base URL's path.
     */
    @GET("/api/index/getExpertAppoint")
    Observable<LogiciansModel> getExpertAppoint();

    /**
     * 立二立三——推荐
     */
    @GET("api/Product/getTjMatchList")
    Observable<ArrayList<AnalysisListItem>> getTjMatchList(@Query("grade") int grade);

    /**
     * 获取大神列表
     */
    @GET("/api/product/getProductList")
    Observable<ProductListModel> getProductList(@Query("type") String type);


    /**
     * 获取我的推荐信息
     */
    @GET("api/user/getMyProduct")
    Observable<MyProductModel> getMyProduct(@Query("memberName") String memberName,
                                   @Query("grade") int grade);

    /**
     * 获取我的关注列表
     */
    @GET("Expert/GetMyAttentionList")
    Observable<ExpertAttentionModel> getAttentionList(@Query("memberId") String memberId,
                                             @Query("pageIndex") int pageIndex,
                                             @Query("pageSize") int pageSize);


    /**
     * 按条件获取产品列表
     */
    @GET("/api/product/getProductList")
    Observable<ProductListTypeModel> getProductListByFilter(@Query("type") String type,
                                                   @Query("filter") int filter,
                                                   @Query("grade") int grade,
                                                   @Query("kind") String kindsign);


    /**
     * 获取消息列表
     */
    @GET("/api/product/getMessageList")
    Observable<ProductListTypeModel> getMessageList(@Query("type") String type,@Query("grade")int grade,@Query("memberName") String memberName);


    /**
     * 获取ProductDetail
     */
    @GET("/api/product/getProductDetail")
    Observable<NewBstProductDetail> getProductDetail(@Query("productId") String productId,
                                            @Query("memberId") String memberId);



    /**
     * 获取大神列表
     */
    @GET("api/product/getProductListV9")
    Observable<ProductListTypeModel> getProductListV9(@Query("sports") String sports, @Query("type") String type, @Query("kind") String kind);


    /**
     * The cmd and action arguments fill the c and a query keys, which choose the operation on the
     * shared /api.php path. getGuessingRecord and addGuessAnswer use the same path and keys but
     * parse other models. The member key here is spelled memberid in lower case.
     */
    @GET("/api.php")
    Observable<CoompeteGuessModel> getCompeteGuess(@Query("c")String cmd, @Query("a")String action, @Query("liveid")String livId, @Query("memberid")String memberId);


    /**
     * Sends member identity, coordinates and shop id as strings; bindShopByLocation posts to the
     * same path with only the last three fields.
     */
    @FormUrlEncoded
    @POST("lottery/bindShop")
    Observable<ShopBindModel> bindShop(@Field("memberId") String memberId,
                              @Field("memberName") String memberName, @Field("lng") String lng,
                              @Field("lat") String lat, @Field("shopId") String shopId);

    /**
     * 领取奖励
     */
    @FormUrlEncoded
    @POST("/api/activity/getPrize")
    Observable<ABaseModel> getPrize(@Field("memberId")String memberId,
                           @Field("type")String type,
                           @Field("taskId")String taskId,
                           @Field("timestamp")String timestamp,
                           @Field("chatroomId")String chatroomId,
                           @Field("sign")String sign);

    /**
     * The response is parsed straight into an ArrayList of tasks, with no wrapping model.
     */
    @GET("/api/activity/getTasks")
    Observable<ArrayList<ChatTaskListModel>> getChatTasks(@Query("memberId")String memberId);

    /**
     * remindProduct and attentionProduct send the same two form fields to different paths, and
     * both parse only an ABaseModel.
     */
    @FormUrlEncoded
    @POST("/api/product/remind")
    Observable<ABaseModel> remindProduct(@Field("productId")String productId,@Field("type")String type);

    /**
     * remindTjGroup and receiveTjGroup take the same three fields and both parse a
     * PromotionDetailModel.
     */
    @FormUrlEncoded
    @POST("/api/product/remindTjGroup")
    Observable<PromotionDetailModel> remindTjGroup(@Field("memberId")String memberId,@Field("type")String type,@Field("groupId")String groupId);

    /**
     * Same /api.php path and keys as getCompeteGuess; the c and a values passed by the caller
     * decide what comes back.
     */
    @GET("/api.php")
    Observable<GuessingRecordModel> getGuessingRecord(@Query("c")String cmd, @Query("a")String action, @Query("liveid")String livId, @Query("memberid")String memberId);

    /**
     * Adds qid and myanswer to the shared /api.php keys, so the submitted answer travels in the
     * query string.
     */
    @GET("/api.php")
    Observable<GuessAddAnswerModel> addGuessAnswer(@Query("c")String cmd, @Query("a")String action, @Query("liveid")String livId, @Query("qid")String qid, @Query("myanswer")String answer, @Query("memberid")String memberId);
    /**
     * getExpertDetailV8 parses the same ExpertDetail model from a different path and adds a sports
     * key.
     */
    @GET("api/expert/getDetail")
    Observable<ExpertDetail> getExpertDetail(@Query("expertId")String expertId);


    /**
     * The response is a bare List. getSfc14NewAndViewedList takes the same two keys but parses
     * ProductFourteenMode items, and its memberName key is filled from a parameter called
     * memberId.
     */
    @GET("/Webservice/GetNewAndViewedList")
    Observable<List<BstProductInfoItem>> getNewAndViewedList(@Query("productId")String productId,@Query("memberName")String memberName);

    /**
     * Posts to the same path as bindShop but sends no memberId or memberName fields.
     */
    @FormUrlEncoded
    @POST("lottery/bindShop")
    Observable<ShopBindModel> bindShopByLocation(@Field("lng") String lng,
                              @Field("lat") String lat,@Field("shopId")String shopId);

    /**
     * getQwMatchListByLeague uses the same path and adds a leagueId key.
     */
    @GET("Odds/GetQWMatchList.mvc")
    Observable<List<LaunchBstModel>> getQwMatchList(@Query("isBig")String isbig);

    @GET("api/expert/getDetailV8")
    Observable<ExpertDetail> getExpertDetailV8(@Query("expertId")String expertId,@Query("sports")String sports);

    @FormUrlEncoded
    @POST("/api/product/receiveTjGroup")
    Observable<PromotionDetailModel> receiveTjGroup(@Field("memberId")String memberId,@Field("type")String type,@Field("groupId")String groupId);

    /**
     * The query key is spelled memberid in lower case, as in the /api.php calls.
     */
    @GET("/MatchGuess/GetUserGuessLog")
    Observable<ArrayList<UserGuessLogModel>> getUserGuessLog(@Query("memberid")String memberId);

    @GET("Odds/GetQWMatchList.mvc")
    Observable<ArrayList<LaunchBstModel>> getQwMatchListByLeague(@Query("leagueId")String leagueId,@Query("isBig")String isBig);

    /**
     * Rooted at /api/product; getGroupInfo reaches a different relative group path and parses a
     * different model.
     */
    @GET("/api/product/getGroupDetail")
    Observable<GroupDetailModel> getGroupDetail(@Query("groupId")String groupId,@Query("memberName")String memberName);

    /**
     * The member key is spelled memberID here, unlike the memberId and memberid keys used
     * elsewhere.
     */
    @GET("/MatchGuess/GetMatchGuess")
    Observable<GuessList> getMatchGuess(@Query("matchId") String matchId, @Query("memberID") String memberID);

    /**
     * Same path as getProductList and getProductListByFilter; this variant sends type and
     * memberName only.
     */
    @GET("/api/product/getProductList")
    Observable<ProductListTypeModel> getProductListByMember(@Query("type")String type, @Query("memberName")String memberName);

    /**
     * The parameter named sign is what fills the groupId query key.
     */
    @GET("api/group/getGroupDetail")
    Observable<GroupDetail> getGroupInfo(@Query("groupId")String sign, @Query("memberName")String memberName);
    @FormUrlEncoded
    @POST("/api/product/attention")
    Observable<ABaseModel> attentionProduct(@Field("productId")String productId,@Field("type")String type);

    /**
     * 单场 + 14场 最新 和 被查看率最高
     */
    @GET("/Webservice/GetSFC14NewAndViewedList")
    Observable<ArrayList<ProductFourteenMode>> getSfc14NewAndViewedList(
            @Query("productId") String productId,
            @Query("memberName") String memberId);

}
