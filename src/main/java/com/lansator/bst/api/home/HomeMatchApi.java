/*
 * Issues the home-page match requests. Each method builds a Retrofit proxy through
 * requestWithParser, pairing a host from ApiUrls with a response parser, then passes the
 * endpoint's Observable and the caller's callback to subscribe. The class keeps no fields of its
 * own, so a fresh proxy is built for every request and the methods can be called in any order.
 * Host and parser vary per endpoint (appHost, vipHost or apiHost with ErrMsgParser,
 * ErrMsgDefaultParser, StatusParser or StatusDefaultParser), so a new method should copy the
 * pairing of a related endpoint rather than assume a default. All calls go through MatchService
 * except loadHomeAllTab, which uses HomeApi2.
 */
package com.lansator.bst.api.home;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.bst.api.StatusParser;
import com.lansator.bst.api.homepage.home.HomeApi2;
import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.course.model.product.ai.AIListInfo;
import com.lansator.bst.model.home.ai.ProductAIInfo;
import com.lansator.bst.model.home.homepage.HomeAllTabInfo;
import com.lansator.bst.model.home.hot.HomeHotProductMatchList;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.bst.model.home.match.HomeMatchCalendar;
import com.lansator.bst.model.home.match.HomeMatchListInfo;
import com.lansator.bst.model.home.match.MatchHotExpertList;
import com.lansator.bst.model.home.match.MatchInfoTab;
import com.lansator.bst.model.home.match.MatchSettingInfo;
import com.lansator.bst.model.home.match.MatchTagFilterInfo;
import com.lansator.course.model.score.TeamSupportResult;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.score.MatchScoreInfo;

import java.util.List;
import java.util.Map;

/**
 * Function:赛事数据相关
 */

public class HomeMatchApi extends BaseServerApi {

    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";

    public HomeMatchApi(Context context) {
        super(context);
    }

