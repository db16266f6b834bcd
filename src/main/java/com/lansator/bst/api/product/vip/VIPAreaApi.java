/*
 * Wraps the VIP-area endpoints: each method asks the base class for a VipAreaService tied to a
 * host and a response parser, then hands the call's Observable and the callback to subscribe. Only
 * receiveGoldNo goes to apiHost, as a form POST parsed by StatusParser; the rest use vipHost with
 * ErrMsgParser or ErrMsgDefaultParser. Some requests add the current member name: the index and
 * area loads do so only when logged in, and the user-park load always does.
 */
package com.lansator.bst.api.product.vip;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.StatusParser;
import com.lansator.bst.model.home.plus.VipPlusApplyInfo;
import com.lansator.bst.model.home.plus.VipPlusCalculatorInfo;
import com.lansator.bst.model.home.plus.VipPlusIndexInfo;
import com.lansator.bst.model.product.NewVipInfo;
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.bst.model.product.vip.GoldHotSaleList;
import com.lansator.bst.model.product.vip.VipProductListInfo;
import com.lansator.bst.model.product.vip.VipWorldUserReportInfo;
import com.lansator.bst.model.vip.ProductUserParkInfo;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.service.UserService;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员专区接口
 */

public class VIPAreaApi extends BaseServerApi {

    public VIPAreaApi(Context context) {
        super(context);
    }

    /**
     * 领取彩金
     *
     * @param type           提交的 type 字段
     * @param goldType       提交的 goldType 字段
     */
    public void receiveGoldNo(String type, String goldType, ResultCallback<String> resultCallback) {
        VipAreaService service = requestWithParser(ApiUrls.apiHost, new StatusParser(), VipAreaService.class);
        // The no field is always posted as "1"; only type and goldType come from the caller.
        subscribe(service.receiveGoldNo(type, goldType, "1"), resultCallback);
    }

    /**
     * 会员专区首页
     */
    public void loadVipIndex(ResultCallback<NewVipInfo> resultCallback) {
        Map<String, String> paramsMap = new HashMap<>();
        // When the user is not logged in the map stays empty, so the request goes out with no
        // memberName query at all rather than an empty one.
        if (LoginChecker.isLoggedIn()) // 登录了
        {
            paramsMap.put("memberName", UserService.getInstance().getUser(getContext()).getMemberName());
        }

        // The getVipIndex path starts with a slash, so Retrofit resolves it from the root of
        // vipHost and drops any path segment the base URL may carry.
        VipAreaService service = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), VipAreaService.class);
        subscribe(service.getVipIndex(paramsMap), resultCallback);
    }

    /**
     * 加载VIP专区信息(含有轮播数据的)
     */
    public void loadVipArea(ResultCallback<VipAreaInfo> resultCallback) {
        Map<String, String> paramsMap = new HashMap<>();
        // 加载VIP专区信息的时候需要加载当前登录用户的登录名
        if (LoginChecker.isLoggedIn()) // 登录了
        {
            // Same login rule as loadVipIndex; the map goes to getVipAreaV703 as query parameters.
            paramsMap.put("memberName", UserService.getInstance().getUser(getContext()).getMemberName());
        }

        VipAreaService service = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), VipAreaService.class);
        subscribe(service.getVipAreaV703(paramsMap), resultCallback);
    }

    /**
     * 加载Plus申请列表
     */
    public void loadPlusApply(ResultCallback<VipPlusApplyInfo> resultCallback) {
        VipAreaService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), VipAreaService.class);
        subscribe(service.getPlusApply(), resultCallback);
    }

    /**
     * 加载Plus计算参数
     */
    public void loadPlusCalculator(ResultCallback<VipPlusCalculatorInfo> resultCallback) {
        VipAreaService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), VipAreaService.class);
        subscribe(service.getPlusCalculator(), resultCallback);
    }

    /**
     * 加载Plus首页数据
     */
    public void loadPlusIndex(ResultCallback<VipPlusIndexInfo> resultCallback) {
        VipAreaService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), VipAreaService.class);
        subscribe(service.getPlusIndex(), resultCallback);
    }

    /**
     * 加载VIP会员用户分析报告
     */
    public void loadUserReport(ResultCallback<VipWorldUserReportInfo> resultCallback) {
        VipAreaService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), VipAreaService.class);
        subscribe(service.getUserReport(), resultCallback);
    }

    /**
     * 获取彩金榜
     */
    public void loadGoldHotSale(ResultCallback<GoldHotSaleList> resultCallback) {
        // The gold hot-sale list takes no parameters and, like the index, area and park loads, is
        // parsed with ErrMsgDefaultParser.
        VipAreaService service = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), VipAreaService.class);
        subscribe(service.getGoldRaiders(), resultCallback);
    }

    /**
     * 获取VIP专区VIP用户停车场
     *
     * @param type           类型
     */
    public void loadUserPark(String type, ResultCallback<ProductUserParkInfo> resultCallback) {
        // Unlike the index and area loads, this reads the member name with no login check and
        // always sends it as memberName next to type.
        String userName = UserService.getInstance().getUser(getContext()).getMemberName();
        VipAreaService service = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), VipAreaService.class);
        subscribe(service.getUserPark(type, userName), resultCallback);
    }

    /**
     * 获取VIP专区产品列表
     *
     * @param path           专区类型
     */
    public void loadVipProducts(String path, int pageNo, ResultCallback<VipProductListInfo> resultCallback) {
        // path fills {pathType}, and pageNo is sent as the query parameter named type; for
        // example, path "list" with page 2 requests /api/vip/list?type=2 from the root of vipHost,
        // because the template starts with a slash.
        VipAreaService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), VipAreaService.class);
        subscribe(service.getVipProducts(path, pageNo), resultCallback);
    }


}
