/*
 * Loads news data by building NewsApi proxies and subscribing to their Observables, handing
 * results or errors to a ResultCallback. The static loader binds to a fragment and uses the app
 * host with a raw JSON parser. The instance loaders use the inherited requestWithParser and
 * subscribe, with the bole host and an error-message parser.
 */
package com.lansator.bst.api.homepage.news;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bst.model.home.hot.HomeHotIndexInfo;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.News;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Map;

public class NewsListApi extends BaseServerApi {

    public NewsListApi(Context context) {
        super(context);
    }

    /**
     * The page size is fixed at 20 and the node comes from AppConfig.newsNode, so callers choose
     * only mid and the page. The subscription goes through ApiUtils.subscribeFragment with the
     * fragment rather than through an instance subscribe.
     */
    public static void loadNewsList(RxFragment fragment, String mid, int pageIndex, ResultCallback<News> callback) {
        RawJsonParser parser = new RawJsonParser();
        NewsApi boleApi = ApiUtils.request(fragment.getActivity(), ApiUrls.appHost, parser, NewsApi.class);
        ApiUtils.subscribeFragment(fragment, boleApi.getMediaNewsList(mid, pageIndex, 20, AppConfig.newsNode), callback);
    }

    public void loadHotIndex(String lastId, ResultCallback<HomeHotIndexInfo> callback) {
        // Builds a new parser and proxy on every call instead of keeping one.
        NewsApi newsApi = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), NewsApi.class);
        subscribe(newsApi.getHotIndex(lastId), callback);
    }

    public void loadColumnList(Map<String, String> params, ResultCallback<ColumnListInfo> callback) {
        NewsApi newsApi = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), NewsApi.class);
        subscribe(newsApi.getVideoList(params), callback);
    }
}