    /**
     * 赛事
     */
    public void loadMatchTabs(String tabId, String simple, String type, ResultCallback<MatchInfoTab> callback) {
        // Tabs come from vipHost and are parsed with ErrMsgDefaultParser. tabId, simple and type
        // are sent unchanged as query parameters, and Retrofit leaves out any @Query value that is
        // null.
        MatchService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), MatchService.class);
        subscribe(rr.fetchMatchTabs(tabId, simple, type), callback);
    }

    /**
     * 获取赛事头部过滤列表
     */
    public void loadMatchTagFilter(String date, ResultCallback<MatchTagFilterInfo> callback) {
        // Unlike the tab load, the filter tags come from appHost with ErrMsgParser, and date is
        // the only query parameter.
        MatchService rr = requestWithParser(ApiUrls.appHost, new ErrMsgParser(), MatchService.class);
        subscribe(rr.fetchSearchTag(date), callback);
    }

    /**
     * 日历赛程
     */
    public void loadMatchCalendar(ResultCallback<HomeMatchCalendar> callback) {
        MatchService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), MatchService.class);
        subscribe(rr.fetchMatchCalendar(), callback);
    }

    /**
     * 获取赛事数据
     */
    public void loadMatchList(Map<String, String> params, ResultCallback<HomeMatchListInfo> callback) {
        // The path of fetchMatchList starts with '/', so Retrofit resolves it from the root of
        // appHost and not below any path in that base URL. Every entry of params becomes a query
        // parameter.
        MatchService rr = requestWithParser(ApiUrls.appHost, new ErrMsgDefaultParser(), MatchService.class);
        subscribe(rr.fetchMatchList(params), callback);
    }

    /**
     * 获取AI数据
     */
    public void loadProductAi(ResultCallback<ProductAIInfo> callback) {
        MatchService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MatchService.class);
        subscribe(rr.fetchAi(), callback);
    }

    /**
     * 获取单个赛事数据
     */
    public void loadMatchById(String matchId, ResultCallback<MatchScoreInfo.DataEntity> callback) {
        // matchId is the single query parameter. The callback is typed to the nested
        // MatchScoreInfo.DataEntity and not to the MatchScoreInfo wrapper.
        MatchService rr = requestWithParser(ApiUrls.appHost, new ErrMsgDefaultParser(), MatchService.class);
        subscribe(rr.fetchMatchById(matchId), callback);
    }

    /**
     * Loads the TjListItem entries for a match from vipHost with ErrMsgParser. matchId and type go
     * as query parameters, and the callback receives a List directly, with no wrapper model.
     */
    public void loadTjList(String matchId, String type, ResultCallback<List<TjListItem>> callback) {
        MatchService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MatchService.class);
        subscribe(rr.fetchTjList(matchId, type), callback);
    }

    /**
     * 设置用户信息
     */
    public void setUserInfo(String type, String status, ResultCallback<StatusDefaultParser.StatusResult> callback) {
        // Goes to apiHost with StatusDefaultParser and sends type and status as form fields of a
        // POST, not as query parameters.
        MatchService rr = requestWithParser(ApiUrls.apiHost, new StatusDefaultParser(), MatchService.class);
        subscribe(rr.postUserInfo(type, status), callback);
    }

    /**
     * 支持球队
     */
    public void loadTeamSupport(String matchId, String teamId, ResultCallback<TeamSupportResult> callback) {
        // POSTs matchId and teamId as form fields to appHost, and the reply is parsed with
        // ErrMsgParser into TeamSupportResult.
        MatchService rr = requestWithParser(ApiUrls.appHost, new ErrMsgParser(), MatchService.class);
        subscribe(rr.postTeamSupport(matchId, teamId), callback);
    }

    /**
     * 关注赛事
     */
    public void setAttention(boolean isAttention, String type, String ids, ResultCallback<AttentionResultInfo> callback) {
        // The flag picks the path segment: true gives /attention/Attention.mvc and false gives
        // /attention/delAttention.mvc. Because the path begins with '/', both resolve from the
        // root of appHost, and type and ids go as form fields.
        String handle = isAttention ? "Attention" : "delAttention";
        MatchService rr = requestWithParser(ApiUrls.appHost, new ErrMsgDefaultParser(), MatchService.class);
        subscribe(rr.postAttention(handle, type, ids), callback);
    }

    /**
     * 获取首页所有Tab标签
     */
    public void loadHomeAllTab(ResultCallback<HomeAllTabInfo> callback) {
        // The only method here that uses HomeApi2 instead of MatchService, still with vipHost and
        // ErrMsgParser.
        HomeApi2 rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        subscribe(rr.getAllTabs(), callback);
    }

    /**
     * Uses the same result type and parser as loadMatchList, but the path of fetchMatchListHot has
     * no leading slash, so Retrofit appends it to the path of appHost instead of replacing that
     * path.
     */
    public void loadHotMatchList(Map<String, String> params, ResultCallback<HomeMatchListInfo> callback) {
        MatchService rr = requestWithParser(ApiUrls.appHost, new ErrMsgDefaultParser(), MatchService.class);
        subscribe(rr.fetchMatchListHot(params), callback);
    }

    /**
     * 获取赛事设置信息
     */
    public void loadMatchSettings(ResultCallback<MatchSettingInfo> callback) {
        // The only endpoint in this class parsed with StatusParser; it sends no parameters.
        MatchService rr = requestWithParser(ApiUrls.apiHost, new StatusParser(), MatchService.class);
        subscribe(rr.fetchMatchSettings(), callback);
    }

    /**
     * 关注专家
     *
     * @param expertId  专家id
     * @param matchTime 时间
     */
    public void followExpert(String expertId, String type, String matchId, String matchTime, String leagueId, String kind, ResultCallback<AttentionResultInfo> callback) {
        // All six arguments are sent as form fields, in the order expertId, type, matchId,
        // matchTime, leagueId, kind. Retrofit leaves out any field that is null instead of sending
        // it empty.
        MatchService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MatchService.class);
        subscribe(rr.postFollowExpert(expertId, type, matchId, matchTime, leagueId, kind), callback);
    }

    /**
     * 热门-获取有产品的赛事列表
     */
    public void loadHotProducts(Map<String, String> pararms, ResultCallback<HomeHotProductMatchList> callback) {
        // The map is passed to fetchAttentionMatch as query parameters, and the result type is
        // HomeHotProductMatchList, not HomeMatchListInfo.
        MatchService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MatchService.class);
        subscribe(rr.fetchAttentionMatch(pararms), callback);
    }

    /**
     * 热门-获取热门专家列表
     */
    public void loadHotExperts(String leagueId, String matchId, ResultCallback<MatchHotExpertList> callback) {
        // leagueId and matchId are query parameters, and the reply is parsed with
        // ErrMsgDefaultParser.
        MatchService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), MatchService.class);
        subscribe(rr.fetchHotExperts(leagueId, matchId), callback);
    }

    /**
     * 获取AI 精选列表
     */
    public void loadAiList(Map<String, Object> params, ResultCallback<AIListInfo> callback) {
        // The map values are Object, so Retrofit writes each one as its string form when adding it
        // to the query.
        MatchService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MatchService.class);
        subscribe(rr.fetchAiList(params), callback);
    }

    /**
     * 获取AI 精选过滤列表
     */
    public void loadAiFilter(ResultCallback<AIListFilterInfo> callback) {
        // Loads the filter options for the AI list and takes no parameters.
        MatchService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MatchService.class);
        subscribe(rr.fetchAiSelect(), callback);
    }
}
