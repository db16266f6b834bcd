/*
 * Sits between CourseDetailFragment and ProductServerApi. It loads the page for the params it was
 * built with, sends switch actions, and reports each outcome to the fragment's package-private
 * methods. The API object is created on first use and released by detach, and the next call after
 * detach creates a fresh one. Both requests are skipped while the fragment has no context.
 */
package com.lansator.course.biz.course.detail;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.product.expert.ProductServerApi;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.coach.CourseDetailInfo;

import java.util.Map;

/**
 * Loads a course's page (courseId and productId in params) and sends the course's switches:
 * remind, push and follow.
 */
public class CourseDetailPresenter {
    /** oprType values of the course action request. */
    static final String ACTION_REMIND = "remind";
    static final String ACTION_RECEIVE = "receive";
    static final String ACTION_UNRECEIVE = "unreceive";
    static final String ACTION_ATTENTION = "attention";
    static final String ACTION_UNATTENTION = "unattention";

    private final CourseDetailFragment view;
    private final Map<String, String> params;
    private ProductServerApi api;

    public CourseDetailPresenter(CourseDetailFragment view, Map<String, String> params) {
        this.view = view;
        this.params = params;
    }

    /**
     * Lazy so that the fragment's context exists when the API is built, and so the API can be
     * rebuilt after detach.
     */
    private ProductServerApi api() {
        if (api == null) {
            api = new ProductServerApi(view.getContext());
        }
        return api;
    }

    public void load() {
        if (view.getContext() == null) {
            return;
        }
        api().loadCourseDetail(params, new ApiCallback<CourseDetailInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<CourseDetailInfo> response) {
                if (response.hasError() || response.getData() == null) {
                    // The error's own message is passed on; a success without data gives an empty
                    // message.
                    view.onLoadFailed(response.hasError() ? response.getError().getErrorMessage() : "");
                } else {
                    view.onDetailLoaded(response.getData());
                }
            }
        });
    }

    /** Sends one switch of the course and loads the page again when the server took it. */
    public void action(final String oprType) {
        if (view.getContext() == null) {
            return;
        }
        // Only courseId is taken from the params for an action; the full params go only to page
        // loads.
        api().requestCourseAction(params.get("courseId"), oprType, new ApiCallback<ABaseModel>() {
            @Override
            public void onResponse(ApiRequestResponse2<ABaseModel> response) {
                boolean ok = !response.hasError();
                view.onActionResult(oprType, ok, ok ? "" : response.getError().getErrorMessage());
                // A switch the server accepted triggers a full reload, so the page shows the
                // server's new state.
                if (ok) {
                    load();
                }
            }
        });
    }

    public void detach() {
        if (api != null) {
            api.dispose();
            // Cleared so that api() builds a new instance on the next call.
            api = null;
        }
    }
}
