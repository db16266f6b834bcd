package com.lansator.course.biz.home.lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansator.common.image.ImageLoader;
import com.lansator.course.R;
import com.lansator.course.biz.home.HomeActivity;
import com.lansator.course.model.account.User;
import com.lansator.course.model.event.LoginEvent;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.utils.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the home screen's title-bar head image in step with the user: the user's icon and a
 * red dot for unread messages when signed in, the default head otherwise; refreshed whenever the
 * screen comes back and when the user signs in or out.
 */
public class HomeLifecycleListener implements com.lansator.course.base.LifecycleListener {

    private final HomeActivity activity;

    public HomeLifecycleListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        updateHeader();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        updateHeader();
    }

    private void updateHeader() {
        if (UserManager.getInstance().isLogin(activity)) {
            User user = UserManager.getInstance().getUser(activity);
            ImageLoader.loadAvatar(user.getIcon(), activity.userHeaderIv, R.drawable.bg_default_header_small);
            activity.headerRedDotView.setVisibility(NumberUtils.toInt(user.getMsgCount()) > 0 ? View.VISIBLE : View.GONE);
        } else {
            ImageLoader.loadResource(R.drawable.bg_default_header_small, activity.userHeaderIv);
            activity.headerRedDotView.setVisibility(View.GONE);
        }
    }
}
