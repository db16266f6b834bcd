/*
 * Wraps RequestSender so that each answer reaches a single Result callback as success, message and
 * data. send builds an ApiRequestResponse2 type around the caller's data type and hands data on
 * only when the response finds no error. sendModel and getPlain hand over the parsed model
 * whenever the request went through. The get and post entry points differ only in which
 * RequestSender method runs.
 */
package com.lansator.course.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.http.ApiCallback;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.course.common.AppConfig;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.account.User;
import com.lansator.course.utils.UserManager;

import java.lang.reflect.Type;

/**
 * Form requests of the course app for callers that take (success, message, data) answers.
 * Two answer shapes are read: the server's envelope ({"code":0,"status":1,"msg":..,"data":..}),
 * whose data is handed over when code is 0 and status 1, and models that are envelopes
 * themselves ({@link ABaseModel}), handed over whole whenever the request went through so the
 * caller reads their code.
 */
public final class CourseRequest {

    /**
     * On every failure, data is null. On success, the message is empty for send and getPlain and
     * is the model's getActualMsg for sendModel.
     */
    public interface Result<T> {
        void onResult(boolean success, String message, T data);
    }

    private CourseRequest() {
    }

    /** The signed-in user's memberId and certificate and the app's source. */
    public static RequestParams userParams(Context context) {
        // Builds a new RequestParams on each call, so callers can add their own keys without
        // affecting other requests.
        RequestParams params = new RequestParams();
        User user = UserManager.getInstance().getUser(context);
        params.put("memberId", user.getMemberId());
        params.put("certificate", user.getCertificate());
        params.put("source", AppConfig.SOURCE);
        return params;
    }

    /**
     * dataType is the type of the envelope's data field, not of the whole answer; send wraps it in
     * the envelope type.
     */
    public static <T> void getData(Context context, String url, RequestParams params, Type dataType, Result<T> result) {
        send(context, false, url, params, dataType, result);
    }

    public static <T> void postData(Context context, String url, RequestParams params, Type dataType, Result<T> result) {
        send(context, true, url, params, dataType, result);
    }

    /**
     * type is the whole answer's model, which carries its own code, so no envelope is added around
     * it.
     */
    public static <T extends ABaseModel> void getModel(Context context, String url, RequestParams params, Class<T> type, Result<T> result) {
        sendModel(context, false, url, params, type, result);
    }

    public static <T extends ABaseModel> void postModel(Context context, String url, RequestParams params, Class<T> type, Result<T> result) {
        sendModel(context, true, url, params, type, result);
    }

    /**
     * A model read whole from the answer, whatever its shape; success is whether the request went
     * through, and the caller reads the model's own code.
     */
    public static <T> void getPlain(Context context, String url, RequestParams params, Type type, final Result<T> result) {
        RequestSender.getInstance().get(context, 0, context, url, params, type, new ApiCallback<T>() {
            @Override
            public void onSuccess(long id, T model, String body) {
                result.onResult(true, "", model);
            }

            @Override
            public void onFailure(long id, String error, String message) {
                result.onResult(false, message, null);
            }
        });
    }

    private static <T> void send(Context context, boolean post, String url, RequestParams params, Type dataType,
                                 final Result<T> result) {
        // For example, a dataType of List<Lesson> gives ApiRequestResponse2<List<Lesson>>, so Gson
        // fills data with that list.
        Type type = TypeToken.getParameterized(ApiRequestResponse2.class, dataType).getType();
        ApiCallback<ApiRequestResponse2<T>> callback = new ApiCallback<ApiRequestResponse2<T>>() {
            @Override
            public void onSuccess(long id, ApiRequestResponse2<T> response, String body) {
                // buildError runs before hasError so the error reflects this answer. A refused
                // answer reaches the caller as false, with the error's message and null data.
                response.buildError();
                if (response.hasError()) {
                    result.onResult(false, response.getError().getErrorMessage(), null);
                } else {
                    result.onResult(true, "", response.getData());
                }
            }

            @Override
            public void onFailure(long id, String error, String message) {
                result.onResult(false, message, null);
            }
        };
        if (post) {
            RequestSender.getInstance().post(context, 0, context, url, params, type, callback);
        } else {
            RequestSender.getInstance().get(context, 0, context, url, params, type, callback);
        }
    }

    private static <T extends ABaseModel> void sendModel(Context context, boolean post, String url, RequestParams params,
                                                         Class<T> type, final Result<T> result) {
        ApiCallback<T> callback = new ApiCallback<T>() {
            @Override
            public void onSuccess(long id, T model, String body) {
                // Success here only means the request went through. A model the server refused
                // still arrives with its message, so the caller must check its code.
                result.onResult(true, model.getActualMsg(), model);
            }

            @Override
            public void onFailure(long id, String error, String message) {
                result.onResult(false, message, null);
            }
        };
        if (post) {
            RequestSender.getInstance().post(context, 0, context, url, params, type, callback);
        } else {
            RequestSender.getInstance().get(context, 0, context, url, params, type, callback);
        }
    }
}
