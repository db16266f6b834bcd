/*
 * Runs one location lookup and, if the stored user has no shop, sends the coordinates and a
 * locally saved shop id to bindShop, then stops itself. onStart calls onHandleIntent directly, so
 * startLocation only begins locating. The service stays alive until onLocationReceived or
 * onLocationFailed calls stopSelf. onDestroy then stops the location lookup and disposes homeApi.
 */
package com.lansator.course.biz.account;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.utils.LinkRouterUtil;
import com.lansator.lib.location.provider.DataProvider;
import com.lansator.course.utils.Logger;
import com.lansator.course.utils.UserManager;
import com.lansator.course.api.home.HomeServerApi;
import com.lansator.course.model.account.User;
import com.lansator.course.model.bindstore.ShopBindModel;

public class ShopBindService extends IntentService implements DataProvider.LocationCallback {

    private static final String TAG = "ShopBindService";
    private HomeServerApi homeApi;
    private DataProvider locationHelper;

    public ShopBindService() {
        super("ShopBindService");

        // Both helpers are created once per service instance, in the constructor, and released in
        // onDestroy.
        homeApi = new HomeServerApi(this);
        locationHelper = new DataProvider();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // Starts locating and returns at once. The result arrives later in onLocationReceived or
        // onLocationFailed.
        locationHelper.startLocation(this, "bd09ll", this);
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        // Handled here instead of on the worker thread, so the service is not stopped as soon as
        // onHandleIntent returns; it stops itself from the callbacks.
        onHandleIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.stop();
        homeApi.dispose();
    }

    @Override
    public void onLocationReceived(double lat, double lng, String city, BDLocation bdLocation) {
        User user = UserManager.getInstance().getUser(this);
        // Same no-shop test as in RegisterActivity: an empty shop id or "0" means the user has no
        // shop.
        boolean canBind = TextUtils.isEmpty(user.getShopId()) || TextUtils.equals(user.getShopId(), "0");
        if (canBind) {
            // Passes "0" as the fallback value when no shop id has been stored.
            String localShopId = (String) LinkRouterUtil.get(this, "shopId", "0");
            homeApi.bindShop(String.valueOf(lat), String.valueOf(lng), localShopId, new ApiCallback<ShopBindModel>() {
                @Override
                public void onResponse(ApiRequestResponse2<ShopBindModel> response) {
                    Logger.log(TAG, "bind result: " + response.hasError());
                    // Stops only after the response arrives, with or without an error, so the
                    // dispose in onDestroy does not run while the request is pending.
                    stopSelf();
                }
            });
        } else {
            // A user who already has a shop needs no request, so the service stops at once.
            stopSelf();
        }
    }

    @Override
    public void onLocationFailed() {
        // Without a location there is nothing to send, so the service stops rather than staying
        // alive.
        stopSelf();
    }
}
