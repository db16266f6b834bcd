/*
 * Wraps home-related HTTP endpoints. Each method builds a service proxy with requestWithParser
 * from a base host, a response parser and an interface type. It then calls one endpoint method to
 * get an Observable and passes it, with the caller's ResultCallback, to subscribe. Every call
 * passes a fresh parser instance. Most methods use HomeApi2 on ApiUrls.vipHost with ErrMsgParser;
 * the others differ in host, parser or interface, which decides how the response body is decoded.
 */
package com.lansator.bst.api.homepage.home;

import android.content.Context;

import com.lansator.api.ApiDataParser;
import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.api.product.request.ProductApi;
import com.lansator.bst.model.home.activity.NewYearActInfo;
import com.lansator.bst.model.home.composite.HomeCompositeIndexInfo;
import com.lansator.bst.model.home.homepage.HomeFilterType;
import com.lansator.course.model.home.newbie.MeetingExpertListInfo;
import com.lansator.bst.model.home.newbie.NewbieParkHeader;
import com.lansator.bst.model.home.newbie.NewbieParkListData;
import com.lansator.bst.model.home.newbie.NewbieParkListInfo;
import com.lansator.bst.model.login.ShopBindModel;
import com.lansator.bst.model.redPack.ReceiveRedPackInfo;
import com.lansator.bst.model.vipWorld.VipWorldChoiceTjs;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.bst.model.vipWorld.VipWorldLimitTjList;
import com.lansator.bst.model.vipWorld.VipWorldMediaChoice;
import com.lansator.bst.model.vipWorld.VipWorldTjTaste;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.home.HomeAnalysisFilterInfo;
import com.lansator.sportsapp.model.home.HomeTjFilterData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class HomeServerApi extends BaseServerApi {
    /**
     * Only forwards the context to BaseServerApi, which supplies requestWithParser and subscribe
     * used below.
     */
    public HomeServerApi(Context context) {
        super(context);
    }

    /**
     * Asks getLimits for id; the Observable goes straight to subscribe, which delivers the outcome
     * to resultCallback.
     */
    public void loadVipWorldLimitTj(int id, ResultCallback<VipWorldLimitTjList> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<VipWorldLimitTjList> listObservable = api.getLimits(id);
        subscribe(listObservable, resultCallback);
    }

    /**
     * key and value reach getFilters unchanged, with no check for null or empty strings.
     */
    public void loadTjFilter(String key, String value, ResultCallback<HomeTjFilterData> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<HomeTjFilterData> listObservable = api.getFilters(key, value);
        subscribe(listObservable, resultCallback);
    }

    /**
     * Uses ApiDataParser rather than ErrMsgParser, so this response is decoded differently from
     * its neighbours; paramsMap is sent as the request's parameters.
     */
    public void loadCompositeIndex(Map<String, Object> paramsMap, ResultCallback<HomeCompositeIndexInfo> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ApiDataParser(), HomeApi2.class);
        Observable<HomeCompositeIndexInfo> listObservable = api.getCompositeIndex(paramsMap);
        subscribe(listObservable, resultCallback);
    }

    /**
     * Calls getFiltersV2 with the String-valued map and expects a list of filter infos back.
     */
    public void loadAnalysisFilters(Map<String, String> paramsMap, ResultCallback<List<HomeAnalysisFilterInfo>> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<List<HomeAnalysisFilterInfo>> listObservable = api.getFiltersV2(paramsMap);
        subscribe(listObservable, resultCallback);
    }

    /**
     * The only method here on ApiUrls.boleHost; sends id and shopId to getMediaChoice.
     */
    public void loadVipWorldMedia(String id, int shopId, ResultCallback<VipWorldMediaChoice> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), HomeApi2.class);
        Observable<VipWorldMediaChoice> listObservable = api.getMediaChoice(id, shopId);
        subscribe(listObservable, resultCallback);
    }

    /**
     * Calls getRecommendExperts with no arguments and decodes it with ErrMsgDefaultParser, while
     * loadMeetingExperts below uses ErrMsgParser for the same result type.
     */
    public void loadMeetingExpertsPage(ResultCallback<MeetingExpertListInfo> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), HomeApi2.class);
        Observable<MeetingExpertListInfo> listObservable = api.getRecommendExperts();
        subscribe(listObservable, resultCallback);
    }

    /**
     * Sends id and remind to HomeApi2.setNewRemind; the result is the parser's generic
     * DefaultData, not a model of its own.
     */
    public void loadNewbieParkDetail(String id, String remind, ResultCallback<ErrMsgDefaultParser.DefaultData> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), HomeApi2.class);
        Observable<ErrMsgDefaultParser.DefaultData> listObservable = api.setNewRemind(id, remind);
        subscribe(listObservable, resultCallback);
    }

    /**
     * Calls getTiroIndex with no arguments, decoded by ErrMsgDefaultParser.
     */
    public void loadNewbieParkList(ResultCallback<NewbieParkListData> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), HomeApi2.class);
        Observable<NewbieParkListData> listObservable = api.getTiroIndex();
        subscribe(listObservable, resultCallback);
    }

    /**
     * offset and length are forwarded as given to getChoiceTjs; no paging bounds are checked here.
     */
    public void loadVipWorldChoice(int id, int offset, int length, ResultCallback<VipWorldChoiceTjs> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<VipWorldChoiceTjs> listObservable = api.getChoiceTjs(id, offset, length);
        subscribe(listObservable, resultCallback);
    }

    /**
     * Calls receiveRedPack with no arguments, whereas the receiveRedPack method further down posts
     * a parameter map to receiveRedPackInGroup for the same result type.
     */
    public void loadRedPackInfo(ResultCallback<ReceiveRedPackInfo> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<ReceiveRedPackInfo> listObservable = api.receiveRedPack();
        subscribe(listObservable, resultCallback);
    }

    /**
     * Requests getTjTaste for the given id.
     */
    public void loadVipWorldTaste(int id, ResultCallback<VipWorldTjTaste> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<VipWorldTjTaste> listObservable = api.getTjTaste(id);
        subscribe(listObservable, resultCallback);
    }

    /**
     * Calls getNewAreaHead with no arguments.
     */
    public void loadNewbieParkHeader(ResultCallback<NewbieParkHeader> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<NewbieParkHeader> listObservable = api.getNewAreaHead();
        subscribe(listObservable, resultCallback);
    }

    /**
     * Calls getVipWorld; loadVipWorldIndexDetail below takes the same id and result type but calls
     * getVipWorldV2.
     */
    public void loadVipWorldIndex(int id, ResultCallback<VipWorldIndexInfo> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<VipWorldIndexInfo> listObservable = api.getVipWorld(id);
        subscribe(listObservable, resultCallback);
    }

    /**
     * app is passed unchanged to getFilterTypes, and the reply is a list of HomeFilterType.
     */
    public void loadFilterTypes(String app, ResultCallback<List<HomeFilterType>> callback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<List<HomeFilterType>> listObservable = api.getFilterTypes(app);
        subscribe(listObservable, callback);
    }

    /**
     * Posts paramsMap to receiveRedPackInGroup.
     */
    public void receiveRedPack(Map<String, String> paramsMap, ResultCallback<ReceiveRedPackInfo> callback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<ReceiveRedPackInfo> listObservable = api.receiveRedPackInGroup(paramsMap);
        subscribe(listObservable, callback);
    }

    /**
     * Passes the Object-valued map to getTjList.
     */
    public void loadNewbieParkListByMap(Map<String, Object> paramsMap, ResultCallback<NewbieParkListInfo> callback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<NewbieParkListInfo> listObservable = api.getTjList(paramsMap);
        subscribe(listObservable, callback);
    }

    /**
     * Goes to ApiUrls.apiHost with RawJsonParser, calling setAttention with id and type and
     * yielding an ABaseModel.
     */
    public void submitRequest(String id, String type, ResultCallback<ABaseModel> callback) {
        HomeApi2 api = requestWithParser(ApiUrls.apiHost, new RawJsonParser(), HomeApi2.class);
        Observable<ABaseModel> listObservable = api.setAttention(id, type);
        subscribe(listObservable, callback);
    }

    public void loadVipWorldIndexDetail(int id, ResultCallback<VipWorldIndexInfo> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<VipWorldIndexInfo> listObservable = api.getVipWorldV2(id);
        subscribe(listObservable, resultCallback);
    }

    /**
     * m and n go unchanged to getExpertList.
     */
    public void loadMeetingExperts(int m, int n, ResultCallback<MeetingExpertListInfo> callback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<MeetingExpertListInfo> listObservable = api.getExpertList(m, n);
        subscribe(listObservable, callback);
    }

    /**
     * Sends paramsMap to getTicket, decoded with ErrMsgDefaultParser into DefaultData.
     */
    public void loadHomeDetail(Map<String, String> paramsMap, ResultCallback<ErrMsgDefaultParser.DefaultData> resultCallback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), HomeApi2.class);
        Observable<ErrMsgDefaultParser.DefaultData> listObservable = api.getTicket(paramsMap);
        subscribe(listObservable, resultCallback);
    }

    /**
     * Calls getNewYearAct with no arguments.
     */
    public void loadNewYearAct(ResultCallback<NewYearActInfo> callback) {
        HomeApi2 api = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        Observable<NewYearActInfo> observable = api.getNewYearAct();
        subscribe(observable, callback);
    }

    /**
     * Builds a ProductApi instead of HomeApi2, on ApiUrls.chatApiBase with RawJsonParser, and
     * passes qr, type and shop_id to bindShopByLocation.
     */
    public void bindShop(String qr, String type, String shop_id, ResultCallback<ShopBindModel> resultCallback) {
        ProductApi api = requestWithParser(ApiUrls.chatApiBase, new RawJsonParser(), ProductApi.class);
        Observable<ShopBindModel> listObservable = api.bindShopByLocation(qr, type, shop_id);
        subscribe(listObservable, resultCallback);
    }

}
