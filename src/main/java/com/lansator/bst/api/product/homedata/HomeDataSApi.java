/*
 * Loads the data-centre home menu: loadStatisticMenu gets a HomeDataService bound to appHost with
 * RawJsonParser and subscribes the caller's callback to its GET, so the result reaches the caller
 * only through ResultCallback.
 */
package com.lansator.bst.api.product.homedata;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.DataIndexTopsModel;

/**
 * 首页-数据
 */

public class HomeDataSApi extends BaseServerApi {

    public HomeDataSApi(Context context) {
        super(context);
    }

    /**
     * 获取数据中心 首页模块功能列表
     */
    public void loadStatisticMenu(ResultCallback<DataIndexTopsModel> resultCallback) {
        HomeDataService homeDataService = requestWithParser(ApiUrls.appHost, new RawJsonParser(), HomeDataService.class);
        subscribe(homeDataService.getStatisticMenu(), resultCallback);
    }
}
