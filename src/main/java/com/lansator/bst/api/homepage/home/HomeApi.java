/*
 * Client for the home-screen endpoints declared in HomeApi2. Methods that take an RxFragment build
 * the service with ApiUtils.request, using a context from the fragment, and hand the Observable,
 * fragment and callback to ApiUtils.subscribeFragment. The other methods use the inherited
 * requestWithParser and subscribe. Host and parser differ from one endpoint to the next, so each
 * method fixes both itself. The paged news calls build their query into a HashMap first.
 */
package com.lansator.bst.api.homepage.home;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.api.StatusParser;
import com.lansator.bst.model.guide.GuideWindowInfo;
import com.lansator.bst.model.home.homepage.HomeFilterType;
import com.lansator.bst.model.home.homepage.HomeHotMatchList;
import com.lansator.bst.model.home.homepage.HomeNewProduct;
import com.lansator.bst.model.home.homepage.HomeTabList;
import com.lansator.bst.model.home.homepage.HomeTopTab;
import com.lansator.bst.model.home.homepage.NewSevenTaskTips;
import com.lansator.bst.model.home.user.welfare.HomeActivityPopInfo;
import com.lansator.bst.model.home.user.welfare.UserWelfareItemList;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.home.CheckTodaySignInfo;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.ReturnRewardInfo;
import com.lansator.sportsapp.model.home.SignTaskResultInfo;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页接口
 */
public class HomeApi extends BaseServerApi {
    //关注
    public static final String TYPE_ONE = "1";
    //热门
    public static final String TYPE_TWO = "2";
    //赛事
    public static final String TYPE_FOUR = "4";

    public HomeApi(Context context) {
        super(context);
    }

