/*
 * Retrofit declarations for the expert question endpoints. All six are GET requests that take a
 * free-form parameter map and return an Observable that runs only when subscribed.
 */
package com.lansator.bst.api.product.expert.question;

import com.lansator.bst.model.product.expert.question.ExpertQuestionIndexInfo;
import com.lansator.bst.model.product.expert.question.ExpertQuestionMoreInfo;
import com.lansator.bst.model.product.expert.question.ExpertQuestionPayInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Every method sends its map entries as query parameters, so no request has a body, saveQuestion
 * included. Which keys each endpoint needs is left entirely to the caller.
 */
public interface ExpertQuestionService {
    /**
     * 检测是否有最新的回复
     */
    @GET("api/question/checkNew")
    Observable<Boolean> checkNew(@QueryMap Map<String, String> parameter);

    /**
     * 获取首页数据
     */
    @GET("api/question/getIndex")
    Observable<ExpertQuestionIndexInfo> getIndex(@QueryMap Map<String, String> parameter);

    /**
     * 获取小编详情
     */
    @GET("api/question/getPayInfo")
    Observable<ExpertQuestionPayInfo> getPayInfo(@QueryMap Map<String, String> parameter);

    /**
     * 获取更多专家问答
     */
    @GET("api/question/getExpertQuestions")
    Observable<ExpertQuestionMoreInfo> getExpertQuestions(@QueryMap Map<String, String> parameter);

    /**
     * 获取更多我的问答
     */
    @GET("api/question/getMyQuestions")
    Observable<ExpertQuestionMoreInfo> getMyQuestions(@QueryMap Map<String, String> parameter);

    /**
     * 保存提问
     */
    @GET("api/question/saveQuestion")
    Observable<String> saveQuestion(@QueryMap Map<String, String> parameter);
}
