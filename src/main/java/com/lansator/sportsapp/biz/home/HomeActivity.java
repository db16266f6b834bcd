/*
 * Hosts the app's main screen: a side drawer with the menu fragment and a main area with the
 * bottom-tab fragment, both placed through FragmentSwitcher in onCreate. onCreate binds the views,
 * registers for EventBus, builds the helpers in initHelpers (which also starts the patch check),
 * adds the fragments, and routes the launch intent; onNewIntent sends later intents through the
 * same handleIntent path. EventBus handlers keep the drawer header in step with login state, user
 * data and tab changes. Score pushes run from onJPushData to mHandler, then through
 * notifyScorePush and handleScorePush to playGoalAlert, filtered by the shared userSetting,
 * pushEnabled and attentionMatchIds fields. onDestroy undoes the registrations made in onCreate.
 */
package com.lansator.sportsapp.biz.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.common.ApiTokenUpdateEvent;
import com.lansator.bst.model.home.HomeStyleSwitchEvent;
import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.lib.permission.PermissionRequest;
import com.lansator.data.remote.OddsApi;
import com.lansator.api.callback.AccountApi;
import com.lansator.home.tab.BottomTabFragment;
import com.lansator.common.push.PushAliasHelper;
import com.lansator.sportsapp.biz.home.helper.HomeGuidePresenter;
import com.lansator.sportsapp.biz.home.helper.HxChatController;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.biz.home.helper.RedPacketGrabController;
import com.lansator.sportsapp.biz.homemenupage.HomeNewMenuFragment;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.AppVersion;
import com.lansator.sportsapp.model.AttentionMatchId;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.UserSetInfoModel;
import com.lansator.sportsapp.model.evbus.AdPopEvent;
import com.lansator.sportsapp.model.evbus.HomeTabSwitchEvent;
import com.lansator.sportsapp.model.evbus.HomeToggleDrawerEvent;
import com.lansator.sportsapp.model.evbus.IsPushModel;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.push.JPushExtraData;
import com.lansator.sportsapp.model.push.MatchScorePushData;
import com.lansator.sportsapp.model.usercenter.UserInfoResult;
import com.lansator.sportsapp.util.ActivityStack;
import com.lansator.sportsapp.util.FragmentSwitcher;
import com.lansator.sportsapp.util.MatchScorePopupWindow;
import com.lansator.sportsapp.util.PatchUtil;
import com.lansator.sportsapp.util.PopupWindowManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.update.ApkUpdater;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * App主页。
 */
