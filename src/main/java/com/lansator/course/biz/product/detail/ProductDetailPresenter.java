/*
 * Sends product, package and expert requests through CourseRequest and hands each answer straight
 * to the one callback passed with that call. The presenter holds no fields, so its methods may be
 * called in any order and several may run at once. The detail and the follow list are read with
 * getModel, the rest with getData or postModel. The success flag is sometimes tightened before it
 * is passed on: the two toggles and the follow list also need the server's code 0, and the expert
 * page needs a non-null body.
 */
package com.lansator.course.biz.product.detail;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lansator.api.http.RequestParams;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.CourseRequest;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.home.index.AnalysisListItem;
import com.lansator.course.model.product.ExpertAttentionModel;
import com.lansator.course.model.product.ExpertDetail;
import com.lansator.course.model.product.GroupDetail;
import com.lansator.course.model.product.NewBstProductDetail;

import java.util.ArrayList;

/**
 * Loads product, package and expert pages for the product screens and sends the product's
 * remind and follow switches. Every request carries the signed-in user; the answer goes to the
 * callback given with it.
 */
public class ProductDetailPresenter {

    /** 产品详情 */
    public void loadDetail(Context context, String productId, final ProductDetailContract.ItemCallback callback) {
        // Each request starts from a fresh set of user parameters and adds only its own keys, here
        // the product id.
        RequestParams params = CourseRequest.userParams(context);
        params.put("productId", productId);
        // The detail is passed on unchanged: success, message and data are exactly what
        // CourseRequest gave.
        CourseRequest.getModel(context, ApiUrls.PRODUCT_DETAIL, params, NewBstProductDetail.class,
                new CourseRequest.Result<NewBstProductDetail>() {
                    @Override
                    public void onResult(boolean success, String message, NewBstProductDetail data) {
                        callback.onDetailLoaded(success, message, data);
                    }
                });
    }

    /**
     * 提醒我: type "1" turns the reminder on, "2" off. success needs the server's code 0.
     */
    public void toggleRemind(Context context, String productId, String type, final ProductDetailContract.RemindCallback callback) {
        CourseRequest.postModel(context, ApiUrls.PRODUCT_REMIND, switchParams(context, productId, type), ABaseModel.class,
                new CourseRequest.Result<ABaseModel>() {
                    @Override
                    public void onResult(boolean success, String message, ABaseModel data) {
                        // A request that went through but came back with any other code, for
                        // example 1, is reported as a failure. The message and data still reach
                        // the callback, so the page can show the server's text.
                        callback.onRemindChanged(success && data.getCode() == 0, message, data);
                    }
                });
    }

    /**
     * 关注: type "1" follows the product, "2" stops following. success needs the server's code 0.
     */
    public void toggleAttention(Context context, String productId, String type, final ProductDetailContract.AttentionCallback callback) {
        // Uses the same parameters as the remind toggle, built by switchParams; only the URL
        // differs.
        CourseRequest.postModel(context, ApiUrls.PRODUCT_ATTENTION, switchParams(context, productId, type), ABaseModel.class,
                new CourseRequest.Result<ABaseModel>() {
                    @Override
                    public void onResult(boolean success, String message, ABaseModel data) {
                        callback.onAttentionChanged(success && data.getCode() == 0, message, data);
                    }
                });
    }

    /**
     * Shared by both toggles: the user parameters plus productId and type. The type is passed
     * through as given, with no check that it is "1" or "2".
     */
    private static RequestParams switchParams(Context context, String productId, String type) {
        RequestParams params = CourseRequest.userParams(context);
        params.put("productId", productId);
        params.put("type", type);
        return params;
    }

    /** 套餐详情 */
    public void loadGroupDetail(Context context, String groupId, final ProductDetailContract.Callback callback) {
        RequestParams params = CourseRequest.userParams(context);
        params.put("groupId", groupId);
        // The package is read by its group id and its answer is handed over unchanged.
        CourseRequest.getData(context, ApiUrls.GROUP_DETAIL, params, GroupDetail.class,
                new CourseRequest.Result<GroupDetail>() {
                    @Override
                    public void onResult(boolean success, String message, GroupDetail data) {
                        callback.onGroupLoaded(success, message, data);
                    }
                });
    }

    /** 热门赛事: the matches with analyses of the given grade (0 for all). */
    public void loadMatchAnalysis(Context context, int grade, final ProductDetailContract.MatchAnalysisView view) {
        RequestParams params = CourseRequest.userParams(context);
        // The grade goes out as a decimal string, for example 0 becomes "0" for every grade.
        params.put("grade", String.valueOf(grade));
        // The anonymous TypeToken subclass keeps the generic type ArrayList<AnalysisListItem> at
        // runtime, which a class literal cannot carry, so the answer is parsed as a list of that
        // element type.
        CourseRequest.getData(context, ApiUrls.MATCH_ANALYSIS_LIST, params,
                new TypeToken<ArrayList<AnalysisListItem>>() {
                }.getType(), new CourseRequest.Result<ArrayList<AnalysisListItem>>() {
                    @Override
                    public void onResult(boolean success, String message, ArrayList<AnalysisListItem> data) {
                        view.onMatchAnalysisLoaded(success, message, data);
                    }
                });
    }

    /** 专家详情 */
    public void loadExpertDetail(Context context, String expertId, final ProductDetailContract.ExpertDetailView view) {
        RequestParams params = CourseRequest.userParams(context);
        params.put("expertId", expertId);
        CourseRequest.getData(context, ApiUrls.EXPERT_DETAIL, params, ExpertDetail.class,
                new CourseRequest.Result<ExpertDetail>() {
                    @Override
                    public void onResult(boolean success, String message, ExpertDetail data) {
                        // Here a request that succeeded but brought no body counts as a failure,
                        // so the view never gets success together with a null expert.
                        view.onExpertDetailLoaded(success && data != null, message, data);
                    }
                });
    }

    /** 我关注的专家 */
    public void loadAttentionList(Context context, final ProductDetailContract.AttentionChangeListener listener) {
        CourseRequest.getModel(context, ApiUrls.EXPERT_ATTENTION_LIST, CourseRequest.userParams(context),
                ExpertAttentionModel.class, new CourseRequest.Result<ExpertAttentionModel>() {
                    @Override
                    public void onResult(boolean success, String message, ExpertAttentionModel data) {
                        // The follow list keeps the same code-0 rule as the two toggles.
                        listener.onExpertAttentionResult(success && data.getCode() == 0, message, data);
                    }
                });
    }
}
