/*
 * Static helper that requests one page of a scheme's purchase log, sending the user params plus
 * scheme id, type and paging. It passes the success flag, message and model unchanged to the
 * caller's callback. It keeps no state, and the private constructor prevents instances.
 */
package com.lansator.course.biz.product.scheme;

import android.content.Context;

import com.lansator.api.http.RequestParams;
import com.lansator.bst.model.scheme.SchemeBuyLogModel;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.CourseRequest;

/**
 * Loads one page of a scheme's purchase log (认购记录).
 */
public final class SchemeBuyLogLoader {

    public interface LoadMoreCallback {
        void onBuyLogLoaded(boolean success, String msg, SchemeBuyLogModel result);
    }

    private SchemeBuyLogLoader() {
    }

    /** page counts from 1. */
    public static void load(Context context, String schemeId, String schemeType, int page, String pageSize,
                            final LoadMoreCallback callback) {
        RequestParams params = CourseRequest.userParams(context);
        params.put("schemeId", schemeId);
        params.put("schemeType", schemeType);
        // page is sent as decimal text; pageSize is sent as given.
        params.put("pageIndex", String.valueOf(page));
        params.put("pageSize", pageSize);
        CourseRequest.getData(context, ApiUrls.SCHEME_BUY_LOG, params, SchemeBuyLogModel.class,
                new CourseRequest.Result<SchemeBuyLogModel>() {
                    @Override
                    public void onResult(boolean success, String message, SchemeBuyLogModel data) {
                        // Nothing is filtered here: the caller must handle a failed request or
                        // null data.
                        callback.onBuyLogLoaded(success, message, data);
                    }
                });
    }
}
