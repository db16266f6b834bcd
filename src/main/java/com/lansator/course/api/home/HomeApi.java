package com.lansator.course.api.home;

import android.arch.lifecycle.LifecycleOwner;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.api.MapRequestFactory;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.model.home.index.HomeHotMatchList;

/**
 * Home requests tied to the lifecycle of the screen that asks: a request still running when the
 * owner is destroyed is dropped and its callback is not called.
 */
public class HomeApi extends BaseServerApi {

    public HomeApi() {
        super(null);
    }

    /** 首页热门赛事 */
    public void fetchHotMatchList(LifecycleOwner owner, ApiCallback<HomeHotMatchList> callback) {
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), HomeService.class)
                .getHotMatchList(), callback);
    }
}
