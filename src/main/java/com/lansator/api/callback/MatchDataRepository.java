/*
 * Builds request parameters for match, odds, home-page, chat-room and list data, and hands each
 * set to a DataApi client. Each public method except report pairs the request with a callback
 * object that turns the reply into a call on the given listener. Every method makes a fresh
 * RequestParams, fills in its keys, and calls one DataApi method with the context and tag. No
 * method returns data: results arrive later through the callback. The only shared state is the
 * client field, and member ids are read from the current user each time a request is built.
 */
package com.lansator.api.callback;

import android.content.Context;

import com.lansator.api.request.DataApi;
import com.lansator.api.http.RequestParams;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.dataActuary.BigOddsChangeReq;
import com.lansator.sportsapp.model.dataActuary.BigOddsReq;
import com.lansator.api.data.DataCallbacks;
import com.lansator.api.network.ApiCallbacks;
import com.lansator.data.api.listener.LiveChatRoomListener;
import com.lansator.data.api.listener.MatchEventListener;
import com.lansator.data.api.listener.OddsCompanyListener;
import com.lansator.data.match.MatchDataContract;
import com.lansator.net.api.view.SimpleResultView;

public class MatchDataRepository {
    
    /**
     * One DataApi instance is created with the repository and used by every request it sends.
     */
    DataApi client=new DataApi();
    
    /**
     * Appends an empty string so the member id is sent as text. The current user is looked up on
     * every call, so the id belongs to whoever is logged in when the request is built.
     */
    private String getMemberIdText(){
        return MyApplication.getCurrentUser().getMemberId()+"";
    }


    /**
     * The two-argument load sends empty parameters for home sections and reaches listView through
     * ObjectListCallbackB. The four-argument load is a different request.
     */
    public void load(Context context,String tag, com.lansator.core.data.OddsApi.ObjectListView listView) {
        RequestParams params=new RequestParams();

        client.getHomeSections(context, tag, params, new ObjectListCallbackB(this,listView));
    }


    /**
     * Sends no parameters; the home feed reply is routed to listView by ObjectListCallbackC.
     */
    public void loadHomeFeeds(Context context,String tag, com.lansator.mvp.model.OddsApi.ObjectListView listView) {
        RequestParams requestParams=new RequestParams();
        client.getHomeFeeds(context,tag, requestParams , new ObjectListCallbackC(this,listView));
    }

    /**
     * gameId is the only parameter; the reply goes through MatchEventCallback.
     */
    public void loadMatchEvent(Context context,String tag,String gameId, MatchEventListener listView) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("gameId",gameId);


