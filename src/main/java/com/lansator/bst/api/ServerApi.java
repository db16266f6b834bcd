/*
 * Base for typed service clients. It lazily builds the service object for its type argument and
 * sends request observables through ApiErrorHandler, which calls back into handleErrorCode.
 */
package com.lansator.bst.api;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.BaseServerApi;
import com.lansator.api.ResponseFilter;
import com.lansator.bst.model.common.ApiTokenUpdateEvent;

import io.reactivex.Observable;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

public class ServerApi<T> extends BaseServerApi {

    private T entity;

    private String baseUrl;

    private ResponseFilter errorHandler = new ApiErrorHandler(this);


    public ServerApi(Context context) {
        super(context);
    }


    protected T getEntity() {
        if (entity == null) {
            // Reads the type argument of the direct superclass, so this resolves only on a
            // subclass that declares ServerApi<Something>; setBaseUrl must run before the first
            // call, because the entity is built once and cached.
            Class tClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            entity = (T) request(baseUrl, tClass);
        }
        return entity;
    }

    protected <T> void request(Observable<ApiRequestResponse2<T>> observable, ApiCallback<T> callback) {
        subscribeWithFilter(observable, errorHandler, callback);
    }

    protected void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    boolean handleErrorCode(int code) {

        switch (code) {
            // Both codes post an invalid-token event on the default EventBus; every code returns
            // false, so ApiErrorHandler.handle returns false as well.
            case 200000:
            case 200001:
                EventBus.getDefault().post(ApiTokenUpdateEvent.createInvalidEvent());
                return false;

            default:
                return false;
        }
    }
}
