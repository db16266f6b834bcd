/*
 * Builds the home screen: a main content pane and a start-side drawer menu, each filled with one
 * fragment on first creation. On create it also starts an app-version check and builds the
 * presenter, whose start is posted to run after onCreate returns. A 200 version result hands
 * finishHandler to AppUpdateChecker, which can post message 9 to finish the activity. The header
 * click toggles the drawer. Back closes an open drawer first; otherwise a hint appears, and only a
 * second press within 1.5 seconds leaves. The presenter is released in onDestroy.
 */
package com.lansator.course.biz.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.course.R;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.update.AppUpdateChecker;
import com.lansator.course.biz.home.lifecycle.HomeLifecycleListener;
import com.lansator.course.biz.home.menu.HomeNewMenuFragment;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.common.net.api.impl.AppVersionChecker;
import com.lansator.course.model.AppVersion;
import com.lansator.course.model.account.User;
import com.lansator.course.utils.FragmentSwitcher;
import com.lansator.course.utils.ToastHelper;

import java.lang.ref.WeakReference;

public class HomeActivity extends BaseActivity implements AccountCallback.UserInfoListener, ApiCallbacks.AppVersionCallback {

    @BindView(R.id.user_header_iv)
    public CircularImageView userHeaderIv;
    @BindView(R.id.header_red_dot_view)
    public View headerRedDotView;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    private static final String TAG = HomeActivity.class.getCanonicalName();
    /**
     * Created with the activity, so it runs its callbacks on the thread that builds the activity;
     * it is used only to time the back-press counter reset.
     */
    private Handler handler = new Handler();
    private FinishHandler finishHandler;
    /**
     * Back presses since the last reset: 1 shows the exit hint and 2 leaves the screen.
     */
    private int backPressCount = 0;
    private AppVersionChecker appVersionChecker;
    private HomePresenter homePresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        // Null only on first creation. On a restore the fragment manager brings both fragments
        // back, so adding them again would put duplicates in the containers.
        if (savedInstanceState == null) {
            Fragment mainFragment = new HomeMainFragment();
            fragmentSwitcher.addFragment(R.id.main_fragment_container, mainFragment, false, null, true);
            Fragment menuFragment = new HomeNewMenuFragment();
            fragmentSwitcher.addFragment(R.id.menu_fragment_container, menuFragment, false, null, true);
        }
        // The listener is added before dispatchCreate, so it is in place when this creation is
        // dispatched.
        addLifecycleListener(new HomeLifecycleListener(this));
        dispatchCreate(savedInstanceState);
        appVersionChecker = new AppVersionChecker();
        // Created before check() starts, because onVersionLoaded hands finishHandler to
        // AppUpdateChecker.
        finishHandler = new FinishHandler(this);
        appVersionChecker.check(this, TAG, this);
        this.homePresenter = new HomePresenter(this);
        // Posting delays homePresenter.start() until the current main-loop message, this onCreate,
        // has finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                homePresenter.start();
            }
        });
    }


    @OnClick(R.id.header_fl)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_fl:
                toggleDrawer();
                break;
        }
    }

    private void toggleDrawer() {
        if (!drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.openDrawer(Gravity.START);
        } else {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    @Override
    public void onUserInfoUpdated(boolean isSuccess, User.UserInfo userInfo) {
    }

    @Override
    public void onVersionLoaded(int code, AppVersion result) {
        // Only code 200 leads to the update check; with any other code the result is not read.
        if (code == 200) {
            AppUpdateChecker appUpdateChecker = new AppUpdateChecker(HomeActivity.this, finishHandler, result);
            appUpdateChecker.check();
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the press and the counter is left unchanged.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            // Example: the first press sets the count to 1 and shows the hint. A second press
            // within 1500 ms sets it to 2, drops the pending reset and leaves. If 1500 ms pass
            // first, the reset sets the count back to 0, so the next press counts as a first press
            // again.
            backPressCount++;
            if (backPressCount == 1) {
                ToastHelper.getInstance(HomeActivity.this).show("再按一次退出程序");
            } else if (backPressCount == 2) {
                handler.removeCallbacks(resetBackPressRunnable);
                super.onBackPressed();
            }
            // Schedules the counter reset 1500 ms after this press.
            handler.postDelayed(resetBackPressRunnable, 1500);
        }
    }

    Runnable resetBackPressRunnable = new Runnable() {
        @Override
        public void run() {
            backPressCount = 0;
        }
    };

    /**
     * Static and holding only a weak reference, so a message still waiting in the queue does not
     * keep the activity reachable.
     */
    private static class FinishHandler extends Handler {
        private WeakReference<Activity> activityRef;

        private FinishHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // message 9 closes the activity
                case 9:
                    // get() can return null once the activity has been collected; the message is
                    // then dropped.
                    if (activityRef != null && activityRef.get() != null) {
                        Activity activity = activityRef.get();
                        activity.finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so the presenter is released last.
        this.homePresenter.release();
    }
}