            client.getMatchEvent(context,tag,  requestParams, new MatchEventCallback(this,listView));

    }


    /**
     * Same single gameId parameter as loadMatchEvent, but calls getMatchInfo and answers through
     * MatchInfoCallback.
     */
    public void loadMatchInfo(Context context,String tag,String gameId, com.lansator.mvp.model.OddsApi.MatchInfoView listView) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("gameId",gameId);
        client.getMatchInfo(context,tag,  requestParams, new MatchInfoCallback(this,listView));
    }

    /**
     * Fetches the lineup for gameId; the listener is wrapped in MatchLineUpCallback.
     */
    public void getMatchLineUp(Context context,String tag,String gameId, com.lansator.common.api.OddsApi.LineUpCallback listView) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("gameId",gameId);
        client.getMatchLineUp(context,tag, requestParams, new MatchLineUpCallback(this,listView));

    }


    /**
     * Injury data for gameId, reported through InjuryInfoCallback.
     */
    public void requestInjury(Context context,String tag,String gameId, OddsApi.InjuryCallback listView) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("gameId",gameId);

        client.getInjuryInfo(context,tag,  requestParams, new InjuryInfoCallback(this,listView));

    }

    /**
     * num is turned into a decimal string, so 5 is sent as "5". team_type and game_type are sent
     * unchanged under snake_case keys, while the id uses gameId.
     */
    public void requestRecent(Context context,String tag,String gameid,String team_type,String game_type,int num, OddsApi.RecentCallback listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("gameId",gameid);
        requestParams.put("team_type",team_type);
        requestParams.put("game_type",game_type);
        requestParams.put("num",num+"");

        client.getRecentRecord(context,tag,  requestParams, new RecentRecordCallback(this,listener));
    }


    /**
     * The home string is sent as the type parameter and is also given to FiveFutureCallback, which
     * tells the listener whether it equals "home". One value therefore drives both the query and
     * the side flag in the result.
     */
    public void requestFuture(Context context,String tag,String gameId,String home, OddsApi.FutureCallback listView) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("gameId",gameId);
        requestParams.put("type",home);
        client.getFiveFuture(context,tag,  requestParams, new FiveFutureCallback(this,listView,home));
    }

    /**
     * The match_id argument is sent under the key matchId.
     */
    public void loadRunOddsLog(Context context,String tag,String match_id, ApiCallbacks.RunOddsLogCallback listener) {
        RequestParams params=new RequestParams();
        params.put("matchId",match_id);
        client.getMatchRunOddsLog(context,tag,  params, new MatchRunOddsLogCallback(this,listener));
    }

    /**
     * Only matchId is sent; the reply is handled by MatchJiFenCallback.
     */
    public void requestRank(Context context,String tag,String match_id, OddsApi.RankCallback listView) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("matchId",match_id);
        client.getMatchJiFenInfo(context, tag, requestParams, new MatchJiFenCallback(this,listView));
    }



    /**
     * Requests the history analysis for matchId; MatchAnalysisCallback turns the reply into a
     * status for the listener.
     */
    public void requestHistory(Context context,String tag,String matchId, OddsApi.HistoryCallback listView) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("matchId",matchId);
        client.getMatchAnalysisHis(context,tag,  requestParams, new MatchAnalysisCallback(this,listView));
    }


    /**
     * The id is sent under the short key mid, not matchId.
     */
    public void loadMatchingEvent(Context context,String tag,String mid, ApiCallbacks.MatchEventCallback listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("mid",mid);
        client.getMatchingEvent(context,tag,  requestParams, new MatchingEventCallback(this,listener));
    }

    /**
     * The three ints become strings, so pageindex 2 is sent as "2". The oderType argument is sent
     * under orderType. Unlike requestOdds, no pageSize is set here.
     */
    public void fetchOdds(Context context,String tag,int pageindex, String type, int isBig, String cid, String leagueId, String panId, int oderType, com.lansator.base.net.OddsApi.ChangeHandicapOddsListener listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("pageIndex",pageindex+"");
        requestParams.put("type",type);
        requestParams.put("isBig",isBig+"");
        requestParams.put("cid",cid);
        requestParams.put("leagueId",leagueId);
        requestParams.put("panId",panId);
        requestParams.put("orderType",oderType+"");

        client.getChangeHandicapOdds(context,tag,  requestParams, new ChangeHandicapOddsCallback(this,listener));
    }

    /**
     * Adds the current member's id to type and matchId, so the reply is specific to the logged-in
     * user.
     */
    public void loadChangeHandicapOdds(Context context,String tag,String type, String matchId, ApiCallbacks.ChangeHandicapCompareCallback listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("type",type);
        requestParams.put("memberId",getMemberIdText());
        requestParams.put("matchId",matchId);
        client.getChangeHandicapSingleOdds(context,tag,  requestParams, new ChangeHandicapSingleOddsCallback(this,listener));
    }

    /**
     * Sends matchId, type and the current memberId; SimpleResultCallback reports the outcome to
     * the listener.
     */
    public void loadBaseModel(Context context,String tag,String type, String matchId, SimpleResultView listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("matchId",matchId);
        requestParams.put("type",type);
        requestParams.put("memberId",getMemberIdText());

            client.getBaseModel(context,tag,  requestParams, new SimpleResultCallback(this,listener));

    }

    /**
     * matchId is passed to getMatchOdds as its own argument instead of as a parameter. The page
     * size is fixed at 20 and sent as "20", and page index and order become strings.
     */
    public void requestOdds(Context context,String tag,String matchId, String type, String cid, String leagueId, String panId, int pageindex, int order, com.lansator.common.api.OddsApi.ImageSendCallback listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("type",type);
        requestParams.put("cid",cid);
        requestParams.put("leagueId",leagueId);
        requestParams.put("pageSize",20+"");
        requestParams.put("panId",panId);
        requestParams.put("pageIndex",pageindex+"");
        requestParams.put("orderType",order+"");

        client.getMatchOdds(context,tag,  matchId,requestParams, new MatchOddsCallback(this,listener));
    }

    /**
     * The boolean is passed straight to getBaseModelByFlag and never enters the parameters; only
     * matchId and memberId are sent.
     */
    public void switchMatchPush(Context context,String tag,boolean bool, String matchId, ApiCallbacks.PushSettingCallback listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("matchId",matchId);
        requestParams.put("memberId",getMemberIdText());
        client.getBaseModelByFlag(context,tag,  bool, requestParams, new BaseModelCallback2(this,listener));
    }

    /**
     * type is passed to getOddsLeague as an argument, and the parameter set stays empty.
     */
    public void loadLeagues(Context context,String tag,String type, com.lansator.common.api.OddsApi.LeagueLoadListener listener) {
        RequestParams requestParams=new RequestParams();
        client.getOddsLeague(context,tag,  type, requestParams, new OddsLeagueCallback(this,listener));
    }

    /**
     * Here type is sent as a request parameter, unlike loadLeagues.
     */
    public void loadOddsCompany(Context context,String tag,String type, OddsCompanyListener listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("type",type);
        client.getOddsCompany(context,tag,  requestParams, new OddsCompanyCallback(this,listener));
    }


    /**
     * type goes into the parameters while id is passed to getHandicap as a separate argument.
     */
    public void loadHandicap(Context context,String tag,String type,String id, com.lansator.common.api.OddsApi.HandicapLoadListener listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("type",type);
        client.getHandicap(context,tag, id, requestParams, new HandicapCallback(this,listener));
    }

    /**
     * Sends the current memberId to getSmallInvest. Nothing is stored in the repository: the
     * listener is only wrapped in SmallInvestCallback.
     */
    public void registerListener(Context context,String tag, com.lansator.common.api.OddsApi.SmallInvestCallback listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("memberId",getMemberIdText());
        client.getSmallInvest(context,tag,  requestParams, new SmallInvestCallback(this,listener));
    }

    /**
     * Empty parameters; LiveChatRoomCallback delivers the room data.
     */
    public void loadLiveChatRoom(Context context,String tag, LiveChatRoomListener listener) {
        RequestParams requestParams=new RequestParams();
        client.getLiveChatRoom(context,tag,  requestParams, new LiveChatRoomCallback(this,listener));
    }

    /**
     * Calls getLiveChatRoomAuto with empty parameters and reports through LiveChatAutoCallback.
     */
    public void requestLiveChatRooms(Context context,String tag, com.lansator.api.service.OddsApi.LiveChatRoomCallback listener) {
        RequestParams requestParams=new RequestParams();
        client.getLiveChatRoomAuto(context,tag,  requestParams, new LiveChatAutoCallback(this,listener));
    }

    /**
     * Sends matchId and type and answers through ChangeHandicapCallback, not
     * ChangeHandicapSingleOddsCallback.
     */
    public void fetchChangeHandicapCompare(Context context,String tag,String matchId, String type, com.lansator.common.match.OddsApi.ChangeHandicapActionCallback listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("matchId",matchId);
        requestParams.put("type",type);
        client.getChangeHandicapCompare(context,tag,  requestParams, new ChangeHandicapCallback(this,listener));
    }

    /**
     * Takes no input; the attention match ids come back through AttentionMatchCallback.
     */
    public void fetchAttentionMatchIds(Context context,String tag, com.lansator.data.remote.OddsApi.AttentionMatchView listener) {
        RequestParams requestParams=new RequestParams();
        client.getAttentionMatchId(context,tag,  requestParams, new AttentionMatchCallback(this,listener));
    }

    /**
     * All values come from bigOddsReq. Integers are sent as strings and page size is fixed at 20,
     * as in requestOdds.
     */
    public void loadBigOdds(Context context,String tag,BigOddsReq bigOddsReq, com.lansator.api.service.OddsApi.BigOddsLoadListener listener) {
        RequestParams requestParams=new RequestParams();
        // The value from getMathType is sent under the key type, the same key the other odds
        // requests use.
        requestParams.put("type",bigOddsReq.getMathType());
        requestParams.put("pageIndex",bigOddsReq.getPage()+"");
        requestParams.put("isBig",bigOddsReq.getIsBig()+"");
        requestParams.put("cid",bigOddsReq.getCid());
        requestParams.put("panId",bigOddsReq.getPanId());
        requestParams.put("leagueId",bigOddsReq.getLeagueId());
        requestParams.put("orderType",bigOddsReq.getOrderType()+"");
        requestParams.put("lastMin",bigOddsReq.getLastMin()+"");
        requestParams.put("pageSize",20+"");
        client.getBigOdds(context,tag,  requestParams, new BigOddsCallback(this,listener));
    }

    /**
     * lastMin is stringified, so 30 is sent as "30"; type and matchId are sent as given.
     */
    public void requestBigOdds(Context context,String tag,String type, String matchId, int lastMin, OddsApi.BigOddsView listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("type",type);
        requestParams.put("matchId",matchId);
        requestParams.put("lastMin",lastMin+"");
        client.getBigOddsDetail(context,tag,  requestParams, new BigOddsDetailCallback(this,listener));
    }

    /**
     * Empty parameters; OddsTimeCallback reports to the listener.
     */
    public void loadOddsTime(Context context,String tag, com.lansator.lib.api.OddsApi.OddsTimeView listener) {
        RequestParams requestParams=new RequestParams();
        client.getOddsTime(context,tag,  requestParams, new OddsTimeCallback(this,listener));
    }

    /**
     * getAttentionCid is sent under the key cid, and lastMin is converted to a string. The other
     * bean values are passed as their getters return them.
     */
    public void loadBigOddsChangeDetail(Context context,String tag,BigOddsChangeReq bean, com.lansator.mvp.model.OddsApi.BigOddsChangeView listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("matchId",bean.getMatchId());
        requestParams.put("type",bean.getType());
        requestParams.put("dt",bean.getDt());
        requestParams.put("pan",bean.getPan());
        requestParams.put("cid",bean.getAttentionCid());
        requestParams.put("lastMin",bean.getLastMin()+"");
        client.getBigOddsChangeDetail(context,tag, requestParams, new BigOddsChangeDetailCallback(this,listener));
    }

    /**
     * Sends no parameters; HomePageDataCallback delivers the home page data.
     */
    public void fetchHomePage(Context context,String tag, OddsApi.HomePageView listener) {
        RequestParams requestParams=new RequestParams();
        client.getHomePageData(context,tag,  requestParams, new HomePageDataCallback(this,listener));
    }

    /**
     * Calls getHomeTabs with empty parameters through ObjectListCallback.
     */
    public void loadHomeList(Context context,String tag, com.lansator.common.api.OddsApi.ObjectListView listener) {
        RequestParams requestParams=new RequestParams();
        client.getHomeTabs(context,tag,  requestParams, new ObjectListCallback(this,listener));
    }

    /**
     * tag0 is sent under the key sports, and the reply goes through ObjectListCallbackD.
     */
    public void load(Context context,String tag, String tag0, com.lansator.data.api.OddsApi.ObjectListView listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("sports",tag0);
        client.getHomeExtras(context,tag,  requestParams, new ObjectListCallbackD(this,listener));
    }
    /**
     * Empty parameters; LiveDropDownMenuCallback delivers the menu.
     */
    public void fetchLiveMenu(Context context,String tag, com.lansator.data.remote.OddsApi.LiveMenuView listener) {
        RequestParams requestParams=new RequestParams();
        client.getLiveDropDownMenu(context,tag,  requestParams, new LiveDropDownMenuCallback(this,listener));
    }

    // The type doubles as the request tag; no result callback is attached
    public void report(Context context,String type, String desc){
        RequestParams requestParams=new RequestParams();
        requestParams.put("type",type);
        requestParams.put("desc",desc);
        client.getAppConfig(context,type,requestParams);
    }

    /**
     * Sends nothing and routes the reply through BallKingHomeCallback.
     */
    public void loadHome(Context context,String tag, DataCallbacks.HomeListener listView) {
        RequestParams requestParams=new RequestParams();
        client.getBallKingHome(context,tag, requestParams, new BallKingHomeCallback(this, listView));
    }

    /**
     * type is always "6", whatever the caller needs; the list reaches the listener through
     * AdvertiseListCallback.
     */
    public void loadBanners(Context context,String tag, DataCallbacks.BannerListener listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("type","6");
        client.getAdvertiseList(context, tag, requestParams, new AdvertiseListCallback(this, listener));
    }


    /**
     * The page size is fixed at "10", and pageIndex is converted with String.valueOf, so 3 is sent
     * as "3".
     */
    public void loadList(Context context,String tag, String matchId, int pageIndex, MatchDataContract.OnMatchDataListener listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("matchId",matchId);
        requestParams.put("pageIndex",String.valueOf(pageIndex));
        requestParams.put("pageSize","10");

        client.getCattleManModel(context,tag, requestParams, new CattleManListCallback(this, listener));
    }

    /**
     * type and Order are always "0", and the key Order is capitalised unlike orderType elsewhere.
     * The page size is fixed at "10".
     */
    public void requestAttentionList(Context context,String tag, int pageIndex, com.lansator.api.request.OddsApi.OnDataLoadListener listener) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("type","0");
        requestParams.put("Order","0");
        requestParams.put("pageIndex",String.valueOf(pageIndex));
        requestParams.put("pageSize","10");
        client.getCattleManDetail(context,tag, requestParams, new CattleManDataCallback(this, listener));
    }
}
