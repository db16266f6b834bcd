/*
 * Wraps the app's server endpoints as typed request methods and turns the home page response into
 * a flat display list. Each request method builds a java.lang.reflect.Type from one of the private
 * TypeToken subclasses and hands the context, a tag, an endpoint, the params, that Type and the
 * caller's ApiCallback to the RequestSender singleton, always with the same 1L argument. Most
 * methods use a fixed ApiUrls constant. A few take the URL from the caller or pick it from a
 * boolean. The injury-info request and the four home requests pass a null Type and wrap the
 * caller's callback in a helper callback built with this instance. parseHomeData reads the home
 * JSON and, keyed on each section's typeId, emits beans, spacer rows and individual items in
 * server order.
 */
package com.lansator.api.request;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.ab.util.AbViewUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansator.api.http.ApiCallback;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.AttentionMatchId;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.ballKing.BallKingHome;
import com.lansator.sportsapp.model.dataActuary.BigOdds;
import com.lansator.sportsapp.model.dataActuary.BigOddsChangeDetail;
import com.lansator.sportsapp.model.dataActuary.BigOddsDetail;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds;
import com.lansator.sportsapp.model.dklive.LiveChatRoom;
import com.lansator.sportsapp.model.dklive.LiveChatRoomAuto;
import com.lansator.sportsapp.model.dklive.LiveDropDownMenu;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.HomePageData;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.lottery.SmallInvest;
import com.lansator.sportsapp.model.matchOdds.Handicap;
import com.lansator.sportsapp.model.matchOdds.MatchOdds;
import com.lansator.sportsapp.model.matchOdds.OddsCompany;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;
import com.lansator.sportsapp.model.matchOdds.OddsTime;
import com.lansator.sportsapp.model.score.FiveFuture;
import com.lansator.sportsapp.model.score.InjuryInfo;
import com.lansator.sportsapp.model.score.MatchAnalysisHis;
import com.lansator.sportsapp.model.score.MatchEvent;
import com.lansator.sportsapp.model.score.MatchInfo;
import com.lansator.sportsapp.model.score.MatchJiFenInfo;
import com.lansator.sportsapp.model.score.MatchLineUp;
import com.lansator.sportsapp.model.score.MatchRunOddsLog;
import com.lansator.sportsapp.model.score.MatchingEvent;
import com.lansator.sportsapp.model.score.RecentRecord;
import com.lansator.sportsapp.util.ScreenUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields, so one instance can issue any number of independent requests. Every public
 * method returns void, so results can only reach a caller through the ApiCallback it passes in.
 */
public class DataApi {
    /**
     * Each private TypeToken subclass fixes its generic argument in the class declaration, so
     * getType() can return the full parameterized type at runtime. Gson needs that type to build
     * nested generics such as DataBean<BannerDataBean>. Subclasses with the same argument return
     * equal Types, so duplicates behave the same.
     */
    private class BallKingHomeToken extends TypeToken<BallKingHome> {
    }

    private class RecentRecordToken extends TypeToken<RecentRecord> {
    }

    private class MatchJiFenInfoToken extends TypeToken<MatchJiFenInfo> {
    }

    private class SmallInvestToken extends TypeToken<SmallInvest> {
    }

    /**
     * Shares CattleManModel with CattleManAltToken; getCattleManModel uses this one and
     * getCattleManDetail uses the other, so either could be swapped without changing what is
     * built.
     */
    private class CattleManToken extends TypeToken<CattleManModel> {
    }

    private class LiveChatRoomAutoToken extends TypeToken<LiveChatRoomAuto> {
    }

    private class LiveChatRoomToken extends TypeToken<LiveChatRoom> {
    }

    private class ChangeHandicapSingleOddsToken extends TypeToken<ChangeHandicapSingleOdds> {
    }

    private class ChangeHandicapOddsToken extends TypeToken<ChangeHandicapOdds> {
    }

    private class OddsCompanyToken extends TypeToken<OddsCompany> {
    }

    private class OddsTimeToken extends TypeToken<OddsTime> {
    }

    private class AttentionMatchIdToken extends TypeToken<AttentionMatchId> {
    }

    /**
     * A List<AdvertiseItem>.class literal cannot be written because of erasure, so this token is
     * the only way to tell Gson the element type of the advertise list.
     */
    private class AdvertiseItemListToken extends TypeToken<List<AdvertiseItem>> {
    }

    private class BigOddsToken extends TypeToken<BigOdds> {
    }

    private class BigOddsChangeDetailToken extends TypeToken<BigOddsChangeDetail> {
    }