public class HomeActivity extends BaseActivity implements
        OddsApi.UserInfoCallback, OddsApi.AppVersionCallback, View.OnClickListener {

    /**
     * Used both as the log tag and as the request tag passed with this activity as callback to the
     * pushRegistry fetch calls.
     */
    private static final String TAG = "HomeActivity";

    /**
     * The "switched on" value that every user-setting flag is compared with: noDisturb, msgPush,
     * onlyAttention, goalSound and goalShock.
     */
    private static final int DEFAULT_ONE = 1;
    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep a
     * destroyed activity reachable; onAppVersion hands an instance to ApkUpdater.
     */
    private static class FinishHandler extends Handler {
        private WeakReference<Activity> sReference;

        @Override
        public void handleMessage(Message msg) {
            // Only what == 9 acts, by finishing the activity; -1, 0 and any other value are
            // ignored.
            switch (msg.what) {
                case 9:
                    // The referent can already be cleared, so get() is checked before finish() is
                    // called on it.
                    if (sReference != null && sReference.get() != null) {
                        sReference.get().finish();
                    }
                    break;
                case -1:
                case 0:
                    break;
            }
        }

        private FinishHandler(Activity activity) {
            this.sReference = new WeakReference<>(activity);
        }
    }

    /**
     * Created with the activity on the main thread, so the back-press reset task and the delayed
     * SignFloatRunnable run on the main looper.
     */
    private Handler handler = new Handler();
    /**
     * Counts back presses since exitResetTask was last scheduled; onBackPressed reads it to choose
     * between the toast and the real exit.
     */
    int backpressCount = 0;
    Runnable exitResetTask = new ResetStateRunnable(this);

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.header_head_box_iv)
    ImageView headBoxIv;
    @BindView(R.id.header_head_box_tv)
    TextView headBoxTv;

    @BindView(R.id.menu_header_head_iv)
    CircleImageView headerIv;
    @BindView(R.id.menu_header_red_dot_view)
    View headerRedDotView;
    @BindView(R.id.header_fl)
    FrameLayout mHeaderFl;
    @BindView(R.id.layout_main_menu)
    FrameLayout menuLayout;

    /**
     * Assigned in initHelpers; onCreate and onDestroy dereference it and the other helpers without
     * null checks, so initHelpers must run first.
     */
    FragmentSwitcher fragmentSwitcher;
    private AccountApi pushRegistry;
    HomeGuidePresenter homeTabManager;
    private FinishHandler finishHandler;

    private IWXAPI wxApi;

    /**
     * Tab indices passed to BottomTabFragment.selectTab; onTabSwitch compares against the literal
     * 8, which equals TAB_USER_CENTER.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_MATCH = 1;
    public static final int TAB_DISCOVER = 2;
    public static final int TAB_INFO = 3;
    public static final int TAB_FOLLOW = 4;
    public static final int TAB_COMMUNITY = 5;
    public static final int TAB_MINE = 6;
    public static final int TAB_SPECIAL = 7;
    public static final int TAB_USER_CENTER = 8;
    public static final int TAB_SETTINGS = 9;

    private static final String EXTRA_URL_KEY = "intent_url_key";

    private static final String EXTRA_GROUP_ID = "intent_group_id";

    /**
     * Source-retention marker for int parameters holding a tab index; it has no members and puts
     * no range check on the value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabIndex {
    }

    private static final String EXTRA_TAB_INDEX = "intent_tab_index";

    private BottomTabFragment contentFragment;

    /**
     * Sets only the tab extra; handleIntent reads it only when neither a group id nor a URL extra
     * is present.
     */
    public static Intent createTabIntent(Context context, @TabIndex int index) {
        Intent i = new Intent(context, HomeActivity.class);
        i.putExtra(EXTRA_TAB_INDEX, index);
        return i;
    }

    /**
     * A group id takes priority in handleIntent over a URL or tab extra on the same intent.
     */
    public static Intent createGroupIntent(Context context, int groupId) {
        Intent i = new Intent(context, HomeActivity.class);
        i.putExtra(EXTRA_GROUP_ID, groupId);
        return i;
    }

    public static Intent createUrlIntent(Context context, String url) {
        Intent i = new Intent(context, HomeActivity.class);
        i.putExtra(EXTRA_URL_KEY, url);
        return i;
    }


    /**
     * Also called directly at the end of onCreate; the fetched member data comes back to
     * onUserInfo, because this activity is passed as the callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySuccess(sendPlaySuccess event) {

        if (LoginChecker.isLoggedIn()) {
            pushRegistry.fetchMemberData(this, TAG, this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSwitch(HomeTabSwitchEvent event) {
        // The header bar is hidden only while tab 8 is current and shown for every other tab.
        mHeaderFl.setVisibility(event.currentTabIndex == 8 ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSettingChanged(UserSetInfoModel event) {
        fetchMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadBoxData(IsShowData data) {
        // A null event is ignored; otherwise Glide shows a transparent shape while loading or on
        // error, so a failed box image leaves the area empty.
        if (data != null) {
            Glide.with(this).load(data.getPictureBox()).asBitmap().error(R.drawable.shape_transparent).placeholder(R.drawable.shape_transparent).into(headBoxIv);
            headBoxTv.setText(data.getTheme());
        }
    }

    private void fetchMemberInfo() {

        // Without a user there is no member id to send, so no request is made; the response goes
        // to HomeActivityUserInfoListener.
        if (AppState.user == null) {
            return;
        }

        String url = ApiUrls.setInfoGetUrl;

        AbRequestParams params = new AbRequestParams();

        params.put("memberId", AppState.getUserId());
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(this);
        mAbHttpUtil.get(url, params, new HomeActivityUserInfoListener(this));
    }


    private void checkAppVersion() {
        boolean isDebug = false;
        // The server check is skipped only when read-storage permission is missing and a local
        // test patch loads; with the permission granted, the local patch is never tried.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (PatchUtil.loadLocalTestPatch()) {
                isDebug = true;
            }
        }
        if (isDebug)
            return;
        AbRequestParams params = new AbRequestParams();
        params.put("version", MyApplication.getInstance().getVersionName(this));
        params.put("source", AppConfig.APP_SOURCE);
        // The key string is sent exactly as written, so changing it changes the request the server
        // receives.
        params.put("chanel", com.umeng.analytics.AnalyticsConfig.getChannel(this));
        new AbHttpUtil(this).post(ApiUrls.patchUrl, params,
                new PatchInfoListener(this));
    }

    private HxChatController homePresenter;
    private RedPacketGrabController homeTaskManager;

    /**
     * Order matters: fragmentSwitcher is used by onCreate right after this returns, and
     * pushRegistry must exist before onCreate calls onPlaySuccess; the version request is started
     * last.
     */
    private void initHelpers() {
        this.homePresenter = new HxChatController(this);
        this.homeTaskManager = new RedPacketGrabController(this);
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        this.pushRegistry = new AccountApi();
        this.homeTabManager = new HomeGuidePresenter(this, getSupportFragmentManager());
        checkAppVersion();

    }

    /*
     * 切换到指定的tab
     */
    private void switchTab(@TabIndex int tabIndex) {
        // Does nothing if the tab fragment has not been created yet.
        if (contentFragment != null) {
            contentFragment.selectTab(tabIndex);
        }

    }

    @BindView(R.id.status_bar_view)
    View statusBarView;

    /**
     * The spacer view is sized to the status-bar height but shown only on API 19 and later, where
     * it is made visible.
     */
    private void adjustStatusBar() {
        boolean mEnableStatusBar = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mEnableStatusBar = true;
        }
        statusBarView.getLayoutParams().height = ScreenUtil.getStatusBarHeight(this);
        statusBarView.setVisibility(mEnableStatusBar ? View.VISIBLE : View.GONE);
    }

    /**
     * PageRouter gets the code first; only when it reports not handled are the ranges tried.
     * Example: 2050 opens the match tab, 3050 the home tab, 7000 info, 8000 mine, and 1100 matches
     * no range, so nothing happens.
     */
    private void switchTabByCode(int tabCode) {

        boolean handled = PageRouter.getInstance().openPage(tabCode, null);

        if (handled) {
            return;
        }

        if (tabCode >= 1000 && tabCode < 1100) {
            switchTab(TAB_HOME);
        } else if (tabCode >= 2000 && tabCode < 2100) {
            switchTab(TAB_MATCH);
        } else if (tabCode >= 3000 && tabCode < 3100) {
            switchTab(TAB_HOME);
        } else if (tabCode == 7000) {
            switchTab(TAB_INFO);
        } else if (tabCode == 8000) {
            switchTab(TAB_MINE);
        }
    }


    @Override
    public void onBackPressed() {

        // An open drawer takes the press and closes, and the press does not count toward exiting.
        if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }

        // Example: the first press sets the count to 1 and shows the toast; a second press before
        // the reset task runs sets it to 2 and lets the activity handle back normally; later
        // presses only reschedule the task.
        backpressCount++;

        if (backpressCount == 1) {
            ToastUtil.make(this).show("再按一次退出程序");
        } else if (backpressCount == 2) {
            handler.removeCallbacks(exitResetTask);
            super.onBackPressed();
        }
        // Runs after every counted press, including the exiting one, so a reset is pending 1500 ms
        // after the latest press.
        handler.postDelayed(exitResetTask, 1500);
    }

    @Override
    @OnClick(R.id.header_fl)
    public void onClick(View v) {
        // onToggleDrawer does not read its event, so passing null toggles the drawer the same way
        // an event would.
        if (v.getId() == R.id.header_fl) {
            onToggleDrawer(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        EventBus.getDefault().register(this);
        // The views must be bound before adjustStatusBar and the other view code below, or the
        // @BindView fields would still be null.
        ButterKnife.bind(this);
        ActivityStack.getInstance().addActivity(this);
        adjustStatusBar();

        // Example: on a 1080 px wide screen the drawer menu becomes (int) 928.8 = 928 px.
        int menuWidthbig = (int) (ScreenUtil.getScreenWidth(this) * 0.86f);
        menuLayout.getLayoutParams().width = menuWidthbig;

        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), AppConfig.WECHAT_APP_ID, false);
        // Registered with the configured app id and unregistered in onDestroy.
        wxApi.registerApp(AppConfig.WECHAT_APP_ID);

        // A failure to set the push alias is only logged, so startup continues without it.
        try {
            PushAliasHelper.setAlias(this);
        } catch (Exception e) {
            AppLog.logDebug(TAG, "jpush set alias exception:" + e.toString());
        }

        initHelpers();

        // Paired with detach() and unregister() in onDestroy.
        homePresenter.attach();
        homeTaskManager.register();

        // getOrCreate may return null, in which case a fresh fragment is built before being added.
        HomeNewMenuFragment menuFragment = (HomeNewMenuFragment) fragmentSwitcher.getOrCreate(R.id.menu_fragment_container, HomeNewMenuFragment.class, null);
        if (menuFragment == null) {
            menuFragment = new HomeNewMenuFragment();
        }

        contentFragment = (BottomTabFragment) fragmentSwitcher.getOrCreate(R.id.main_content_layout, BottomTabFragment.class, null);
        if (contentFragment == null) {
            contentFragment = new BottomTabFragment();
        }

        fragmentSwitcher.addFragment(R.id.menu_fragment_container, menuFragment, false);
        fragmentSwitcher.addFragment(R.id.main_content_layout, contentFragment, false);


        // Runs SignFloatRunnable three seconds after creation on the main-thread handler.
        handler.postDelayed(new SignFloatRunnable(this), 3000);

        finishHandler = new FinishHandler(this);

        pushRegistry.fetchBrandData(this, TAG, this);

        // Applies the current login status right away instead of waiting for a LoginEvent; the
        // direct onPlaySuccess call starts the member-data fetch when logged in.
        updateLoginState(new LoginEvent(LoginChecker.isLoggedIn()));
        onPlaySuccess(new sendPlaySuccess());
        handleIntent(getIntent());

        // A keyword saved in AppState is opened once and then cleared to an empty string, so a
        // later onCreate does not open it again.
        if (!TextUtils.isEmpty(AppState.lastKeyword)) {
            UrlRouter.getInstance().open(AppState.lastKeyword, this);
            AppState.lastKeyword = "";
        }

        fetchMemberInfo();

        toastHelper = new PopupWindowManager(this);
        matchToastView = View.inflate(this, R.layout.toast_mach_view, null);
        matchPopupHelper = new MatchScorePopupWindow();
    }

    @Override
    protected void onDestroy() {

        // Removes the activity from EventBus before the helpers are torn down, so no handler runs
        // against detached helpers.
        ActivityStack.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        homePresenter.detach();
        homeTaskManager.unregister();
        homeTabManager.unregister();

        if (wxApi != null) {
            wxApi.unregisterApp();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Activity.onNewIntent does not replace getIntent(), so the new intent is routed directly
        // here.
        super.onNewIntent(intent);
        handleIntent(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoginState(LoginEvent event) {

        boolean loggedIn = event.isLogin;

        // Shows the user's icon only when logged in with a user object; otherwise an empty model
        // is loaded, with the circular drawable as placeholder and error image.
        Glide.with(this)
                .load((loggedIn && AppState.user != null) ? AppState.user.getIcon() : "")
                .asBitmap()
                .error(R.drawable.circular)
                .placeholder(R.drawable.circular)
                .into(headerIv);
        if (loggedIn) {
            if(AppState.user != null) {
                // Example: a message count of "3" shows the red dot, while "0" or an empty count
                // hides it.
                final boolean hasMessage = !TextUtils.isEmpty(AppState.user.getMsgCount()) && Integer.parseInt(AppState.user.getMsgCount()) > 0;
                headerRedDotView.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
            }
            // Runs for every logged-in event, even when AppState.user is null.
            homeTabManager.reportSituationLogin();
        } else {
            headerRedDotView.setVisibility(View.GONE);
        }

        // The head-box image and theme text are visible only while logged in.
        headBoxIv.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        headBoxTv.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenUpdate(ApiTokenUpdateEvent event) {
        // Events can arrive while homeTabManager is still null; in that case they are dropped.
        if (homeTabManager == null)
            return;
        // Event 272 fetches the analysis token and 273 uploads statistics; any other code is
        // ignored.
        if (event.getEvent() == 272) {
            homeTabManager.fetchAnalysisToken();
        } else if (event.getEvent() == 273) {
            homeTabManager.uploadStatistics();
        }
    }




    //////////////////////////////////////////////////////////////////////////////////
    // 实现接口区-OddsApi.UserInfoCallback OddsApi.AppVersionCallback
    //////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onUserInfo(int statusCode, UserInfoResult userResult) {
        // A 200 with a result posts LoginEvent(true), which reaches updateLoginState; a 200 with a
        // null result changes nothing here.
        if (statusCode == HttpURLConnection.HTTP_OK) {
            if (userResult != null) {
                EventBus.getDefault().post(new LoginEvent(true));
            }
        } else if (statusCode == 400) {
            // 用户信息已过期，清除登录状态
            if (LoginChecker.isLoggedIn()) {
                // The user id is set to "0" and a logged-out event posted before the login screen
                // opens with CLEAR_TOP.
                if (AppState.user != null) {
                    AppState.user.setUserId("0");
                }
                EventBus.getDefault().post(new LoginEvent(false));
                ToastUtil.make(this).show("用户信息已过期");
                Intent i = new Intent(this, UserLoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        }
        // Runs for every status code, so chat follows the login state as LoginChecker reports it
        // after the branches above.
        homePresenter.setChatEnabled(LoginChecker.isLoggedIn());
    }

    @Override
    public void onAppVersion(int statusCode, AppVersion appVersion) {
        // Only a 200 starts ApkUpdater; it gets finishHandler, through which message 9 can finish
        // this activity.
        if (statusCode == HttpURLConnection.HTTP_OK) {
            ApkUpdater apkUpdater = new ApkUpdater(this, finishHandler);
            apkUpdater.checkUpdate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggleDrawer(HomeToggleDrawerEvent event) {
        // Logs the statistics event only when the drawer is opened, not when it is closed.
        if (!drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.openDrawer(Gravity.START);
            StatisticsManager.logEvent(this, "00000", "侧边栏-显示用户中心");
        } else {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    private void handleIntent(Intent intent) {
        if (intent == null)
            return;

        // -1 marks a missing extra. Example: an intent with group 2050 and a URL runs only
        // switchTabByCode(2050).
        int groupId = intent.getIntExtra(EXTRA_GROUP_ID, -1);
        String url = intent.getStringExtra(EXTRA_URL_KEY);
        final int index = intent.getIntExtra(EXTRA_TAB_INDEX, -1);

        if (groupId != -1) {
            switchTabByCode(groupId);
        } else if (!TextUtils.isEmpty(url)) {
            UrlRouter.getInstance().open(url, this);
        } else if (index != -1) {
            switchTab(index);
        }
    }

    /**
     * 当前推送开关的状态
     */
    boolean pushEnabled;
    /**
     * notifyScorePush drops every push while this is null.
     */
    UserSetInfoModel.DataBean userSetting;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushSettingChanged(IsPushModel event) {
        // Only stores the flag; handleScorePush reads it when the followed-only setting is off.
        pushEnabled = event.isPush();


    }

    final void notifyScorePush(MatchScorePushData pushData) {
        if (userSetting == null) return;

        // Time.hour is in local time. Example: with no-disturb on, 08:59 (hour 8) is silenced, but
        // 09:00 passes.
        Time time = new Time();
        time.setToNow();
        int mHour = time.hour;
        AppLog.logInfo("aaaaaa", "mHour>>>>" + mHour);
        // With no-disturb on, msgPush is not checked outside the quiet hours; with it off, msgPush
        // must be 1 for the push to go on.
        if (userSetting.getNoDisturb() == DEFAULT_ONE) {
            if (mHour >= 2 && mHour <= 8) {
                AppLog.logInfo("aaaa", "mHour>>>");
                return;
            } else {
                AppLog.logInfo("aaaa", "pushMsg>>>");
                handleScorePush(pushData);
            }
        } else if (userSetting.getMsgPush() == DEFAULT_ONE) {
            handleScorePush(pushData);
        }
    }

    // 比分推送数据逐条交给 mHandler 处理
    Handler mHandler = new MatchScoreHandler(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJPushData(JPushExtraData jpush) {
        AppLog.logInfo("aaaa", jpush.getMessage());
        // Only "ChangeScore" messages are handled; each non-null item of the parsed list goes to
        // mHandler as its own Message under the bundle key "Data".
        if (TextUtils.equals(jpush.getMessage(), "ChangeScore")) {
            List<MatchScorePushData> pushDataList = JsonHelper.parseList(jpush.getContent(), MatchScorePushData.class);
            AppLog.logInfo("aaaa", jpush.getMessage());
            for (MatchScorePushData pushData : pushDataList) {
                if (pushData == null) continue;
                Message msg = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putSerializable("Data", pushData);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Reused buffer of followed match ids; handleScorePush clears it before filling it from
     * preferences.
     */
    ArrayList<String> attentionMatchIds = new ArrayList<>();

    /**
     * Three cases: followed-only on alerts only for stored ids; otherwise pushEnabled alerts for
     * every match; otherwise only stored ids alert again. Example: stored "101,205" with mid "205"
     * alerts, and with mid "300" it does not.
     */
    private void handleScorePush(MatchScorePushData data) {
        attentionMatchIds.clear();
        int onlyAttention = userSetting.getOnlyAttention();
        if (onlyAttention == DEFAULT_ONE) {
            AppLog.logInfo("aaaa", "getOnlyAttention>>>");
            AttentionMatchId matchId = PreferenceHelper.getInstance(this).getObject(AttentionMatchId.class, "attention_match_id", true);
            if (matchId != null && !TextUtils.isEmpty(matchId.getData())) {
                String str = matchId.getData();
                // The string is split only on commas with no trimming, so " 205" does not equal
                // "205"; an id listed twice makes the alert play twice.
                String[] s = str.split(",");
                for (int i = 0; i < s.length; i++) {
                    attentionMatchIds.add(s[i]);
                }
            }
            for (String leagueId : attentionMatchIds) {
                if (leagueId.equals(data.getMid())) {
                    AppLog.logInfo("aaaa", "matchid>>>");
                    playGoalAlert(data);
                }
            }
        } else if (pushEnabled) {
            playGoalAlert(data);
        } else {
            // Same followed-id check as the first branch, used when push-all is off.
            AttentionMatchId matchId = PreferenceHelper.getInstance(this).getObject(AttentionMatchId.class, "attention_match_id", true);
            if (matchId != null && !TextUtils.isEmpty(matchId.getData())) {
                String str = matchId.getData();
                String[] s = str.split(",");
                for (int i = 0; i < s.length; i++) {
                    attentionMatchIds.add(s[i]);
                }
            }
            for (String leagueId : attentionMatchIds) {
                if (leagueId.equals(data.getMid())) {
                    AppLog.logInfo("aaaa", "matchid>>>");
                    playGoalAlert(data);
                }
            }
        }
    }

    PopupWindowManager toastHelper;

    View matchToastView;
    MatchScorePopupWindow matchPopupHelper;

    /**
     * 播放进球提示音和震动
     */
    private void playGoalAlert(MatchScorePushData data) {
        // MediaPlayer.create returns null when the sound cannot be prepared, and then no sound
        // plays; a created player releases itself on completion.
        if (userSetting.getGoalSound() == DEFAULT_ONE) {
            MediaPlayer goal = MediaPlayer.create(this, R.raw.goal);
            if (goal != null) {
                goal.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                goal.start();
            }
        }

        if (userSetting.getGoalShock() == DEFAULT_ONE) {
            // Values alternate wait and vibrate times in ms, starting with a wait: 200 off, 200
            // on, 200 off, 300 on and so on, 2000 ms in all; repeat -1 plays it once.
            long[] pattern = {200, 200, 200, 300, 200, 400, 200, 300};
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(pattern, -1);
        }

        // isDestroyed() exists only from API 17, so older devices check only isFinishing(); the
        // overlay permission result leads to MatchScorePushCallback with this push's data.
        if (!this.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this.isDestroyed())) {
            new PermissionRequest.Builder(this)
                    .permissions(new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW})
                    .onGranted(new MatchScorePushCallback(this, data))
                    .request();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeStyleSwitch(HomeStyleSwitchEvent event) {
        // Shows the content fragment again in its container whenever the home style changes.
        fragmentSwitcher.showFragment(R.id.main_content_layout, contentFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdPop(AdPopEvent event) {
    }
}
