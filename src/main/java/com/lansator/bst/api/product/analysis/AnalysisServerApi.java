/*
 * Wraps AnalysisService calls for the analysis detail screen. Each method builds the service
 * through BaseServerApi.requestWithParser with a host and a parser, invokes one endpoint, and
 * passes the Observable to the inherited subscribe so the callback receives the parsed result.
 * Detail and follow-bet data come from vipHost with ErrMsgParser, while the attention call goes to
 * apiHost with StatusDefaultParser.
 */
package com.lansator.bst.api.product.analysis;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjFollowBetInfo;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Describe:分析大全接口 {@link AnalysisService}
 */

public class AnalysisServerApi extends BaseServerApi {

    public AnalysisServerApi(Context context) {
        super(context);
    }

    /**
     * 分析大全
     */
    public void loadTjDetail(Map<String, String> map, ResultCallback<TjDetailInfo> callback) {
        // The query map is forwarded unchanged and becomes URL query parameters through the
        // @QueryMap on getTjDetail.
        Observable<TjDetailInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                AnalysisService.class)
                .getTjDetail(map);
        subscribe(observable, callback);
    }

    /**
     * 设置关注
     */
    public void setAttention(String expertId, String status, ResultCallback<StatusDefaultParser.StatusResult> callback) {
        Observable<StatusDefaultParser.StatusResult> observable = requestWithParser(
                ApiUrls.apiHost,
                new StatusDefaultParser(),
                AnalysisService.class).setAttention(expertId, status);
        subscribe(observable, callback);
    }

    /**
     * 跟投历史
     */
    public void loadTjFollowBet(String webId, ResultCallback<TjFollowBetInfo> callback) {
        // webId becomes the single webId query parameter of getTjFollowBet.
        Observable<TjFollowBetInfo> observable = requestWithParser(
                ApiUrls.vipHost,
                new ErrMsgParser(),
                AnalysisService.class)
                .getTjFollowBet(webId);
        subscribe(observable, callback);
    }
}