    private class BigOddsDetailToken extends TypeToken<BigOddsDetail> {
    }

    private class CattleManAltToken extends TypeToken<CattleManModel> {
    }

    private class ChangeHandicapCompareToken extends TypeToken<ChangeHandicapCompare> {
    }

    private class FiveFutureToken extends TypeToken<FiveFuture> {
    }

    private class MatchEventToken extends TypeToken<MatchEvent> {
    }

    private class MatchInfoToken extends TypeToken<MatchInfo> {
    }

    private class MatchLineUpTypeToken extends TypeToken<MatchLineUp> {
    }

    private class HomePageDataToken extends TypeToken<HomePageData> {
    }

    /**
     * Its argument is DataBean<Object>, so list elements come out as Gson's generic maps, lists,
     * strings and numbers rather than typed beans; parseHomeData uses it for typeId 30.
     */
    private class CouponListPageToken extends TypeToken<HomePageBean.DataBean<
            Object>> {
    }

    private class HomePageBannerDataToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.BannerDataBean>> {
    }

    /**
     * Same type as HomePageBannerDataToken; parseHomeData uses it for typeId 13, keeping that
     * section's parse separate from the typeId 1 branch.
     */
    private class HomePageBannerDataTokenB extends TypeToken<HomePageBean.DataBean<
            HomePageBean.BannerDataBean>> {
    }

    private class HomePageHotMatchDataToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.HotMatchDataBean>> {
    }

    private class HomePageScrollDataToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.ScrollDataBean>> {
    }

    private class HomePageModulesDataToken extends TypeToken<
            HomePageBean.DataBean<HomePageBean.ModulesBean>> {
    }

    private class HomePageHotRecommendDataToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.HotRecommendProductBean>> {
    }

    /**
     * Used only for the typeId 26 section of parseHomeData.
     */
    private class HomePageReturnTypeToken extends TypeToken<HomePageBean.DataBean<Object>> {

    }

    /**
     * Together with the two tokens that follow, retypes the child lists of typeId 6 sections: this
     * one for child type 4, HomeCrazyGuessTypeToken for type 3 and HomeChatRoomsTypeToken for
     * types 1 and 2.
     */
    private class LaunchBstListTypeToken extends TypeToken<List<HomePageBean.BkChatListBean>> {

    }

    private class HomeChatRoomsTypeToken extends TypeToken<List<Object>> {

    }

    private class HomeCrazyGuessTypeToken extends TypeToken<List<HomePageBean.CrazyGuessBean>> {

    }

    private class HomeBkChatTypeToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.BkChatDataBean>> {
    }

    /**
     * parseHomeData relies on this NewsBean argument for typeId 7: it is what lets each list
     * element be cast to NewsBean there.
     */
    private class HomeNewsTypeToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.NewsBean>> {
    }

    private class HomeExpertProductTypeToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.ExpertProductDataBean>> {
    }

    /**
     * This token and the two around it, plus HomeExpertListPageToken, all target
     * DataBean<ExpertProductDataBean>. They serve typeIds 12 (HomeExpertProductTypeToken), 14
     * (this one), 16 (HomeFreeProductTypeToken) and 27 (HomeExpertListPageToken).
     */
    private class HomeRecommendProductTypeToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.ExpertProductDataBean>> {
    }

    private class HomeFreeProductTypeToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.ExpertProductDataBean>> {
    }

    private class HomeExpertListPageToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.ExpertProductDataBean>> {

    }

    private class HomeTjListPageToken extends TypeToken<HomePageBean.DataBean<
            TjListItem>> {

    }

    private class HomeExpertRollPageToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.ExpertRollBean>> {

    }

    private class HomeCommonShareTypeToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.CommonShareBean>> {

    }

    private class HomeNewCommonShareToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.CommonShareBean2>> {
    }

    private class HomeTjAnalysisToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.TjAnalysisList>> {
    }

    /**
     * Same NewsBean argument as HomeNewsTypeToken. This token handles typeIds 15 and 19, and
     * HomeHotProductToken below handles typeId 21.
     */
    private class HomeHotExpertTypeToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.NewsBean>> {
    }

    private class HomeHotProductToken extends TypeToken<HomePageBean.DataBean<
            HomePageBean.NewsBean>> {
    }

    /**
     * Its plain Object argument means getAppConfig asks for no particular model, only Gson's
     * generic structures.
     */
    private class ObjectToken extends TypeToken<Object> {
    }

    /**
     * This token and the three after it all resolve to DataBean<Object>; they serve typeIds 22,
     * 23, 24 and 25 in that order.
     */
    private class HomeStringToken extends TypeToken<HomePageBean.DataBean<
            Object>> {
    }

