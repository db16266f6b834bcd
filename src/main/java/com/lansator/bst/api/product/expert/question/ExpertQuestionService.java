package com.lansator.bst.api.product.expert.question;

import com.lansator.bst.model.product.expert.question.ExpertQuestionIndexInfo;
import com.lansator.bst.model.product.expert.question.ExpertQuestionMoreInfo;
import com.lansator.bst.model.product.expert.question.ExpertQuestionPayInfo;

import e.a.z;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ExpertQuestionService {
    /**
     * 检测是否有最新的回复
     */
    @GET("api/question/checkNew")
    z<Boolean> checkNew(@QueryMap Map<String, String> parameter);

    /**
     * 获取首页数据
     */
    @GET("api/question/getIndex")
    z<ExpertQuestionIndexInfo> getIndex(@QueryMap Map<String, String> parameter);

    /**
     * 获取小编详情
     */
    @GET("api/question/getPayInfo")
    z<ExpertQuestionPayInfo> getPayInfo(@QueryMap Map<String, String> parameter);

    /**
     * 获取更多专家问答
     */
    @GET("api/question/getExpertQuestions")
    z<ExpertQuestionMoreInfo> getExpertQuestions(@QueryMap Map<String, String> parameter);

    /**
     * 获取更多我的问答
     */
    @GET("api/question/getMyQuestions")
    z<ExpertQuestionMoreInfo> getMyQuestions(@QueryMap Map<String, String> parameter);

    /**
     * 保存提问
     */
    @GET("api/question/saveQuestion")
    z<String> saveQuestion(@QueryMap Map<String, String> parameter);
}
