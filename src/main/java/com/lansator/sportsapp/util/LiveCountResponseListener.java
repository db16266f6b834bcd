package com.lansator.sportsapp.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.model.evbus.LiveVideBack;

/**
 * The view of a live item was counted: the item is handed back to the screen to open.
 */
class LiveCountResponseListener extends AbStringHttpResponseListener {
    final ExpertLiveHelper helper;

    LiveCountResponseListener(ExpertLiveHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        if (helper.callback == null) {
            return;
        }
        SimpleArrayMap<String, Object> data = new ArrayMap<>();
        data.put("type", 3);
        data.put("LiveVideBack", new LiveVideBack(helper.purchaseType).setDetailItem(helper.detailItem));
        helper.callback.onValue(data);
    }
}
