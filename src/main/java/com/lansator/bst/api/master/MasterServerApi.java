/*
 * Wraps each MasterService endpoint in a method that reports through a ResultCallback. Every
 * method calls requestWithParser with a base host, a new ErrMsgParser and MasterService.class,
 * then calls the matching interface method on the result to get an RxJava Observable. That
 * Observable and the caller's callback are then passed to subscribe, which is inherited from
 * BaseServerApi. The class declares no fields, so none of its methods depends on an earlier call
 * to another.
 */
package com.lansator.bst.api.master;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.model.master.MasterAnalysisDetailInfo;
import com.lansator.bst.model.master.MasterAnalysisListItem;
import com.lansator.bst.model.master.MasterAnalysisUserInfo;
import com.lansator.bst.model.master.MasterAttentionList;
import com.lansator.bst.model.master.MasterIndexInfo;
import com.lansator.bst.model.master.MasterMatchInfo;
import com.lansator.bst.model.master.MasterMatchItem;
import com.lansator.bst.model.master.MasterRankListItem;
import com.lansator.bst.model.master.MasterUserAnalysisList;
import com.lansator.sportsapp.core.ApiUrls;

import io.reactivex.Observable;

import java.util.List;

/**
 * Most methods target ApiUrls.vipHost, but getMatchInfo uses ApiUrls.appHost and getAttentionList
 * uses ApiUrls.apiHost. Moving an endpoint therefore means changing the host here as well as the
 * path in MasterService.
 */
public class MasterServerApi extends BaseServerApi {
    /**
     * The Context is only passed to BaseServerApi; this class keeps no reference to it.
     */
    public MasterServerApi(Context context) {
        super(context);
    }

    /**
     * 牛人聊球首页数据
     */
    public void getMasterIndex(ResultCallback<MasterIndexInfo> callback) {
        // Sends no arguments, and the whole result arrives as one MasterIndexInfo.
        Observable<MasterIndexInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MasterService
                .class).getMasterIndex();
        subscribe(o, callback);
    }

    /**
     * 牛人聊球赛事列表
     */
    public void getMatchList(String matchType, ResultCallback<List<MasterMatchItem>> callback) {
        // matchType is sent unchanged as the type query parameter.
        Observable<List<MasterMatchItem>> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MasterService
                .class).getMatchList(matchType);
        subscribe(o, callback);
    }

    /**
     * 牛人相关推荐
     */
    public void getRelationAnalysis(String type, ResultCallback<List<MasterAnalysisListItem>> callback) {
        // The type argument reaches the server as the webId query parameter, not as type.
        Observable<List<MasterAnalysisListItem>> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MasterService
                .class).getRelationAnalysis(type);
        subscribe(o, callback);
    }

    /**
     * 牛人推荐详情页
     *
     * @param analyseId 推荐id
     */
    public void getAnalysisDetail(String analyseId, ResultCallback<MasterAnalysisDetailInfo> callback) {
        // analyseId is also sent as webId, the same key getRelationAnalysis uses.
        Observable<MasterAnalysisDetailInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MasterService
                .class).getAnalysisDetail(analyseId);
        subscribe(o, callback);
    }

    /**
     * 牛人详情
     *
     * @param id 牛人id
     */
    public void getUserDetail(String id, ResultCallback<MasterAnalysisUserInfo> callback) {
        Observable<MasterAnalysisUserInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MasterService
                .class).getUserDetail(id);
        subscribe(o, callback);
    }

    /**
     * 获取赛事基本数据
     *
     * @param matchId 赛事id
     */
    public void getMatchInfo(String matchId, ResultCallback<MasterMatchInfo> callback) {
        // This request goes to ApiUrls.appHost, and its path match/GetSimpleMatchById.mvc sits
        // outside the api/niu group that the vipHost calls use.
        Observable<MasterMatchInfo> o = requestWithParser(ApiUrls.appHost, new ErrMsgParser(), MasterService
                .class).getMatchInfo(matchId);
        subscribe(o, callback);
    }

    /**
     * 获取排行榜
     *
     * @param type 排行榜类型
     */
    public void getRankList(String type, String sort, ResultCallback<List<MasterRankListItem>> callback) {
        // sort reaches the server as the kind query parameter, while type keeps its own name.
        Observable<List<MasterRankListItem>> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MasterService
                .class).getRankList(type, sort);
        subscribe(o, callback);
    }

    /**
     * 获取赛事相关推荐(分析)
     *
     * @param matchId 赛事id
     * @param type    分析类型
     */
    public void getMatchAnalysisList(String matchId, String type, ResultCallback<List<MasterAnalysisListItem>> callback) {
        // matchId and type are sent as query parameters with the same names.
        Observable<List<MasterAnalysisListItem>> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MasterService
                .class).getMatchAnalysisList(matchId, type);
        subscribe(o, callback);
    }

    /**
     * 我关注的牛人列表
     */
    public void getAttentionList(int pageIndex ,int pageSize,ResultCallback<MasterAttentionList> callback) {

        // The name differs from the interface method: this calls getFollowList on ApiUrls.apiHost,
        // and the integer pageIndex and pageSize are written into the query string.
        Observable<MasterAttentionList> o = requestWithParser(ApiUrls.apiHost, new ErrMsgParser(), MasterService
                .class).getFollowList(pageIndex ,pageSize);
        subscribe(o, callback);
    }

    /**
     * 牛人的推荐列表
     */
    public void getUserAnalysisList(String type, String userid, int pageIndex, int pageSize, ResultCallback<MasterUserAnalysisList> callback) {
        // Returns one MasterUserAnalysisList wrapper rather than a bare List, with integer
        // pageIndex and pageSize sent as query values.
        Observable<MasterUserAnalysisList> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MasterService
                .class).getUserAnalysisList(type,userid,pageIndex,pageSize);
        subscribe(o, callback);
    }
}
