/*
 * Hosts the app's two bottom tabs, swapping the content fragment when a tab is selected and
 * logging tab switches. On creation it builds the tab bar and fragment switcher, may open a
 * deep-link URL after a one-second delay, registers with EventBus and queues a version check. The
 * shared main-thread handler carries the delayed URL open, the version-check start and the
 * back-press reset timer, and onDestroy clears everything on it. A version result with code 200
 * hands a weak-reference finishing handler to AppUpdateChecker, so a message with what 9 can close
 * this screen.
 */
package com.lansator.course.biz.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansator.course.R;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.course.utils.ToastHelper;
import com.lansator.router.UrlRouter;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.update.AppUpdateChecker;
import com.lansator.course.biz.home.HomePresenter;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.common.event.EventDispatcher;
import com.lansator.course.common.event.TabSwitchEvent;
import com.lansator.course.common.statistics.StatisticsManager;
import com.lansator.course.model.AppVersion;
import com.lansator.course.widget.main.HomeBottomTabLayout;
import com.lansator.course.widget.main.HomeTabFactory;
import com.lansator.course.widget.main.TabItem;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */

public class MainActivity extends BaseActivity implements ApiCallbacks.AppVersionCallback, HomeBottomTabLayout.OnTabSelectedListener {
    private static final String TAG = MainActivity.class.getCanonicalName();

    private static final String TAB_INDEX_KEY = "tab_index";

    private HomeBottomTabLayout tabLayout;
    private FragmentSwitcher fragmentSwitcher;
    private int selectedTabIndex = -1;
    /**
     * Created while the activity is built on the main thread, so its runnables run on the main
     * looper; onDestroy removes all of them.
     */
    private Handler handler = new Handler();

    private HomePresenter homePresenter;

    /**
     * Kept separate from the plain handler and given to AppUpdateChecker, which can post a message
     * to it that finishes this activity.
     */
    private FinishHandler finishHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tabLayout = (HomeBottomTabLayout) findViewById(R.id.bottom_tab_layout);
        fragmentSwitcher = new FragmentSwitcher(this, getSupportFragmentManager(), R.id.main_fl);

        Intent intent = getIntent();
        // A non-empty "url" extra is opened through UrlRouter 1000 ms later; if the activity is
        // destroyed first, onDestroy's removeCallbacksAndMessages cancels the open.
        if (intent.hasExtra("url")) {
            final String url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UrlRouter.getInstance().open(url);
                    }
                }, 1000);
            }
        }

        initTabs();
        initPresenters();
    }

    private void initTabs() {
        tabLayout.addTab(0, HomeTabFactory.createFirstTab());
        tabLayout.addTab(1, HomeTabFactory.createSecondTab());

        // The listener is set before selecting tab 0.
        tabLayout.setOnTabSelectedListener(this);

        tabLayout.setCurrentItem(0);
        onTabChangeEvent((TabSwitchEvent) null);

        // Registration comes last, after the tabs exist, because onTabChangeEvent moves the tab
        // bar.
        EventBus.getDefault().register(this);
    }


    private void initPresenters() {
        finishHandler = new FinishHandler(this);

        homePresenter = new HomePresenter(this);
        homePresenter.setCallback(this);
        // Posting defers the version request to a later pass of the main loop, after onCreate has
        // returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                homePresenter.loadAppVersion();
            }
        });
    }

    @Override
    public boolean onTabSelected(int position, TabItem tab) {
        selectedTabIndex = position;

        // The tag joins class name and position, e.g. a fragment class at position 1 gives "<class
        // name>1", so one class at two positions gets two tags.
        Class clazz = tab.getFragmentClass();
        String tag = clazz.getName() + position;
        fragmentSwitcher.replaceFragment(clazz, tag, null);
        // 收集数据
        trackTabSwitch(position, tab);
        return true;
    }


    private void trackTabSwitch(int pos, TabItem tabItem) {
        // Positions are shifted to start at 1 and the first tab is not logged; position 1 becomes
        // 2 and logs event id "20000" with the tab's string form in the label.
        pos += 1;
        if (pos != 1) {
            StatisticsManager.logEvent(this, pos + "0000", "切换tab-" + tabItem);
        }
    }


    @Override
    public void onVersionLoaded(int code, AppVersion appVersion) {
        // Any code other than 200 skips the update check.
        if (code == 200) {
            new AppUpdateChecker(this, finishHandler, appVersion).check();
        }
    }

    /**
     * Counts back presses within the current 1500 ms window; resetBackPressTask sets it back to
     * zero.
     */
    private int backPressCount = 0;

    Runnable resetBackPressTask = new Runnable() {
        @Override
        public void run() {
            backPressCount = 0;
        }
    };

    @Override
    public void onBackPressed() {
        // The first press only shows a toast; a second press before the reset runs cancels the
        // reset and performs the normal back action. Each press schedules a new reset 1500 ms
        // later, so the two presses must fall within that time.
        backPressCount++;
        if (backPressCount == 1) {
            ToastHelper.getInstance(this).show("再按一次退出程序");
        } else if (backPressCount == 2) {
            handler.removeCallbacks(resetBackPressTask);
            super.onBackPressed();
        }

        handler.postDelayed(resetBackPressTask, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message on this handler, including the
        // delayed URL open and the back-press reset.
        handler.removeCallbacksAndMessages(null);
        if (homePresenter != null)
            homePresenter.release();

        // The check keeps unregister from being called when the activity was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread; the event parameter is not read here, and the TabSwitchEvent
     * given to the callback sets the selected tab. initTabs also calls it directly with null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChangeEvent(TabSwitchEvent event) {
        EventDispatcher.getInstance().dispatch(getClass(), new EventDispatcher.EventCallback() {
            @Override
            public void onEvent(TabSwitchEvent event) {
                tabLayout.setCurrentItem(event.getTabIndex());
            }
        });
    }

    /**
     * Static and holding only a weak reference, so a pending message does not keep the activity
     * alive; if the activity is already collected the message does nothing.
     */
    private static class FinishHandler extends Handler {
        private WeakReference<Activity> activityRef;

        private FinishHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what == 9 is handled, by finishing the activity; all other messages are
                // ignored.
                case 9:
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().finish();
                    }
                    break;

            }
        }
    }

}
