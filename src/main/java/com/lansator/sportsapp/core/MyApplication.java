/*
 * Sets up the app's third-party services and shared static state at process start. onCreate
 * registers the share platforms and starts the chat client in the main process only. It installs
 * the two HTTP parameter interceptors and the Rx error handler, then configures image loading,
 * push notifications and the route tables, then caches the user, one-key login and WeChat. Static
 * fields expose the instance, context and screen metrics. getResources pins font scale to 1. The
 * user is written through FileUtil and UserService and read back through UserService, and exitApp
 * finishes the tracked activities before killing the process.
 */
package com.lansator.sportsapp.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.support.v4.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.Display;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.ab.http.AbHttpUtil;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.lansator.api.ApiLog;
import com.lansator.api.ApiUtils;
import com.lansator.bst.biz.account.UserInfoActivity;
import com.lansator.bst.biz.dk.detailed.DKDetailActivity;
import com.lansator.bst.biz.dk.photowall.DkPhotoWallActivity;
import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.biz.homepage.ai.detail.AIInfoActivity;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.biz.homepage.newbie.NewbieParkActivity;
import com.lansator.bst.biz.homepage.vipWorld.VipWorldActivity;
import com.lansator.bst.biz.lotteryStore.NearStoreActivity;
import com.lansator.bst.biz.master.analysis.MasterAnalysisDetailActivity;
import com.lansator.bst.biz.master.match.MasterMatchDetailActivity;
import com.lansator.bst.biz.master.rank.MasterRankActivity;
import com.lansator.bst.biz.master.user.MasterUserActivity;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.biz.match.hotList.HotMatchListActivity;
import com.lansator.bst.biz.message.list.MessageListActivity;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.carefree.ProductCarefreeActivity;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.free.ProductFreeActivity;
import com.lansator.bst.biz.product.hot.HotProductActivity;
import com.lansator.bst.biz.product.logicians.LogiciansActivity;
import com.lansator.bst.biz.product.newVip.newbie.ProductNewbieActivity;
import com.lansator.bst.biz.product.quick.QuickWinActivity;
import com.lansator.bst.biz.share.ShareActivity;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.im.ChatRecordStore;
import com.lansator.lib.crash.report.CrashReporter;
import com.lansator.router.Router;
import com.lansator.sportsapp.biz.SettingsActivity;
import com.lansator.sportsapp.biz.ask.QuestionDetailActivity;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.activity.FinancialMenuActivity;
import com.lansator.sportsapp.biz.bstpage.AddAttentionActivity;
import com.lansator.sportsapp.biz.bstpage.BstAttentionSettingsActivity;
import com.lansator.sportsapp.biz.bstpage.ExpertQuestionListActivity;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.biz.goodspage.GoodsAllOrdersListActivity;
import com.lansator.sportsapp.biz.goodspage.GoodsDetailActivity;
import com.lansator.sportsapp.biz.goodspage.GoodsEditAddressActivity;
import com.lansator.sportsapp.biz.goodspage.GoodsOrdersDetailActivity;
import com.lansator.sportsapp.biz.goodspage.GoodsShopingCartActivity;
import com.lansator.sportsapp.biz.goodspage.GoodsShopingCartCashActivity;
import com.lansator.sportsapp.biz.goodspage.GoodsShoppingAddressActivity;
import com.lansator.sportsapp.biz.goodspage.GoodsViewActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.homemenupage.consumelist.ConsumeListActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.homepage.AddNewsModulesActivity;
import com.lansator.sportsapp.biz.homepage.CommentListActivity;
import com.lansator.sportsapp.biz.homepage.NewsDetailActivity;
import com.lansator.sportsapp.biz.homepage.score.odds.OddsCompanySettingActivity;
import com.lansator.sportsapp.biz.lottery.LotterySmallInvestActivity;
import com.lansator.sportsapp.biz.matchpage.LanguageSettingsActivity;
import com.lansator.sportsapp.biz.matchpage.LeagueFilterActivity;
import com.lansator.sportsapp.biz.product.FinancialPackageActivity;
import com.lansator.sportsapp.biz.promotionpage.activity.GoldFinancialActivity;
import com.lansator.sportsapp.biz.usercenter.RegisterActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.PatchUtil;
import com.lansator.statistic.StatisticDataManager;
import com.lansator.wxapi.WxApiHelper;
import com.umeng.socialize.Config;
import com.lansator.thirdplatform.api.PlatformManager;
import com.umeng.socialize.PlatformConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate only after the chat, HTTP and API setup calls have run.
     */
    public static Context appContext;

    /**
     * Width in pixels from updateScreenMetrics; it stays 0 until some activity calls that method.
     */
    @Deprecated
    public static int screenWidth;//手机屏幕宽度

    @Deprecated
    public static int screenHeight;//手机屏幕高度

    /**
     * Logical density from DisplayMetrics, e.g. 3.0 on a 480 dpi screen.
     */
    @Deprecated
    public static float screenDensity;

    /**
     * Returns null until onCreate reaches its assignment. setCurrentUser and getCurrentUser both
     * depend on it.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    private static MyApplication instance;

    /**
     * Written by setCurrentUser, but getCurrentUser reads UserService rather than this field.
     */
    private static User currentUser = null;

    /**
     * Maps numeric page codes to activity classes. It is null until initRoutes runs. Several codes
     * share a class, e.g. 1000, 2000, 3000, 4000 and 8000 all open HomeActivity.
     */
    Map<Integer, Class<? extends Activity>> activityRoutes;

    private int getNotificationIcon() {
        // The small status-bar icon is used on API 21 and above, and the full app icon below that.
        boolean aboveLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return aboveLollipop ? R.drawable.icon_notification_small : R.drawable.icon;
    }

    /**
     * Installs RequestParamsInterceptor as AbHttpUtil's static interceptor, which is how
     * AbHttpUtil requests pick up the common parameters.
     */
    private void initHttpClient() {
        //AbHttpUtil 配置
        AbHttpUtil.sInterceptor = new RequestParamsInterceptor(this);
    }

    private void initChat() {
        // 只在主进程中初始化环信
        int pid = android.os.Process.myPid();
        // onCreate runs once in every process of the app. The chat client and ChatRecordStore
        // start only when this process's name equals the package name. A pid that isn't found
        // gives null and also returns early.
        String processAppName = getProcessName(pid);
        if (processAppName == null || !processAppName.equalsIgnoreCase(getPackageName())) {
            return;
        }
        EMOptions options = new EMOptions();
        // Chat invitations are not accepted automatically.
        options.setAcceptInvitationAlways(false);
        EMClient.getInstance().init(this, options);
        // The record store is set up after EMClient.init, so it starts once the chat client
        // exists.
        ChatRecordStore.getInstance().init();
    }

    private void initWeChat() {
        WxApiHelper.init(this, "");
    }

    private void initCrashReporter() {
        // Crashes are caught, and logs are printed and saved; each error also goes to
        // ErrorPrintListener.
        CrashReporter.init(
                new CrashReporter.Builder(this)
                        .enableCrashCatch(true)
                        .enableLogPrint(true)
                        .enableLogSave(true)
                        .setErrorListener(new ErrorPrintListener(this))
                        .build()
        );
    }

    private void initOneKeyLogin() {
        // The app id and key are set first and init runs last, after the logos and the help-button
        // flag. The CMCC logo is given by resource name, while the other two use resource ids.
        OneKeyLoginManager.getInstance().set(getApplicationContext(), AppConfig.ONE_KEY_LOGIN_APP_ID, AppConfig.ONE_KEY_LOGIN_APP_KEY);
        OneKeyLoginManager.getInstance().setCTCCImgLogo(R.drawable.icon);
        OneKeyLoginManager.getInstance().setCMCCImgLogo("icon");
        OneKeyLoginManager.getInstance().setCUCCImgLogo(R.drawable.icon);
        OneKeyLoginManager.getInstance().setShowHelpBtn(false);
        OneKeyLoginManager.getInstance().init();
    }

    private void initRoutes() {
        // ArrayMap keeps this small integer-keyed table compact. Every code below is distinct, so
        // no entry overwrites another.
        activityRoutes = new ArrayMap<>();

        activityRoutes.put(1000, HomeActivity.class);
        activityRoutes.put(1100, NewsDetailActivity.class);
        activityRoutes.put(1200, CommentListActivity.class);
        activityRoutes.put(1300, SettingsActivity.class);
        activityRoutes.put(1400, AddNewsModulesActivity.class);
        activityRoutes.put(1500, ColumnDetailActivity.class);
        activityRoutes.put(1600, ProductCarefreeActivity.class);
        activityRoutes.put(1700, ProductNewbieActivity.class);
        activityRoutes.put(1800, AIInfoActivity.class);
        activityRoutes.put(1101, ProductFreeActivity.class);//免单
        activityRoutes.put(1102, ShareActivity.class);//推荐朋友
        activityRoutes.put(1103, HotProductActivity.class);//热门方案
        activityRoutes.put(1105, LogiciansActivity.class);
        activityRoutes.put(1106, NewbieParkActivity.class);//新手乐园
        activityRoutes.put(1107, VipWorldActivity.class);//VIP世界
        activityRoutes.put(1108, QuickWinActivity.class);

        activityRoutes.put(2000, HomeActivity.class);
        activityRoutes.put(2100, BstProductDetailActivity.class);
        activityRoutes.put(2101, AnalysisDetailActivity.class);
        activityRoutes.put(2102, PackageDetailActivity.class);
        activityRoutes.put(2200, AddAttentionActivity.class);
        activityRoutes.put(2300, BstAttentionSettingsActivity.class);
        activityRoutes.put(2400, ConsumeListActivity.class);
        activityRoutes.put(2500, ExpertDetailActivity.class);
        activityRoutes.put(2600, FinancialPackageActivity.class);
        activityRoutes.put(2700, FinancialMenuActivity.class);
        activityRoutes.put(2800, GoldFinancialActivity.class);
        activityRoutes.put(2900, LotterySmallInvestActivity.class);

        activityRoutes.put(3000, HomeActivity.class);
        activityRoutes.put(3100, MatchInfoActivity.class);
        activityRoutes.put(3200, OddsCompanySettingActivity.class);
        activityRoutes.put(3300, HintActivity.class);
        activityRoutes.put(3400, LanguageSettingsActivity.class);
        activityRoutes.put(3500, LeagueFilterActivity.class);
        activityRoutes.put(3600, HotMatchListActivity.class);


        activityRoutes.put(4000, HomeActivity.class);
        activityRoutes.put(4001, GoodsDetailActivity.class);
        activityRoutes.put(4002, GoodsShopingCartActivity.class);
        activityRoutes.put(4003, GoodsViewActivity.class);
        activityRoutes.put(4004, GoodsAllOrdersListActivity.class);
        activityRoutes.put(4005, GoodsOrdersDetailActivity.class);
        activityRoutes.put(4006, GoodsShopingCartCashActivity.class);
        activityRoutes.put(4007, GoodsShoppingAddressActivity.class);
        activityRoutes.put(4008, GoodsEditAddressActivity.class);

        activityRoutes.put(5000, NewUserCenterActivity.class);
        activityRoutes.put(5009, OtherUserCenterActivity.class);
        activityRoutes.put(5001, UserLoginActivity.class);
        activityRoutes.put(5002, RegisterActivity.class);
        // Codes 5003, 5004, 5006, 5007 and 6000 all resolve to CommonWebActivity, so the class
        // alone does not tell them apart.
        activityRoutes.put(5003, CommonWebActivity.class);
        activityRoutes.put(5004, CommonWebActivity.class);
        activityRoutes.put(5006, CommonWebActivity.class);
        activityRoutes.put(5007, CommonWebActivity.class);
        activityRoutes.put(5008, UserInfoActivity.class);

        activityRoutes.put(6000, CommonWebActivity.class);
        activityRoutes.put(6100, MessageListActivity.class);

        activityRoutes.put(3601, QuestionDetailActivity.class);
        activityRoutes.put(3602, ExpertQuestionListActivity.class);

        activityRoutes.put(3700, NearStoreActivity.class);

        activityRoutes.put(7001, DKLiveActivity.class);

        activityRoutes.put(8000, HomeActivity.class); //达人
        activityRoutes.put(8100, MasterRankActivity.class);
        activityRoutes.put(8200, MasterMatchDetailActivity.class);
        activityRoutes.put(8300, MasterAnalysisDetailActivity.class);
        activityRoutes.put(8400, MasterUserActivity.class);

        activityRoutes.put(9000, DKDetailActivity.class);
        activityRoutes.put(9001, DkPhotoWallActivity.class);

        /**
         * routers
         */

        Router.getInstance().init(getApplicationContext());

        // Router is initialised with the application context just before these calls. Each of the
        // four path handlers gets this application instance.
        Router.getInstance().register("/group/:groupId", new GroupRouter(this));
        Router.getInstance().register("/group/:groupId/:data", new GroupDataRouter(this));
        Router.getInstance().register("/group/:groupId/:className/:data", new ClassNameRouter(this));

        Router.getInstance().register("/page/:className/:data", new ActivityNameRouter(this));

    }

    private void initApi() {
        // The provider is created with this application so that it can read package info and the
        // channel when building parameters.
        ApiParamsProvider paramsProvider = new ApiParamsProvider(this);
        // API request logging is switched off.
        ApiLog.setEnabled(false);
        ApiUtils.setInterceptor(paramsProvider);

        // RxJava errors that reach its global handler go to RxErrorConsumer. RxJava's default
        // would pass them to the thread's uncaught-exception handler instead.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(new RxErrorConsumer(this));
    }

    /**
     * Replaced by a new empty list in onCreate; exitApp finishes whatever activities it holds.
     */
    public ArrayList<Activity> activities = new ArrayList<>();

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A font scale other than 1, e.g. 1.3, resets the configuration to defaults and applies
        // it. Text then ignores the system font size, and the other configuration fields are reset
        // too.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources reapplies the font-scale reset before super passes the change on.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化分享平台
        Config.REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";

        // The share platform keys are registered before any other setup.
        PlatformConfig.setWeixin(AppConfig.WX_APP_ID, AppConfig.WX_APP_SECRET);
        PlatformConfig.setSinaWeibo(AppConfig.SINA_APP_KEY, AppConfig.SINA_APP_SECRET);
        PlatformConfig.setQQZone(AppConfig.QQ_APP_ID, AppConfig.QQ_APP_KEY);
        // the platforms of the course screens' sign-in and share (PlatformManager: 1 WeChat, 2 QQ, 3 Weibo)
        PlatformManager.getInstance().configPlatform(1, this, AppConfig.WX_APP_ID, AppConfig.WX_APP_SECRET);
        PlatformManager.getInstance().configPlatform(2, this, AppConfig.QQ_APP_ID, AppConfig.QQ_APP_KEY);
        PlatformManager.getInstance().configPlatform(3, this, AppConfig.SINA_APP_KEY, AppConfig.SINA_APP_SECRET);

        // appContext and instance are still unset here, so these initialisers receive this
        // directly.
        initChat();
        initHttpClient();
        initApi();

        StatisticDataManager.setDebugMode(false);

        appContext = this;

        // From here on, setCurrentUser and getCurrentUser can run, since both read instance.
        instance = this;

        // Replaces the list made by the field initialiser with a fresh empty one.
        activities = new ArrayList<Activity>();

        PatchUtil.init(getApplicationContext());

        initImageLoader(this.getApplicationContext());

        //极光并初始化
        JPushInterface.setDebugMode(false);
        // The push library is initialised before initJPush installs its notification builders.
        JPushInterface.init(this);
        //设置通知栏消息
        initJPush();

        // Routes are in place before the user state is cached.
        initRoutes();

        // The user is read through UserService, and the show flags come from preferences as an
        // IsShowData object.
        AppState.user = getCurrentUser();
        AppState.showData = PreferenceHelper.getInstance(this).getObject(IsShowData.class);

        // 初始化流媒体服务
        com.ucloud.live.internal.api.StreamingEnvironment.initStreaming("lansatorLivePublishKey");
        com.ucloud.live.internal.api.StreamingEnvironment.syncMobileConfig(this, 86400L);
        com.umeng.analytics.MobclickAgent.setDebugMode(false);

        // Uncaught exceptions are also collected by the analytics library.
        com.umeng.analytics.MobclickAgent.setCatchUncaughtExceptions(true);

        // One-key login and WeChat are set up last.
        initOneKeyLogin();

        initWeChat();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Static, so it can run before or without an instance. It configures the global ImageLoader
     * with 3 threads at priority 4 that handle tasks in FIFO order, then initialises
     * ImageLoaderHelper2. The LRU memory cache gets 8 * 1024 * 1024 = 8,388,608 bytes. The disk
     * cache limit is 50 * 1024 * 1024 = 52,428,800 bytes and 100 files, with files named by hash
     * code.
     */
    public static void initImageLoader(Context context) {
        //在Application初始化时，调用下面代码就好了
        //全局定义，只需要定义一次即可
        File cacheDir = com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(context);
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context)
                .threadPoolSize(3)
                .threadPriority(4)
                .tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(8 * 1024 * 1024))
                .memoryCacheSize(10 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(cacheDir))
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(100)
                .diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator())
                .imageDownloader(new com.nostra13.universalimageloader.core.download.BaseImageDownloader(context))
                .defaultDisplayImageOptions(com.nostra13.universalimageloader.core.DisplayImageOptions.createSimple())
                .writeDebugLogs()
                .build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);

        //自定义imageLoader
        ImageLoaderHelper2.getInstance().init();
    }

    public String getVersionCode(Context context) {
        //获取package manager的实例
        PackageManager packageManager = context.getPackageManager();
        //getPackageName()是当前应用的包名，0代表是获取版本信息
        PackageInfo packInfo;
        try {
            // Flags 0 asks for basic package info about the app's own package. The result is
            // versionCode as text, e.g. "57"; NameNotFoundException is rethrown unchecked.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(packInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Needs a live activity for its window manager. Width and height come from the deprecated
     * Display getters in pixels, and density from a filled DisplayMetrics.
     */
    public static void updateScreenMetrics(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenDensity = dm.density;
    }

    private void startHomeActivity(int homePageIndex) {
        Intent intent = HomeActivity.createGroupIntent(getApplicationContext(), homePageIndex);
        // The intent is started from the application context rather than an activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(intent);
    }

    public static void setCurrentUser(User user) {
        currentUser = user;

        // A non-null user is saved to the "user_info" file. Null stores a blank User both in that
        // file and in UserService, so later reads get an empty User. Only the null branch writes
        // to UserService.
        if (currentUser != null) {
            FileUtil.saveObject(instance, MyApplication.currentUser, "user_info");
        } else {
            FileUtil.saveObject(instance, new User(), "user_info");
            UserService.getInstance().saveUser(instance, new User());
        }
    }

    public static User getCurrentUser() {
        // Each call reads through UserService using the instance, so it needs onCreate to have set
        // instance.
        return UserService.getInstance().getUser(MyApplication.getInstance());
    }

    /**
     * Walks the running processes and returns the name of the one whose pid matches. It returns
     * null when none matches.
     */
    private String getProcessName(int pID) {

        String processName = null;

        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();

        PackageManager pm = getPackageManager();

        Iterator<ActivityManager.RunningAppProcessInfo> i = infos.iterator();
        while (i.hasNext()) {

            ActivityManager.RunningAppProcessInfo info = i.next();

            try {

                if (info.pid == pID) {

                    processName = info.processName;

                    return processName;

                }

            } catch (Exception e) {

            }

        }

        return processName;

    }

    private void initJPush() {
        // Sets the push flag to "1" on every start, before the notification builder is configured.
        LoginChecker.setPushFlag("1", getApplicationContext());

        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getApplicationContext());
        builder.statusBarDrawable = getNotificationIcon();

        // The same builder is registered under builder id 2 and as the default.
        JPushInterface.setPushNotificationBuilder(2, builder);
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    public String getVersionName(Context context) {
        //获取package manager的实例
        PackageManager packageManager = context.getPackageManager();
        //getPackageName()是当前应用的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // String.valueOf turns a null versionName into the text "null" instead of throwing.
            return String.valueOf(packInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Finishes every tracked activity, stops the main service if one is set, then kills the
     * process. The catch also kills the process, so it ends even when finishing or stopping
     * throws.
     */
    public void exitApp() {
        try {
            if (activities != null) {

                for (Activity act : activities) {
                    act.finish();
                }
            }

            if (AppState.bstMainService != null) {
                AppState.bstMainService.stopSelf();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
