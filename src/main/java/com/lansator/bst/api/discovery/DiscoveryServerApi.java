/*
 * Wraps the discovery endpoints of DiscoveryService so callers pass plain arguments and a
 * ResultCallback instead of handling Observables. Each method builds a service proxy through the
 * inherited requestWithParser, giving it a host and a response parser. It calls one endpoint and
 * hands the Observable and callback to the inherited subscribe. Games, index and chat-room lists
 * come from apiPhpHost, recharge and sign-in data from vipHost, and show and video pages from
 * boleHost.
 */
package com.lansator.bst.api.discovery;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.model.discovery.BoleRechargeListInfo;
import com.lansator.bst.model.discovery.DiscoveryGameListInfo;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bst.model.discovery.DiscoveryShowDkListInfo;
import com.lansator.bst.model.discovery.DiscoveryShowInfo;
import com.lansator.bst.model.discovery.DiscoveryShowListInfo;
import com.lansator.bst.model.discovery.DiscoverySignInfo;
import com.lansator.bst.model.discovery.DiscoveryVideoListInfo;
import com.lansator.sportsapp.core.ApiUrls;

import io.reactivex.Observable;

import java.util.List;

/**
 * 发现页面接口
 */
public class DiscoveryServerApi extends BaseServerApi {


    /**
     * The context goes to BaseServerApi, whose inherited request and subscribe helpers are the
     * only way these methods reach the network.
     */
    public DiscoveryServerApi(Context context) {
        super(context);
    }

    public void loadGames(int page, ResultCallback<DiscoveryGameListInfo> callback) {
        // The same service interface is built against a different host in different methods, so
        // the host here must be the one that serves this path. The page number travels as the
        // query parameter p.
        Observable<DiscoveryGameListInfo> observable = requestWithParser(ApiUrls.apiPhpHost, new ErrMsgParser(), DiscoveryService.class)
                .getGames(page);
        subscribe(observable, callback);
    }


    public void loadBoleRecharge(ResultCallback<BoleRechargeListInfo> callback) {
        Observable<BoleRechargeListInfo> observable = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), DiscoveryService.class)
                .getPayBoloList();
        subscribe(observable, callback);
    }

    public void loadIndex(ResultCallback<DiscoveryIndexInfo> callback) {
        Observable<DiscoveryIndexInfo> observable = requestWithParser(ApiUrls.apiPhpHost, new ErrMsgParser(), DiscoveryService.class)
                .getIndex();
        subscribe(observable, callback);
    }

    public void loadShowDkList(ResultCallback<DiscoveryShowDkListInfo> callback) {
        Observable<DiscoveryShowDkListInfo> observable = requestWithParser(ApiUrls.apiPhpHost, new ErrMsgParser(), DiscoveryService.class)
                .getChatRoomList();
        subscribe(observable, callback);
    }

    public void loadSignTasks(ResultCallback<List<DiscoverySignInfo>> callback) {
        Observable<List<DiscoverySignInfo>> observable = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), DiscoveryService.class)
                .getSignTasks();
        subscribe(observable, callback);
    }


    public void loadSignTask(ResultCallback<String> callback) {
        // Unlike the other calls, this one reads its response with ErrMsgDefaultParser rather than
        // ErrMsgParser, and the callback receives a plain String.
        Observable<String> observable = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), DiscoveryService.class)
                .signTask();
        subscribe(observable, callback);
    }

    public void loadShow(String lastId, ResultCallback<DiscoveryShowInfo> callback) {
        // lastId is forwarded unchanged as a query parameter, so the caller decides where the next
        // page starts.
        Observable<DiscoveryShowInfo> observable = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), DiscoveryService.class)
                .getShowInfo(lastId);
        subscribe(observable, callback);
    }

    public void loadVideos(String lastId, ResultCallback<DiscoveryVideoListInfo> callback) {
        Observable<DiscoveryVideoListInfo> observable = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), DiscoveryService.class)
                .getMoreVideos(lastId);
        subscribe(observable, callback);
    }

    /**
     * Both ids are sent together as the query parameters themeId and lastId of one request.
     */
    public void loadShowList(String themeId, String lastId, ResultCallback<DiscoveryShowListInfo> callback) {
        Observable<DiscoveryShowListInfo> observable = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), DiscoveryService.class)
                .getShowList(themeId, lastId);
        subscribe(observable, callback);
    }

}
