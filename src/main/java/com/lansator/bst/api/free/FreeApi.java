/*
 * Wraps each free-area endpoint in a static helper: every method asks ApiUtils.request for a
 * FreeService bound to one host (vipHost, boleHost or apiHost) and one response parser, calls one
 * FreeService method to get an Observable, and hands it with the caller's callback to
 * ApiUtils.subscribe. No state is kept between calls, and a new service is requested on every
 * call. Only shareBack does work of its own, signing its request with the current user's id.
 */
package com.lansator.bst.api.free;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.freeArea.FindFreeAnalysisMatchListModel;
import com.lansator.bst.model.freeArea.FreeAreaNewsModel;
import com.lansator.bst.model.freeArea.FreeBallUserHomeModel;
import com.lansator.bst.model.freeArea.FreeListModel;
import com.lansator.bst.model.freeArea.FreeProductListModel;
import com.lansator.bst.model.freeArea.FreeTjListModel;
import com.lansator.bst.model.freeArea.NewFreeModel;
import com.lansator.course.model.freeArea.RdqjlistModel;
import com.lansator.bst.model.share.FreeInfoModel;
import com.lansator.bst.model.share.ShareBackModel;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.Md5Util;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.service.UserService;

public class FreeApi {

    public static void shareBack(Context context, int type, ResultCallback<ShareBackModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.vipHost,
                new ErrMsgParser(), FreeService.class);
        // The timestamp is read once so the same value goes into the signature and into the sent
        // timestamp field; reading the clock twice could make them differ.
        long timestamp = System.currentTimeMillis();
        // 签名: md5("lansator" + 用户Id + 时间戳 + 类型 + "hbt")
        String sign = Md5Util.md5("lansator"+ UserService.getInstance().getUser(context).getUserId()+timestamp+String.valueOf(type)+"hbt");
        // The timestamp is sent as a decimal string, while type goes out as an int form field.
        ApiUtils.subscribe(context, service.shareBack(type, timestamp + "", sign), callback);
    }

    /**
     * 免费专区
     */
    public static void getFrees(Context context, ResultCallback<FreeListModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.vipHost,
                new RawJsonParser(), FreeService.class);
        ApiUtils.subscribe(context, service.getFrees(), callback);
    }

    public static void getRdqjList(Context context, ResultCallback<RdqjlistModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.boleHost,
                new RawJsonParser(), FreeService.class);
        // The c and a query values pick the controller and action on boleHost's news.php: here the
        // news controller with the getRdqjlist action.
        ApiUtils.subscribe(context, service.getRdqjList("news", "getRdqjlist"), callback);
    }

    public static void getFreezoneNews(Context context, ResultCallback<FreeAreaNewsModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.boleHost,
                new RawJsonParser(), FreeService.class);
        // This hits the same news.php endpoint as getRdqjList, but with a capitalised News
        // controller and the getFreezoneNews action.
        ApiUtils.subscribe(context, service.getFreeAreaNews("News", "getFreezoneNews"), callback);
    }

    public static void findAnalysisMatchList(Context context,
                                             int type, ResultCallback<FindFreeAnalysisMatchListModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.apiHost,
                new RawJsonParser(), FreeService.class);
        ApiUtils.subscribe(context, service.findFreeAnalysisMatchList(type), callback);
    }

    public static void getFreeTjList(Context context, ResultCallback<FreeTjListModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.vipHost,
                new ErrMsgParser(), FreeService.class);
        // This uses the V8 list endpoint and ErrMsgParser, unlike getFreeTjByType, which posts to
        // getFreeTj through RawJsonParser.
        ApiUtils.subscribe(context, service.getFreeTjListV8(), callback);
    }

    public static void getFreeTjByType(Context context, int type, ResultCallback<ABaseModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.vipHost,
                new RawJsonParser(), FreeService.class);
        ApiUtils.subscribe(context, service.getFreeTjByType(type), callback);
    }

    /**
     * 拿到赛事对应的预测
     */
    public static void getMatchFreeTj(Context context, String id, ResultCallback<ABaseModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.apiHost,
                new RawJsonParser(), FreeService.class);
        ApiUtils.subscribe(context, service.getMatchFreeTj(id), callback);
    }

    /**
     * 获取免费信息
     */
    public static void getFreeInfo(Context context, ResultCallback<FreeInfoModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.vipHost,
                new ErrMsgDefaultParser(), FreeService.class);
        // This is the only method here that uses ErrMsgDefaultParser.
        ApiUtils.subscribe(context, service.getFreeInfo(), callback);

    }

    public static void getProductList(Context context, ResultCallback<FreeProductListModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.vipHost,
                new ErrMsgParser(), FreeService.class);
        ApiUtils.subscribe(context, service.getFreeTjProductList(), callback);
    }

    public static void getNewFree(Context context, int pageIndex, String pageSize, ResultCallback<NewFreeModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.boleHost,
                new ErrMsgParser(), FreeService.class);
        // pageIndex is an int but pageSize is passed through as a string; both go out as query
        // parameters of news.php/news/getFreeNews.
        ApiUtils.subscribe(context, service.getFreeNews(pageIndex, pageSize), callback);
    }

    public static void getExpertNewsList(Context context, String id, String lastId, String getMore, ResultCallback<FreeBallUserHomeModel> callback) {
        FreeService service = ApiUtils.request(context, ApiUrls.boleHost,
                new RawJsonParser(), FreeService.class);
        // The page size is fixed at 20 through the num parameter, and id, lastId and getMore are
        // forwarded unchanged.
        ApiUtils.subscribe(context, service.getFreeBallUserHome("News", "getExpertNewsList", id, lastId, "20", getMore), callback);
    }
}
