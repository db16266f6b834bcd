/*
 * Starts social login. When platform authorization completes, it asks the share API for the user's
 * profile and hands the authorization map to a PlatformInfoListener, which builds the final
 * result. The activity and the login listener are held through weak references, so this object
 * does not keep either alive.
 */
package com.lansator.api.callback;

import android.app.Activity;

import com.lansator.mvp.ui.ShareListener;
import com.lansator.data.remote.OddsApi;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.Map;

final class ShareAuthListener extends ShareListener {

    final WeakReference<Activity> activityRef;
    final WeakReference<OddsApi.AliLoginCallback> listenerRef;
    final UMShareAPI api;

    ShareAuthListener(WeakReference<Activity> activityRef, UMShareAPI api, WeakReference<OddsApi.AliLoginCallback> listenerRef) {

        this.activityRef = activityRef;
        this.api = api;

        this.listenerRef = listenerRef;


    }

    @Override
    public void onComplete(SHARE_MEDIA shareMedia, int code, Map<String, String> map) {
        // If the activity has been collected, the profile request is skipped and no login result
        // is delivered.
        if (activityRef.get() == null)
            return;
        // after authorization, fetch the user's profile from the platform
        api.getPlatformInfo(activityRef.get(), shareMedia, new PlatformInfoListener(this, map));

    }

}
