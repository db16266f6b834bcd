/*
 * Fades in a top bar as the app bar collapses, using the AppBarLayout offset, which is zero when
 * fully expanded and turns negative as it scrolls up.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.lansator.sportsapp.util.ScreenUtil;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final DKLiveActivity activity;

    AppBarOffsetListener(DKLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // A zero offset means fully expanded, so the top bar is hidden then.
        if (i >= 0) {
            activity.mTopLayout.setVisibility(View.GONE);
        } else {
            activity.mTopLayout.setVisibility(View.VISIBLE);
            // The bar's alpha comes from the scrolled distance divided by the header height minus
            // 90dp.
            float at = -i / (activity.mHeaderLayout.getHeight() - ScreenUtil.dip2px(activity, 90.0F));
            activity.mTopLayout.setAlpha(at);
        }
    }
}