    private class HomeAiListToken extends TypeToken<HomePageBean.DataBean<
            Object>> {
    }

    private class HomeLimitToken extends TypeToken<HomePageBean.DataBean<
            Object>> {
    }

    private class HomeSignToken extends TypeToken<HomePageBean.DataBean<
            Object>> {
    }

    private class LiveDropDownMenuToken extends TypeToken<LiveDropDownMenu> {

    }

    private class MatchAnalysisHisToken extends TypeToken<MatchAnalysisHis> {

    }

    private class MatchRunOddsLogToken extends TypeToken<MatchRunOddsLog> {

    }

    private class MatchingEventToken extends TypeToken<MatchingEvent> {

    }

    /**
     * Both ABaseModel tokens give the same Type: this one is used by getBaseModel and
     * ABaseModelResultToken by getBaseModelByFlag.
     */
    private class ABaseModelTypeToken extends TypeToken<ABaseModel> {
    }

    private class MatchOddsToken extends TypeToken<MatchOdds> {
    }

    private class OddsLeagueToken extends TypeToken<OddsLeague> {
    }

    private class ABaseModelResultToken extends TypeToken<ABaseModel> {
    }

    private class HandicapToken extends TypeToken<Handicap> {
    }

    /**
     * Pattern for every fixed-endpoint method below. Because send takes a plain Type, the compiler
     * does not check that the callback's generic argument matches the token. A mismatch between
     * them only shows up at runtime.
     */
    public void getBallKingHome(Context context, Object tag, RequestParams params, ApiCallback<BallKingHome> callback) {
        Type type = new BallKingHomeToken().getType();
        // The 1L argument is identical in every send call in this class; callers cannot change it.
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.BALL_KING_HOME, params, type, callback);
    }

    public void getRecentRecord(Context context, Object tag, RequestParams params, ApiCallback<RecentRecord> callback) {
        Type type = new RecentRecordToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.RECENT_RECORD, params, type, callback);
    }

    public void getMatchJiFenInfo(Context context, Object tag, RequestParams params, ApiCallback<MatchJiFenInfo> callback) {
        Type type = new MatchJiFenInfoToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.MATCH_JI_FEN_INFO, params, type, callback);
    }

    public void getSmallInvest(Context context, Object tag, RequestParams params, ApiCallback<SmallInvest> callback) {
        Type type = new SmallInvestToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.SMALL_INVEST, params, type, callback);
    }

    /**
     * Uses the CATTLEMAN endpoint; getCattleManDetail decodes the same CattleManModel from
     * CATTLEMAN_DETAIL.
     */
    public void getCattleManModel(Context context, Object tag, RequestParams params, ApiCallback<CattleManModel> callback) {
        Type type = new CattleManToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.CATTLEMAN, params, type, callback);
    }

    public void getLiveChatRoomAuto(Context context, Object tag, RequestParams params, ApiCallback<LiveChatRoomAuto> callback) {
        Type type = new LiveChatRoomAutoToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.LIVE_CHAT_ROOM_AUTO, params, type, callback);
    }

    public void getLiveChatRoom(Context context, Object tag, RequestParams params, ApiCallback<LiveChatRoom> callback) {
        Type type = new LiveChatRoomToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.LIVE_CHAT_ROOM, params, type, callback);
    }

    public void getChangeHandicapSingleOdds(Context context, Object tag, RequestParams params, ApiCallback<ChangeHandicapSingleOdds> callback) {
        Type type = new ChangeHandicapSingleOddsToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.CHANGE_HANDICAP_SINGLE, params, type, callback);
    }

    public void getChangeHandicapOdds(Context context, Object tag, RequestParams params, ApiCallback<ChangeHandicapOdds> callback) {
        Type type = new ChangeHandicapOddsToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.CHANGE_HANDICAP, params, type, callback);
    }

    public void getOddsCompany(Context context, Object tag, RequestParams params, ApiCallback<OddsCompany> callback) {
        Type type = new OddsCompanyToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.GET_ODDS_COMPANY, params, type, callback);
    }

    public void getOddsTime(Context context, Object tag, RequestParams params, ApiCallback<OddsTime> callback) {
        Type type = new OddsTimeToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.GET_ODDS_TIME, params, type, callback);
    }

    public void getAttentionMatchId(Context context, Object tag, RequestParams params, ApiCallback<AttentionMatchId> callback) {
        Type type = new AttentionMatchIdToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.ATTENTION_MATCH_ID, params, type, callback);
    }

    /**
     * The callback gets the whole decoded List at once, typed by AdvertiseItemListToken.
     */
    public void getAdvertiseList(Context context, Object tag, RequestParams params, ApiCallback<List<AdvertiseItem>> callback) {
        Type type = new AdvertiseItemListToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.ADVERTISE, params, type, callback);
    }

    public void getBigOdds(Context context, Object tag, RequestParams params, ApiCallback<BigOdds> callback) {
        Type type = new BigOddsToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.BIG_ODDS, params, type, callback);
    }

    public void getBigOddsChangeDetail(Context context, Object tag, RequestParams params, ApiCallback<BigOddsChangeDetail> callback) {
        Type type = new BigOddsChangeDetailToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.BIG_CDDS_CHANGEDETAIL, params, type, callback);
    }

    public void getBigOddsDetail(Context context, Object tag, RequestParams params, ApiCallback<BigOddsDetail> callback) {
        Type type = new BigOddsDetailToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.BIG_ODDS_DETAIL, params, type, callback);
    }

    public void getCattleManDetail(Context context, Object tag, RequestParams params, ApiCallback<CattleManModel> callback) {
        Type type = new CattleManAltToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.CATTLEMAN_DETAIL, params, type, callback);
    }

    public void getChangeHandicapCompare(Context context, Object tag, RequestParams params, ApiCallback<ChangeHandicapCompare> callback) {
        Type type = new ChangeHandicapCompareToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.CHANGE_HANDICAP_COMPARE, params, type, callback);
    }

    public void getFiveFuture(Context context, Object tag, RequestParams params, ApiCallback<FiveFuture> callback) {
        Type type = new FiveFutureToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.MATCH_ANALYSIS_FIVE_FUTURE, params, type, callback);
    }

    /**
     * Reads MATCH_ANALYSIS_MATCH_EVENT; getMatchingEvent reads the separate MATCH_EVENT_LIST
     * endpoint into a different model.
     */
    public void getMatchEvent(Context context, Object tag, RequestParams params, ApiCallback<MatchEvent> callback) {
        Type type = new MatchEventToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.MATCH_ANALYSIS_MATCH_EVENT, params, type, callback);
    }

    public void getMatchInfo(Context context, Object tag, RequestParams params, ApiCallback<MatchInfo> callback) {
        Type type = new MatchInfoToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.MATCH_MATCH_INFO, params, type, callback);
    }

    public void getInjuryInfo(Context context, Object tag, RequestParams params, ApiCallback<InjuryInfo> callback) {
        // No token is built: the Type is null, so decoding into InjuryInfo rests with
        // InjuryInfoCallback, which is given this DataApi and the caller's callback.
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.MATCH_INJURY_INFO, params, null, new InjuryInfoCallback(this, callback));
    }

    public void getMatchLineUp(Context context, Object tag, RequestParams params, ApiCallback<MatchLineUp> callback) {
        Type type = new MatchLineUpTypeToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.MATCH_LINE_UP, params, type, callback);
    }

    /**
     * Decodes HOME_PAGE_DATA straight into HomePageData; getHomeTabs reads the same endpoint but
     * hands the raw result to a wrapper instead.
     */
    public void getHomePageData(Context context, Object tag, RequestParams params, ApiCallback<HomePageData> callback) {
        Type type = new HomePageDataToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.HOME_PAGE_DATA, params, type, callback);
    }

    public void getHomeTabs(Context context, Object tag, RequestParams params, ApiCallback<List<Object>> callback) {
        // Passes a null Type with a HomeTabsCallback built from this instance, the Context and the
        // caller's callback, so the caller receives List<Object> rather than a single model.
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.HOME_PAGE_DATA, params, null, new HomeTabsCallback(this, context, callback));
    }

    public void getHomeSections(Context context, Object tag, RequestParams params, ApiCallback<List<Object>> callback) {
        // Same shape as getHomeTabs but against HOME_PAGE_EX with its own HomeSectionsCallback
        // wrapper.
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.HOME_PAGE_EX, params, null, new HomeSectionsCallback(this, context, callback));
    }

    public void getHomeFeeds(Context context, Object tag, RequestParams params, ApiCallback<List<Object>> callback) {
        // Same shape again, against HOME_PAGE_EX_5 with a HomeFeedsCallback wrapper.
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.HOME_PAGE_EX_5, params, null, new HomeFeedsCallback(this, context, callback));
    }

    public void getHomeExtras(Context context, Object tag, RequestParams params, ApiCallback<List<Object>> callback) {
        // Same shape again, against HOME_PAGE_EX_EXTRA with a HomeExtrasCallback wrapper.
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.HOME_PAGE_EX_EXTRA, params, null, new HomeExtrasCallback(this, context, callback));
    }

    public void getLiveDropDownMenu(Context context, Object tag, RequestParams params, ApiCallback<LiveDropDownMenu> callback) {
        Type type = new LiveDropDownMenuToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.LIVE_DROP_DOWN_MENU, params, type, callback);
    }

    public void getMatchAnalysisHis(Context context, Object tag, RequestParams params, ApiCallback<MatchAnalysisHis> callback) {
        Type type = new MatchAnalysisHisToken().getType();
        // Endpoint constant is MATCH_ANALYSIS_NEW, which is not the same constant as the one
        // getFiveFuture or getMatchEvent use.
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.MATCH_ANALYSIS_NEW, params, type, callback);
    }

    public void getMatchRunOddsLog(Context context, Object tag, RequestParams params, ApiCallback<MatchRunOddsLog> callback) {
        Type type = new MatchRunOddsLogToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.MATCH_RUN_ODDS_LOG, params, type, callback);
    }

    public void getMatchingEvent(Context context, Object tag, RequestParams params, ApiCallback<MatchingEvent> callback) {
        Type type = new MatchingEventToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.MATCH_EVENT_LIST, params, type, callback);
    }

    /**
     * 获取仅返回status/message的数据模型
     */
    public void getBaseModel(Context context, Object tag, RequestParams params, ApiCallback<ABaseModel> callback) {
        Type type = new ABaseModelTypeToken().getType();
        // The endpoint is fixed to BUY_VIP_MATCH_GUANZHU. Callers who need another status-only
        // endpoint must use getBaseModelByFlag or add a method; they cannot pass a URL here.
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.BUY_VIP_MATCH_GUANZHU, params, type, callback);
    }

    /**
     * 获取主页比赛赔率信息
     *
     * @param tag      标示
     * @param apiUrl   api接口地址
     * @param params   相关请求参数
     * @param callback 返回回调接口
     */
    public void getMatchOdds(Context context, Object tag, String apiUrl, RequestParams params, ApiCallback<MatchOdds> callback) {
        Type type = new MatchOddsToken().getType();
        // The caller-chosen apiUrl must answer with JSON shaped like MatchOdds, since the Type is
        // fixed regardless of URL.
        RequestSender.getInstance().send(context, 1L, tag, apiUrl, params, type, callback);
    }

    /**
     * 获取赔率联赛信息
     *
     * @param tag      标示
     * @param apiUrl   api接口地址
     * @param params   相关请求参数
     * @param callback 返回回调接口
     */
    public void getOddsLeague(Context context, Object tag, String apiUrl, RequestParams params, ApiCallback<OddsLeague> callback) {
        Type type = new OddsLeagueToken().getType();
        // As with getMatchOdds, only the URL varies; the result is always decoded as OddsLeague.
        RequestSender.getInstance().send(context, 1L, tag, apiUrl, params, type, callback);
    }

    /**
     * 获取仅返回status/message的数据模型,根据isOpen判断url
     */
    public void getBaseModelByFlag(Context context, Object tag, boolean isOpen, RequestParams params, ApiCallback<ABaseModel> callback) {
        Type type = new ABaseModelResultToken().getType();
        // true sends to SET_CHANGE_PAN_PUSH and false to DEL_CHANGEPAN_PUSH. Params, Type and
        // callback are identical for both, so one callback type covers both the set and delete
        // request.
        RequestSender.getInstance().send(context, 1L, tag, isOpen ? ApiUrls.SET_CHANGE_PAN_PUSH : ApiUrls.DEL_CHANGEPAN_PUSH, params, type, callback);
    }

    /**
     * 基本让球数据模型
     *
     * @param tag      标示
     * @param apiUrl   api接口地址
     * @param params   相关请求参数
     * @param callback 返回回调接口
     */
    public void getHandicap(Context context, Object tag, String apiUrl, RequestParams params, ApiCallback<Handicap> callback) {
        Type type = new HandicapToken().getType();
        // Any caller-supplied URL is decoded as Handicap, so the endpoint must return that shape.
        RequestSender.getInstance().send(context, 1L, tag, apiUrl, params, type, callback);
    }

    /**
     * Builds one flat, mixed-type list from a home response string. Sections are processed in
     * array order and each typeId branch appends zero or more entries: a DataBean, its individual
     * items, SpaceData rows or a raw List. Unknown typeIds, such as 2, are skipped. Nothing in
     * this class calls it; it is package-visible and final. It returns a non-null list on every
     * path, even when parsing fails.
     */
    final List<Object> parseHomeData(Context context, String result) {
        // One Gson from JsonHelper serves every section, including the toJson/fromJson round trips
        // for typeId 6, so its settings apply uniformly.
        Gson gson = JsonHelper.getGson();
        List<Object> list = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(result);
            // optInt yields 0 when "code" is missing or not numeric, so a response without a code
            // is parsed as if successful; any non-zero code returns the empty list at once.
            int code = root.optInt("code");
            if (code != 0) {
                return list;
            }
            // optJSONArray returns null when "Data" is missing or not an array. The length() call
            // then throws, the catch below handles it, and the result is an empty list.
            JSONArray array = root.optJSONArray("Data");
            int len = array.length();
            for (int i = 0; i < len; i++) {
                // getJSONObject throws for a non-object element. The loop stops there, and the
                // entries already added are still returned.
                JSONObject object = array.getJSONObject(i);
                // optInt again gives 0 for a missing typeId, which matches no branch, so such a
                // section is dropped.
                int typeId = object.optInt("typeId");
                if (typeId == 1) {
                    // 轮播图
                    Type type = new HomePageBannerDataToken().getType();
                    // The section is re-serialized with toString() because Gson parses text, not
                    // org.json objects. The whole section, not just its list, becomes the
                    // DataBean.
                    HomePageBean.DataBean<HomePageBean.BannerDataBean> bean = gson.fromJson(object.toString(), type);
                    // Most branches follow this rule: the section is added only if it parsed and
                    // its list has at least one element; an empty or missing list drops the
                    // section silently.
                    if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
                        list.add(bean);
                    }
                } else if (typeId == 3) {
                    // 热门比赛
                    Type type = new HomePageHotMatchDataToken().getType();
                    HomePageBean.DataBean<HomePageBean.HotMatchDataBean> bean = gson.fromJson(object.toString(), type);
                    if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
                        list.add(bean);
                    }
                } else if (typeId == 4) {
                    // 推荐的产品
                    Type type = new HomePageHotRecommendDataToken().getType();
                    // Unlike the other list branches, typeId 4 always adds dataBean at the end,
                    // even with a null or empty list, and calls getList() without checking
                    // dataBean for null. A null bean here throws into the catch, and later
                    // sections are lost.
                    HomePageBean.DataBean<HomePageBean.HotRecommendProductBean> dataBean = gson.fromJson(object.toString(), type);
                    List<HomePageBean.HotRecommendProductBean> dataList = dataBean.getList();
                    if (dataList != null && !dataList.isEmpty()) {
                        // Joins the child titles with commas into the section title. For children
                        // titled "A" and "B" the title becomes "A,B", and it replaces any title
                        // the server sent.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (HomePageBean.HotRecommendProductBean p : dataList) {
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(p.getTitle());
                            String parentType = p.getType();
                            List<HomePageBean.RecommendProductBean> productBeanList = p.getList();
                            // A child with a null product list still contributes its title,
                            // because the title is appended before this check, but it gets no
                            // parentType tagging and no extra item.
                            if (productBeanList == null) continue;
                            for (HomePageBean.RecommendProductBean productBean : productBeanList) {
                                // Each product carries its parent's type so it can be handled
                                // without a reference back to the parent.
                                productBean.setParentType(parentType);
                            }
                            // Every child whose type is not "3" gets one extra product with type
                            // "100" appended, carrying the same parentType. TextUtils.equals also
                            // treats a null type as not "3", so it gets the extra product too. A
                            // child of type "1" with 2 products ends with 3, a child of type "3"
                            // keeps 2.
                            if (!TextUtils.equals("3", parentType)) {
                                HomePageBean.RecommendProductBean moreProduct = new HomePageBean.RecommendProductBean();
                                moreProduct.setParentType(parentType);
                                moreProduct.setType("100");
                                productBeanList.add(moreProduct);
                            }
                        }
                        dataBean.setTitle(stringBuilder.toString());
                    }
                    list.add(dataBean);
                } else if (typeId == 16) {
                    // typeId 16 is flattened: its ExpertProductDataBean elements are added one by
                    // one and the wrapping DataBean itself never appears in the output.
                    Type type = new HomeFreeProductTypeToken().getType();
                    HomePageBean.DataBean<HomePageBean.ExpertProductDataBean> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.addAll(dataBean.getList());
                    }
                } else if (typeId == 6) {
                    // 大咖说球
                    Type type = new HomeBkChatTypeToken().getType();
                    // getList() is called without a null check, so a section that parses to null
                    // throws into the catch.
                    HomePageBean.DataBean<HomePageBean.BkChatDataBean> dataBean = gson.fromJson(object.toString(), type);
                    List<HomePageBean.BkChatDataBean> datas = dataBean.getList();
                    if (datas != null && !datas.isEmpty()) {
                        // hasData becomes true if at least one non-null child has a non-empty
                        // list; the section is kept only then, and null children are skipped
                        // entirely.
                        boolean hasData = false;
                        for (HomePageBean.BkChatDataBean bean : datas) {
                            if (bean == null) continue;
                            if (bean.getList() != null && !bean.getList().isEmpty()) {
                                hasData = true;
                            }
                            int type2 = bean.getType();
                            if (type2 == 1 || type2 == 2) {
                                // 聊天室
                                List<?> list1 = bean.getList();
                                // The toJson/fromJson round trip re-decodes whatever the first
                                // parse produced into the type the child's own type selects. Types
                                // 1 and 2 target List<Object>, so they stay generic; other type
                                // values keep their list as first parsed.
                                bean.setList(gson.fromJson(gson.toJson(list1), new HomeChatRoomsTypeToken().getType()));
                            } else if (type2 == 3) {
                                // 竞猜
                                List<?> list1 = bean.getList();
                                // Type 3 children get a List<CrazyGuessBean>.
                                bean.setList(gson.fromJson(gson.toJson(list1), new HomeCrazyGuessTypeToken().getType()));
                            } else if (type2 == 4) {
                                // 晒单
                                List<?> list1 = bean.getList();
                                // Type 4 children get a List<BkChatListBean>.
                                bean.setList(gson.fromJson(gson.toJson(list1), new LaunchBstListTypeToken().getType()));
                            }
                        }
                        if (hasData) {
                            list.add(dataBean);
                        }
                    }
                } else if (typeId == 7) {
                    // 新闻
                    Type type = new HomeNewsTypeToken().getType();
                    // The declared DataBean<Object> does not decide what Gson builds; the token's
                    // NewsBean argument does, and the cast in the loop below depends on that.
                    HomePageBean.DataBean<Object> dataBean = gson.fromJson(object.toString(), type);
                    List<Object> datas = dataBean.getList();
                    if (datas != null && !datas.isEmpty()) {
                        // A transparent spacer of 10 dp, rounded to a whole pixel height, goes in
                        // front of the section, but only when it has news items.
                        int spaceHeight = Math.round(ScreenUtil.dpToPx(context, 10.0F));
                        list.add(new SpaceItemDelegate.SpaceData(spaceHeight, Color.TRANSPARENT));
                    }
                    // The header is added whenever the section has a name, independent of whether
                    // any news items follow, so a named empty section still shows a header.
                    if (!TextUtils.isEmpty(dataBean.getName())) {
                        list.add(dataBean);
                    }
                    if (datas != null && !datas.isEmpty()) {
                        for (Object o : datas) {
                            HomePageBean.NewsBean newsBean = (HomePageBean.NewsBean) o;
                            // A news item of type 5 is replaced by a new banner section with
                            // typeId 1 and a margin flag. For items [A, type 5 with 2 banners, B],
                            // the output is spacer, header, A, banner section, B.
                            if (newsBean.getType() == 5) {
                                List<HomePageBean.BannerBean> newsBanner = newsBean.getBanners();
                                HomePageBean.DataBean<HomePageBean.BannerBean> banners =
                                        new HomePageBean.DataBean<>();
                                banners.setTypeId(1);
                                banners.setList(newsBanner);
                                banners.setHasMargin(true);
                                if (newsBanner != null && !newsBanner.isEmpty()) {
                                    list.add(banners);
                                }
                                // The type 5 bean itself is never added, even when its banner list
                                // is null or empty and no banner section replaces it.
                                continue;
                            }
                            list.add(newsBean);
                        }
                    }
                } else if (typeId == 8) {
                    // scroll
                    Type type = new HomePageScrollDataToken().getType();
                    HomePageBean.DataBean<HomePageBean.ScrollDataBean> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 9) {
                    // 模块化
                    Type type = new HomePageModulesDataToken().getType();
                    HomePageBean.DataBean<HomePageBean.ModulesBean> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 12) {
                    // mutile 模块化
                    Type type = new HomeExpertProductTypeToken().getType();
                    HomePageBean.DataBean<HomePageBean.ExpertProductDataBean> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 13) {
                    // typeId 13 decodes into the same banner type as typeId 1 and follows the same
                    // drop-if-empty rule.
                    Type type = new HomePageBannerDataTokenB().getType();
                    HomePageBean.DataBean<HomePageBean.BannerDataBean> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 14) {
                    // 推荐产品列表
                    Type type = new HomeRecommendProductTypeToken().getType();
                    HomePageBean.DataBean<HomePageBean.ExpertProductDataBean> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 15 || typeId == 19) {
                    // 热门专家
                    Type type = new HomeHotExpertTypeToken().getType();
                    HomePageBean.DataBean<HomePageBean.NewsBean> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 17) {
                    // 通用分享
                    Type type = new HomeCommonShareTypeToken().getType();
                    HomePageBean.DataBean<HomePageBean.CommonShareBean> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 18) {
                    // 新的通用分享
                    Type type = new HomeNewCommonShareToken().getType();
                    HomePageBean.DataBean<HomePageBean.CommonShareBean2> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 20) {
                    // 推荐分析
                    Type type = new HomeTjAnalysisToken().getType();
                    HomePageBean.DataBean<HomePageBean.TjAnalysisList> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 21) {
                    // 热门产品
                    Type type = new HomeHotProductToken().getType();
                    HomePageBean.DataBean<HomePageBean.NewsBean> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 22) {
                    Type type = new HomeStringToken().getType();
                    HomePageBean.DataBean<String> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 23) {
                    // 竞彩AI推荐
                    Type type = new HomeAiListToken().getType();
                    HomePageBean.DataBean<Object> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 24) {
                    Type type = new HomeLimitToken().getType();
                    HomePageBean.DataBean<Object> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 25) {
                    // 签到
                    Type type = new HomeSignToken().getType();
                    HomePageBean.DataBean<Object> dataBean = gson.fromJson(object.toString(), type);
                    // typeIds 25 and 26 skip the list check, so their sections appear even with no
                    // list at all, as long as the JSON parsed.
                    if (dataBean != null) {
                        list.add(dataBean);
                    }
                } else if (typeId == 26) {
                    // 返水数据
                    Type type = new HomePageReturnTypeToken().getType();
                    HomePageBean.DataBean<Object> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null) {
                        list.add(dataBean);
                    }
                } else if (typeId == 27) {
                    // 推荐的专家
                    Type type = new HomeExpertListPageToken().getType();
                    HomePageBean.DataBean<HomePageBean.ExpertProductDataBean> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 28) {
                    // 推荐列表
                    Type type = new HomeTjListPageToken().getType();
                    HomePageBean.DataBean<TjListItem> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        // typeId 28 adds the section bean, then each item followed by a separator.
                        // Two items give five entries: bean, item, separator, item, separator.
                        list.add(dataBean);
                        List<TjListItem> tjList = dataBean.getList();
                        // The line color and the 12-unit margin are resolved once per section,
                        // outside the loop, and shared by every separator row.
                        int lineColor = ContextCompat.getColor(context, R.color.gray_line);
                        int lineMargin = AbViewUtil.dip2px(context, 12);
                        for (TjListItem item : tjList) {
                            list.add(item);
                            // The first constructor argument is the height, as with the typeId 7
                            // spacer, so each separator is 1 high in the gray_line color.
                            SpaceItemDelegate.SpaceData spaceData = new SpaceItemDelegate.SpaceData(1, lineColor);
                            spaceData.setMargin(lineMargin);
                            list.add(spaceData);
                        }
                    }
                } else if (typeId == 29) {
                    // 推荐的大咖滚动
                    Type type = new HomeExpertRollPageToken().getType();
                    HomePageBean.DataBean<HomePageBean.ExpertRollBean> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        list.add(dataBean);
                    }
                } else if (typeId == 30) {
                    Type type = new CouponListPageToken().getType();
                    HomePageBean.DataBean<Object> dataBean = gson.fromJson(object.toString(), type);
                    if (dataBean != null && dataBean.getList() != null && !dataBean.getList().isEmpty()) {
                        // typeId 30 adds the bare List rather than the DataBean, so a consumer of
                        // this list sees a java.util.List entry for it.
                        list.add(dataBean.getList());
                    }
                }
            }

        } catch (Exception e) {
            // Any parse failure ends the whole loop at that point. The error is only printed, and
            // the sections built so far are still returned.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 获取app配置信息
     */
    public void getAppConfig(Context context, Object tag, RequestParams params) {
        // Sends to APP_CONFIG_NEW with a null callback, so this method hands nothing back to its
        // caller.
        Type type = new ObjectToken().getType();
        RequestSender.getInstance().send(context, 1L, tag, ApiUrls.APP_CONFIG_NEW, params, type, null);
    }
}
