/*
 * Started service that tries to bind the user to a shop. At creation it either locates the device
 * or, when a token or login exists, saves the stored user labels instead. A location result binds
 * a shop only when the user has none. Location failure and an existing shop both stop the service,
 * and onDestroy releases the locator and both APIs.
 */
package com.lansator.bst.biz.product.detail;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.lib.location.provider.DataProvider;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.AppPreferences;

/**
 * 绑定店铺服务
 *
 * 如果还没有店铺id，则通过地理位置自动绑定
 */
public class ShopBindService extends Service implements DataProvider.LocationCallback {
    private static final String LOG_TAG = "ShopBindService";
    private UserColumnApi columnApi;
    private HomeServerApi homeApi;
    private DataProvider locator;

    /**
     * The location is requested in "bd09ll" coordinates; the result returns through onLocationReceived or
     * onLocationFailed.
     */
    final void startLocating() {
        // 自动获取地理位置
        locator.startLocation(this, "bd09ll", this);
    }

    @Override
    public void onLocationFailed() {
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to it; the service runs only through start
        // calls.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        homeApi = new HomeServerApi(this);
        columnApi = new UserColumnApi(this);
        locator = new DataProvider();

        // Locating is chosen only when the token is empty and no login is recorded. If either one
        // is present, the labels path is tried.
        if (TextUtils.isEmpty(LoginChecker.getToken(this)) && !LoginChecker.isLogin()) {
            // 如果没有token并且还没登录，则进行地理位置绑定
            startLocating();
        } else {
            bindShopByToken();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locator.stop();

        homeApi.dispose();
        columnApi.dispose();
        AppLog.logInfo(LOG_TAG, "service stop");
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        super.onStart(intent, startId);
        AppLog.logInfo(LOG_TAG, "service start");
    }

    private void bindShopByToken() {
        String labels = AppPreferences.getUserLabels(this);
        // With no saved labels this path falls back to locating, so each creation leads either to
        // label saving or to a location request.
        if (TextUtils.isEmpty(labels)) {
            startLocating();
            return;
        }
        columnApi.saveLabels(labels, new ShopBindLabelCallback(this));
    }

    @Override
    public void onLocationReceived(double lat, double lon, String desc, BDLocation ln) {
        // 店铺id为空或为"0"时视为未绑定
        User user = UserService.getInstance().getUser(this);
        // For example, a shop id of "" or "0" leads to binding, while "12" stops the service.
        boolean needShopBind = TextUtils.isEmpty(user.getShopId()) || TextUtils.equals(user.getShopId(), "0");

        if (needShopBind) {
            // The shop id read from PatchInfoStore defaults to "0" when nothing is stored.
            final String shopId = (String) PatchInfoStore.get(this, "shopId", "0");
            // Longitude is passed before latitude, both converted to strings.
            homeApi.bindShop(String.valueOf(lon), String.valueOf(lat), shopId, new ShopBindCallback(this));
        } else {
            stopSelf();
        }

    }
}
