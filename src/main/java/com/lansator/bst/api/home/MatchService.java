package com.lansator.bst.api.home;

import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.course.model.product.ai.AIListInfo;
import com.lansator.bst.model.home.ai.ProductAIInfo;
import com.lansator.bst.model.home.hot.HomeHotProductMatchList;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.bst.model.home.match.HomeMatchCalendar;
import com.lansator.bst.model.home.match.HomeMatchListInfo;
import com.lansator.bst.model.home.match.MatchHotExpertList;
import com.lansator.bst.model.home.match.MatchInfoTab;
import com.lansator.bst.model.home.match.MatchSettingInfo;
import com.lansator.bst.model.home.match.MatchTagFilterInfo;
import com.lansator.course.model.score.TeamSupportResult;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.score.MatchScoreInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Function:首页赛事
 */

public interface MatchService {
    /**
     * 首页搜索赛事头部标签
     */
    @GET("match/FindSearchTag.mvc")
    Observable<MatchTagFilterInfo> fetchSearchTag(@Query("date") String date);

    /**
     * 日历
     */
    @GET("api/index/getMatchCalendar")
    Observable<HomeMatchCalendar> fetchMatchCalendar();

    /**
     * 赛事
     */
    @GET("api/index/getMatchTabs")
    Observable<MatchInfoTab> fetchMatchTabs(@Query("tabId") String tabId, @Query("simple") String simple, @Query("type") String type);

    /**
     * 获取赛事列表
     */
    @GET("/match/GetMatchListV8.mvc")
    Observable<HomeMatchListInfo> fetchMatchList(@QueryMap Map<String, String> params);

    /**
     * 获取热门赛事列表
     */
    @GET("match/GetMatchListV8Hot.mvc")
    Observable<HomeMatchListInfo> fetchMatchListHot(@QueryMap Map<String, String> params);


    /**
     * 获取AI数据
     */
    @GET("api/match/getAis")
    Observable<ProductAIInfo> fetchAi();

    /**
     * 获取单个赛事
     */
    @GET("MatCH/GetMatchById.mvc")
    Observable<MatchScoreInfo.DataEntity> fetchMatchById(@Query("matchId") String matchId);

    /**
     * 获取赛事设置
     */
    @GET("UserCenter/GetMatcSetInfo")
    Observable<MatchSettingInfo> fetchMatchSettings();

    /**
     * 支持球队
     */
    @FormUrlEncoded
    @POST("match/teamSupport.mvc")
    Observable<TeamSupportResult> postTeamSupport(@Field("matchId") String matchId, @Field("teamId") String teamId);

    /**
     * 设置用户信息
     */
    @FormUrlEncoded
    @POST("UserCenter/SetInfo")
    Observable<StatusDefaultParser.StatusResult> postUserInfo(@Field("type") String type, @Field("status") String status);

    /**
     * 加关注 取消关注
     *
     * @param handle 动作
     */
    @FormUrlEncoded
    @POST("/attention/{handle}.mvc")
    Observable<AttentionResultInfo> postAttention(@Path("handle") String handle, @Field("type") String type, @Field("ids") String ids);


    /**
     * 赛事列表-热门赛事
     */
    @GET("api/match/getAttentionMatch")
    Observable<HomeHotProductMatchList> fetchAttentionMatch(@QueryMap Map<String, String> params);

    /**
     * 热门专家列表 获取
     */
    @GET("api/index/getHotExperts")
    Observable<MatchHotExpertList> fetchHotExperts(@Query("leagueId") String leagueId, @Query("matchId") String matchId);

    /**
     * 关注专家
     *
     * @param expertId  专家id
     * @param matchId   比赛id
     * @param matchTime 时间
     * @param kind      分类
     */
    @FormUrlEncoded
    @POST("api/match/followExpert")
    Observable<AttentionResultInfo> postFollowExpert(@Field("expertId") String expertId
            , @Field("type") String type
            , @Field("matchId") String matchId
            , @Field("matchTime") String matchTime
            , @Field("leagueId") String leagueId
            , @Field("kind") String kind);

    /**
     * 获取AI 精选
     */
    @GET("api/match/getAiList")
    Observable<AIListInfo> fetchAiList(@QueryMap Map<String, Object> parmas);

    /**
     * 获取AI 精选过滤
     */
    @GET("api/match/getAiSelect")
    Observable<AIListFilterInfo> fetchAiSelect();

    /**
     * 获取推荐方案
     */
    @GET("api/Webservice/getTjByMatchId")
    Observable<List<TjListItem>> fetchTjList(@Query("matchId") String matchId, @Query("type") String type);
}
