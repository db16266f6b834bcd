/*
 * Serves the joint-purchase screens on top of SchemeServerApi. A scheme's detail is turned from
 * the ApiRequestResponse2 envelope into a flag, a message and the model. Share purchases are
 * posted through CourseRequest with the user's parameters. The buy log is handed to
 * SchemeBuyLogLoader. jointBuy and loadBuyLog use the context held by the base class.
 */
package com.lansator.course.api.scheme;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.http.RequestParams;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.CourseRequest;
import com.lansator.course.biz.product.scheme.SchemeBuyLogLoader;
import com.lansator.course.biz.product.scheme.SchemeContract;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.scheme.SchemeDetailModel;

/**
 * Joint-purchase (合买) requests of the scheme screens: a scheme's detail, buying shares of it and
 * its purchase log.
 */
public class SchemeApi extends SchemeServerApi {

    /**
     * The context is passed to SchemeServerApi, and jointBuy and loadBuyLog read it back through
     * getContext().
     */
    public SchemeApi(Context context) {
        super(context);
    }

    /**
     * Converts to the screen's callback by calling the loadSchemeDetail overload that takes an
     * ApiCallback.
     */
    public void loadSchemeDetail(String schemeId, final SchemeContract.DetailCallback callback) {
        loadSchemeDetail(schemeId, new ApiCallback<SchemeDetailModel>() {
            @Override
            public void onResponse(ApiRequestResponse2<SchemeDetailModel> response) {
                // A response without an error but with null data also counts as a failure. In that
                // case the message is empty.
                if (response.hasError() || response.getData() == null) {
                    // Only an envelope error supplies text. For example, a server refusal passes
                    // its error message, while missing data passes "".
                    String message = response.hasError() ? response.getError().getErrorMessage() : "";
                    callback.onSchemeLoaded(false, message, null);
                } else {
                    // On success the message is always the empty string.
                    callback.onSchemeLoaded(true, "", response.getData());
                }
            }
        });
    }

    /** 认购: buys count shares of the scheme. */
    public void jointBuy(String schemeId, String count, final SchemeContract.BuyCallback callback) {
        // Starts from the user's parameters and adds schemeId and count. count is a string and is
        // sent as given.
        RequestParams params = CourseRequest.userParams(getContext());
        params.put("schemeId", schemeId);
        params.put("count", count);
        CourseRequest.postModel(getContext(), ApiUrls.SCHEME_JOINT_BUY, params, ABaseModel.class,
                new CourseRequest.Result<ABaseModel>() {
                    @Override
                    public void onResult(boolean success, String message, ABaseModel data) {
                        // If no model was parsed, one is built with code -1 and the request's
                        // message. The callback therefore always gets a non-null model, and its
                        // code is not 0.
                        if (data == null) {
                            data = new ABaseModel();
                            data.setCode(-1);
                            data.setErrMsg(message);
                        }
                        // Success needs both the request flag and code 0. For example, a flag of
                        // true with code 2 gives false, and no data gives code -1 and so false.
                        callback.onSubmitResult(success && data.getCode() == 0, message, data);
                    }
                });
    }

    /**
     * page is an int while pageSize is a string. Both go unchanged to SchemeBuyLogLoader.load,
     * which reports through the given callback.
     */
    public void loadBuyLog(String schemeId, String schemeType, int page, String pageSize,
                           SchemeBuyLogLoader.LoadMoreCallback callback) {
        SchemeBuyLogLoader.load(getContext(), schemeId, schemeType, page, pageSize, callback);
    }
}
