/*
 * Parses a red-page HTTP response into the activity's redPage. When the list has a third entry,
 * that entry's status shows or hides the red-map icon. When shown, the entry's icon loads as a GIF
 * through Glide. The parsed redPage stays on the activity for VideoPlayerCallback to read later.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.os.Build;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.main.RedPage;

class RedPageResponseListener extends AbStringHttpResponseListener {
    final DKLiveActivity activity;

    RedPageResponseListener(DKLiveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        activity.redPage = JsonHelper.fromJsonLenient(content, RedPage.class);
        // Only index 2 is used, so a list of two or fewer entries leaves the icon unchanged.
        if (activity.redPage != null && activity.redPage.getData() != null && activity.redPage.getData().size() > 2) {
            RedPage.DataBean bean = activity.redPage.getData().get(2);

            // Glide cannot load into a destroyed activity, so the lifecycle check comes before any
            // view work; isDestroyed needs API 17.
            if (activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (bean.isStatus()) {
                activity.mRedMapIv.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity).load(bean.getIcon()).asGif().crossFade().dontTransform().error(0).placeholder(0).into(activity.mRedMapIv);
            } else {
                activity.mRedMapIv.setVisibility(View.GONE);
            }
        }
    }
}
