/*
 * Builds the service for ExplosionService against the vipHost base with a RawJsonParser, calls
 * getExplosion with the given type, and subscribes so the result reaches the callback.
 */
package com.lansator.bst.biz.product.hot.explosion;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.product.expert.ExplosionModel;
import com.lansator.sportsapp.core.ApiUrls;

import io.reactivex.Observable;

/**
 * 爆款特惠
 *
 */
public class ExplosionApi {

    public static void request(Context context, int type, ResultCallback<ExplosionModel> callback) {
        Observable<ExplosionModel> request = ApiUtils.request(context, ApiUrls.vipHost, new RawJsonParser(), ExplosionService.class)
                .getExplosion(type);

        ApiUtils.subscribe(context, request, callback);
    }

}
