/*
 * Wraps ExpertQuestionService for callback-style callers. Each method gets the service bound to
 * ApiUrls.vipHost with a fresh ApiDataParser through the inherited requestWithParser, calls the
 * matching endpoint with the caller's parameter map, and hands the Observable and callback to the
 * inherited subscribe. No fields are kept between calls.
 */
package com.lansator.bst.api.product.expert.question;

import android.content.Context;

import com.lansator.api.ApiDataParser;
import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.expert.question.ExpertQuestionIndexInfo;
import com.lansator.bst.model.product.expert.question.ExpertQuestionMoreInfo;
import com.lansator.bst.model.product.expert.question.ExpertQuestionPayInfo;
import com.lansator.sportsapp.core.ApiUrls;

import java.util.Map;

/**
 * Only the Context is passed to the superclass; the host, parser and subscription calls used below
 * all come from BaseServerApi's inherited methods.
 */
public class ExpertQuestionApi extends BaseServerApi {
    public ExpertQuestionApi(Context context) {
        super(context);
    }

    /**
     * 检测是否有最新的回复
     */
    public void checkNew(Map<String, String> params, ResultCallback<Boolean> callback) {
        // The map is forwarded unchanged as query parameters. The callback's Boolean type matches
        // the service's Observable<Boolean>.
        subscribe(requestWithParser(ApiUrls.vipHost, new ApiDataParser(), ExpertQuestionService.class)
                .checkNew(params), callback);
    }

    /**
     * 获取首页数据
     */
    public void getIndex(Map<String, String> params,ResultCallback<ExpertQuestionIndexInfo> callback) {
        subscribe(requestWithParser(ApiUrls.vipHost, new ApiDataParser(), ExpertQuestionService.class)
                .getIndex(params), callback);
    }

    /**
     * 获取小编信息
     */
    public void getPayInfo(Map<String, String> params,ResultCallback<ExpertQuestionPayInfo> callback) {
        subscribe(requestWithParser(ApiUrls.vipHost, new ApiDataParser(), ExpertQuestionService.class)
                .getPayInfo(params), callback);
    }

    /**
     * 获取更多专家问答
     */
    public void getExpertQuestions(Map<String, String> params,ResultCallback<ExpertQuestionMoreInfo> callback) {
        subscribe(requestWithParser(ApiUrls.vipHost, new ApiDataParser(), ExpertQuestionService.class)
                .getExpertQuestions(params), callback);
    }

    /**
     * 获取更多我的问答
     */
    public void getMyQuestions(Map<String, String> params,ResultCallback<ExpertQuestionMoreInfo> callback) {
        subscribe(requestWithParser(ApiUrls.vipHost, new ApiDataParser(), ExpertQuestionService.class)
                .getMyQuestions(params), callback);
    }

    /**
     * 提问
     */
    public void saveQuestion(Map<String, String> params, ResultCallback<String> callback) {
        // This submits a question, yet it goes through the service's GET endpoint, so every entry
        // in params travels in the URL query string.
        subscribe(requestWithParser(ApiUrls.vipHost, new ApiDataParser(), ExpertQuestionService.class)
                .saveQuestion(params), callback);
    }
}
