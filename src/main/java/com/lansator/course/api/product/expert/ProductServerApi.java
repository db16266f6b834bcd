/*
 * Wraps the expert-product, ranking, course and referral endpoints as asynchronous calls. Each
 * method follows the same path: it asks the inherited createService for a fresh ProductService
 * client on ApiUrls.BASE_URL with a new request-params object, calls one service method with its
 * arguments, and hands the resulting call and the caller's callback to the inherited request. No
 * state is kept between calls, so the methods can be called in any order. The result type of each
 * callback matches the model the service method declares.
 */
package com.lansator.course.api.product.expert;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.RequestParamsV1;
import com.lansator.course.api.RequestParamsV2;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.coach.CoachDetailTab;
import com.lansator.course.model.coach.CourseDetailInfo;
import com.lansator.course.model.pay.ReferralResult;
import com.lansator.course.model.product.ProductListInfo;
import com.lansator.course.model.product.expert.rank.ExpertRankAttentionItem;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;
import com.lansator.course.model.product.expert.rank.ExpertRankListItem;
import com.lansator.course.model.product.group.QuickWinListInfo;

import java.util.List;
import java.util.Map;

/**
 * 专家产品api
 */

public class ProductServerApi extends BaseServerApi {
    public ProductServerApi(Context context) {
        super(context);
    }

    /**
     * Loads the product list of one expert, keyed by expertId as given; the caller must supply a
     * valid id.
     */
    public void loadProductList(String expertId, ApiCallback<ProductListInfo> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV2(), ProductService.class).getProductList(expertId), callback);
    }

    public void loadQuickWinList(ApiCallback<QuickWinListInfo> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV2(), ProductService.class).getQuickWinList(), callback);
    }

    public void loadExpertRankAttention(ApiCallback<List<ExpertRankAttentionItem>> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV2(), ProductService.class).getExpertRankAttention(), callback);
    }

    /**
     * The three ranking strings go to the service unchanged and in this order, so
     * getExpertRankExperts must declare its parameters as type, rankingId, rankingType.
     */
    public void loadExpertRankExperts(String type, String rankingId, String rankingType, ApiCallback<List<ExpertRankExpertItem>> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV2(), ProductService.class).getExpertRankExperts(type, rankingId, rankingType), callback);
    }

    public void loadExpertRankList(String type, String rankingType, ApiCallback<List<ExpertRankListItem>> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV2(), ProductService.class).getExpertRankList(type, rankingType), callback);
    }

    /**
     * Coach tabs, course detail and course info all take a caller-built query map that is passed
     * through untouched, so the keys must match what the service expects.
     */
    public void loadCoachDetailTabs(Map<String, String> params, ApiCallback<List<CoachDetailTab>> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV2(), ProductService.class).getCoachDetailTabs(params), callback);
    }

    public void loadCourseDetail(Map<String, String> params, ApiCallback<CourseDetailInfo> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV2(), ProductService.class).getCourseDetail(params), callback);
    }


    public void loadCourseInfo(Map<String, String> params, ApiCallback<CourseDetailInfo> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV2(), ProductService.class).getCourseInfo(params), callback);
    }

    /**
     * The course action, status and refund calls build their service with RequestParamsV1 rather
     * than RequestParamsV2, so they carry the other set of common request parameters.
     */
    public void requestCourseAction(String courseId, String oprType, ApiCallback<ABaseModel> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV1(), ProductService.class).courseAction(courseId, oprType), callback);
    }

    public void requestCourseStatus(String courseId, String memberName, ApiCallback<ABaseModel> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV1(), ProductService.class).courseStatus(courseId, memberName), callback);
    }

    public void requestCourseRefund(String courseId, String reason, ApiCallback<ABaseModel> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV1(), ProductService.class).courseRefund(courseId, reason), callback);
    }

    /**
     * The referral map holds Object values, unlike the String maps above, so non-string fields can
     * be sent.
     */
    public void submitReferral(Map<String, Object> params, ApiCallback<ReferralResult> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV2(), ProductService.class).submitReferral(params), callback);
    }
}