    /**
     * 首页资讯分页
     *
     * @param fragment
     * @param page
     * @param callback 回调
     */
    public void getHomeNewsPage(RxFragment fragment, int page, ResultCallback<List<HomePageBean.DataBean<HomePageBean.NewsBean>>> callback) {
        // Uses apiHost with StatusParser, as do getHomeNewProduct and getTopTabs. The other
        // methods use vipHost or boleHost with ErrMsgParser or RawJsonParser.
        HomeApi2 service = ApiUtils.request(fragment.getActivity(), ApiUrls.apiHost, new StatusParser(), HomeApi2.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        // pageSize is fixed at 10, so callers choose only pageIndex, which is sent as the int they
        // pass.
        map.put("pageSize", 10);
        ApiUtils.subscribeFragment(fragment, service.getIndexMoreNews(map), callback);
    }

    /**
     * 猜你喜欢
     *
     * @param fragment
     * @param callback 回调
     */
    public void getHomeNewProduct(RxFragment fragment, ResultCallback<HomeNewProduct> callback) {
        HomeApi2 service = ApiUtils.request(fragment.getActivity(), ApiUrls.apiHost, new StatusParser(), HomeApi2.class);
        ApiUtils.subscribeFragment(fragment, service.getNewProduct(), callback);
    }

    /**
     * 直播热门的比赛列表
     */
    public void getHotMatches(ResultCallback<HomeHotMatchList> callback) {
        // Delegates with an immutable empty map, so the unfiltered and filtered lists share one
        // request path.
        getHotMatchesByFilter(Collections.<String, String>emptyMap(), callback);
    }


    /**
     * 获取首页数据
     */
    public void getTopTabs(RxFragment fragment, ResultCallback<List<HomeTopTab>> callback) {
        HomeApi2 service = ApiUtils.request(fragment.getActivity(), ApiUrls.apiHost, new StatusParser(), HomeApi2.class);
        ApiUtils.subscribeFragment(fragment, service.getIndexTabV631(), callback);
    }

    /**
     * 获取首页数据
     */
    public void getTopTabsAlt(RxFragment fragment, ResultCallback<List<HomeTopTab>> callback) {
        // Same result type as getTopTabs, but the tabs come from vipHost through getIndexTab with
        // ErrMsgParser, instead of apiHost through getIndexTabV631 with StatusParser.
        HomeApi2 service = ApiUtils.request(fragment.getActivity(), ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        ApiUtils.subscribeFragment(fragment, service.getIndexTab(), callback);
    }

    /**
     * 获取首页原来tab下面的数据
     */
    public void getSecondaryTabs(RxFragment fragment, ResultCallback<List<HomeTopTab>> callback) {
        HomeApi2 service = ApiUtils.request(fragment.getActivity(), ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        // Fetched through getIndexTabC3, separate from both top-tab endpoints, though the result
        // is the same List<HomeTopTab> type.
        ApiUtils.subscribeFragment(fragment, service.getIndexTabC3(), callback);
    }


    /**
     * 签到
     */
    public void getSignTaskResult(ResultCallback<SignTaskResultInfo> callback) {
        HomeApi2 service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        // Despite the getter-style name, this calls the signTask endpoint.
        subscribe(service.signTask(), callback);
    }

    /**
     * 单独接口，获取首页tab下的比赛列表
     */
    public void getHomeTabList(RxFragment fragment, ResultCallback<HomeTabList> callback) {
        HomeApi2 service = ApiUtils.request(fragment.getActivity(), ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        ApiUtils.subscribeFragment(fragment, service.getTabs(), callback);
    }

    /**
     * 新版获取新闻
     */
    public void getNewsByLastId(RxFragment fragment, String lastId, ResultCallback<List<HomePageBean.DataBean<HomePageBean.NewsBean>>> callback) {
        // News by cursor comes from boleHost, not apiHost as in getHomeNewsPage. Only lastId is
        // placed in the map, with no page size.
        HomeApi2 service = ApiUtils.request(fragment.getActivity(), ApiUrls.boleHost, new ErrMsgParser(), HomeApi2.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastId", lastId);
        ApiUtils.subscribeFragment(fragment, service.getIndexNewsMore(map), callback);
    }

    /**
     * 获取参赛有礼数据
     *
     * @param callback
     */
    public void getReturnReward(ResultCallback<ReturnRewardInfo> callback) {
        HomeApi2 service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        subscribe(service.getReturnReward(), callback);
    }

    /**
     * 新7天任务接口
     *
     * @param callback 回调
     */
    public void getNewSevenTaskTips(ResultCallback<NewSevenTaskTips> callback) {
        HomeApi2 service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        subscribe(service.getSevenTaskTips(), callback);
    }

    /**
     * 用户福利列表数据接口
     *
     * @param callback 回调
     */
    public void getUserWelfareItems(ResultCallback<UserWelfareItemList> callback) {
        HomeApi2 service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        subscribe(service.getUserWelfare(), callback);
    }

    /**
     * 获取专家首页tab
     *
     * @param fragment
     * @param callback 回调
     */
    public void getHomeTopTabs(RxFragment fragment, ResultCallback<List<HomeTopTab>> callback) {
        HomeApi2 service = ApiUtils.request(fragment.getActivity(), ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        ApiUtils.subscribeFragment(fragment, service.getExpertTabIndex(), callback);
    }

    /**
     * 筛选过的直播热门的比赛列表
     *
     * @param optFilter 筛选项
     * @param callback  回调
     */
    public void getHotMatchesByFilter(Map<String, String> optFilter, ResultCallback<HomeHotMatchList> callback) {
        HomeApi2 service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        // optFilter is passed through unchanged; getHotMatches supplies an empty map.
        subscribe(service.getHotMatch(optFilter), callback);
    }

    /**
     * 获取联赛筛选信息
     *
     * @param fragment
     * @param matchType 玩法
     * @param callback  回调
     */
    public void getFilterTypes(RxFragment fragment, String matchType, ResultCallback<List<HomeFilterType>> callback) {
        // Uses fragment.getContext() where the other fragment-bound methods use getActivity().
        // matchType is forwarded to getFilterTypes.
        HomeApi2 service = ApiUtils.request(fragment.getContext(), ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        ApiUtils.subscribeFragment(fragment, service.getFilterTypes(matchType), callback);
    }


    /**
     * 首页活动弹窗
     *
     * @param callback 回调
     */
    public void getActivityPops(ResultCallback<List<HomeActivityPopInfo>> callback) {
        HomeApi2 service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        subscribe(service.getPops(), callback);
    }

    /**
     * 首页获取签到信息 是否今日签到
     *
     * @param callback 回调
     */
    public void getTodaySignInfo(ResultCallback<CheckTodaySignInfo> callback) {
        HomeApi2 service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        subscribe(service.checkTodaySign(), callback);
    }

    /**
     * 通过key获取配置
     *
     * @param key      key
     * @param callback 回调
     */
    public void getConfigByKey(String key, ResultCallback<BaseModel> callback) {
        HomeApi2 service = requestWithParser(ApiUrls.vipHost, new RawJsonParser(), HomeApi2.class);
        // Reads the config through the drawWelfare endpoint and parses it into a BaseModel with
        // RawJsonParser, the only method in this class that uses that parser.
        subscribe(service.drawWelfare(key), callback);
    }

    /**
     * 新手引导窗口
     *
     * @param map      请求参数
     * @param callback 回调
     */
    public void getGuideWindow(Map<String, String> map, ResultCallback<GuideWindowInfo> callback) {
        HomeApi2 service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), HomeApi2.class);
        // The map is forwarded unchanged to getGuideWindow.
        subscribe(service.getGuideWindow(map), callback);
    }
}
