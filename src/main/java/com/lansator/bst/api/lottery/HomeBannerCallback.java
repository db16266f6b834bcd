/*
 * Turns the banner-list response into a success flag and forwards it to a HomeBannerListener,
 * skipping the listener when the stored context is null.
 */
package com.lansator.bst.api.lottery;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.guess.HomeBanner;

import java.util.List;

class HomeBannerCallback implements ResultCallback<List<HomeBanner>>{
    final LotteryRepository repository;
    final Context context;
    final LotteryListeners.HomeBannerListener listener;

    HomeBannerCallback(LotteryRepository repository, Context context, LotteryListeners.HomeBannerListener listener) {
        this.repository = repository;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<HomeBanner>> response) {
        // Success needs no error and a non-null, non-empty list. An empty list is reported as a
        // failure but is still handed to the listener.
        boolean isSuc=false;
        if (response.hasError()==false&&
                response.getData() !=null&&
                response.getData().isEmpty()==false) {
            isSuc=true;
        }
        if (!repository.hasContext(context)) {
            return;
        }
        listener.onHomeBanners(isSuc,response.getData());
    }
}
