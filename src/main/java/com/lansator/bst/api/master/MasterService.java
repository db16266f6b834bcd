/*
 * Declares for Retrofit the endpoints that MasterServerApi calls. Each method is a GET whose
 * relative path is resolved against the base host the caller picks, and its arguments are added as
 * @Query parameters. Each method returns an RxJava Observable of the model the response is turned
 * into, and none sends a request body. The server sees the query key names, not the Java parameter
 * names.
 */
package com.lansator.bst.api.master;

import com.lansator.bst.model.master.MasterAnalysisDetailInfo;
import com.lansator.bst.model.master.MasterAnalysisListItem;
import com.lansator.bst.model.master.MasterAnalysisUserInfo;
import com.lansator.bst.model.master.MasterAttentionList;
import com.lansator.bst.model.master.MasterIndexInfo;
import com.lansator.bst.model.master.MasterMatchInfo;
import com.lansator.bst.model.master.MasterMatchItem;
import com.lansator.bst.model.master.MasterRankListItem;
import com.lansator.bst.model.master.MasterUserAnalysisList;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Several Java parameter names differ from their query keys: getRelationAnalysis and
 * getAnalysisDetail send webId, and getRankList sends its second argument as kind.
 * getUserAnalysisList sends its first argument as id and its second as type. Paths without a
 * leading slash, such as api/niu/getMasterIndex, are appended to the base URL's own path.
 */
public interface MasterService {

    /**
     * 牛人聊球首页数据
     */
    @GET("api/niu/getMasterIndex")
    Observable<MasterIndexInfo> getMasterIndex();

    /**
     * 牛人聊球赛事列表
     */
    @GET("api/niu/getMasterMatch")
    Observable<List<MasterMatchItem>> getMatchList(@Query("type") String matchType);

    /**
     * 牛人相关推荐
     */
    @GET("api/niu/getMasterRelationTj")
    Observable<List<MasterAnalysisListItem>> getRelationAnalysis(@Query("webId") String type);

    /**
     * 牛人推荐详情页
     *
     * @param analyseId 推荐id
     */
    @GET("api/niu/getMasterTjDetail")
    Observable<MasterAnalysisDetailInfo> getAnalysisDetail(@Query("webId") String analyseId);

    /**
     * 牛人详情
     *
     * @param id 牛人id
     */
    @GET("api/niu/getMasterUserDetail")
    Observable<MasterAnalysisUserInfo> getUserDetail(@Query("id") String id);

    /**
     * 获取赛事基本数据
     *
     * @param matchId 赛事id
     */
    @GET("match/GetSimpleMatchById.mvc")
    Observable<MasterMatchInfo> getMatchInfo(@Query("matchId") String matchId);

    /**
     * 获取排行榜
     *
     * @param type 排行榜类型
     */
    @GET("api/niu/getMasterRank")
    Observable<List<MasterRankListItem>> getRankList(@Query("type") String type, @Query("kind") String kind);

    /**
     * 获取赛事相关推荐(分析)
     *
     * @param matchId 赛事id
     * @param type    分析类型
     */
    @GET("api/niu/getMasterMatchTj")
    Observable<List<MasterAnalysisListItem>> getMatchAnalysisList(@Query("matchId") String matchId, @Query("type") String type);

    /**
     * 我关注的牛人列表
     */
    @GET("expert/GetMyMasterFollowList")
    Observable<MasterAttentionList> getFollowList(@Query("pageIndex") int pageIndex ,@Query("pageSize") int pageSize);

    /**
     * 牛人的推荐列表
     */
    @GET("api/niu/getMasterUserTjList")
    Observable<MasterUserAnalysisList> getUserAnalysisList(@Query("id") String id, @Query("type") String type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
