/*
 * Runs the launch screen: onStartCheck either sends a first-time user to the feature tour, shows a
 * cached start image with a skip countdown, or waits one second before leaving. Control moves
 * through one Handler: scheduleJump posts MSG_JUMP, whose handling calls checkYybUpdate for the
 * deep-link check, while a loaded image posts MSG_SHOW_CONTENT to reveal the countdown. The
 * Handler, the image-load listener and the CountDownTimer each hold the activity weakly and test
 * isAlive before acting, and onDestroy clears queued messages and the timer. Tapping the image
 * opens its URL, after a login when the URL asks for one, and the return from that page schedules
 * the jump again.
 */
package com.lansator.sportsapp.biz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.magicwindow.MLink;
import cn.magicwindow.MLinkAPIFactory;
import cn.magicwindow.MWConfiguration;
import cn.magicwindow.MagicWindowSDK;
import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.MLinkIntentBuilder;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.guide.UserGuideActivity;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.database.MatchScoresManager;
import com.lansator.lib.permission.PermissionRequest;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;

/**
 * 默认启动页，并且用于处理自定义启动页的跳转
 */
public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    /**
     * Request codes for startActivityForResult, matched in onActivityResult; they travel a
     * different channel from the MSG_ codes, so REQUEST_LOGIN and MSG_JUMP both being 201 does not
     * clash.
     */
    private static final int REQUEST_WEB = 200;
    private static final int REQUEST_LOGIN = 201;
    private static final int REQUEST_USER_GUIDE = 209;
    private static final int MSG_JUMP = 201;
    private static final int MSG_USER_HELP = 202;
    private static final int MSG_SHOW_CONTENT = 203;
    private SplashHandler handler;
    private PreferenceHelper config;
    /**
     * Start-screen data read once in onCreate; it may be null, and every use either checks it or
     * runs only after such a check.
     */
    private BstActivity startInfo;
    /**
     * Created in onCreate but started only by showSplashContent; it is set to null when cancelled,
     * so it is cancelled at most once and never restarted afterwards.
     */
    private SplashCountDown countDown;

    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.splash_iv)
    ImageView splashIv;
    @BindView(R.id.splash_ll)
    LinearLayout splashLl;
    @BindView(R.id.brand_iv)
    ImageView brandIv;
    @BindView(R.id.second_tv)
    TextView secondTv;
    @BindView(R.id.skip_tv)
    TextView skipTv;
    @BindView(R.id.skip_ll)
    LinearLayout skipLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.analytics.MobclickAgent.openActivityDurationTrack(false);
        setContentView(R.layout.activity_splash);
        // Binding must follow setContentView so the annotated views exist when
        // SplashActivity_ViewBinding looks them up.
        ButterKnife.bind(this);
        // 初始化魔窗
        initMagicWindow();

        handler = new SplashHandler(this);
        config = PreferenceHelper.getInstance(this);
        startInfo = getStartInfo();

        int seconds = 0;
        // The assignment inside the condition runs only when startInfo is non-null. A missing
        // startInfo, or a countdown of zero or less, falls back to five seconds; a countdown of
        // "3" gives a 3000 ms timer.
        if (startInfo == null || (seconds = NumberUtil.toInt(startInfo.getCountdown())) <= 0) {
            // 默认倒计时5秒
            seconds = 5;
        }
        countDown = new SplashCountDown(this, seconds * 1000);
        // The stored language int is published as text, for example 2 becomes "2".
        AppConfig.language = String.valueOf(config.getInt("language"));
        AppConfig.homeStyle = AppPreferences.isHomeStyle(this);
        // 保存默认的赔率公司Id
        int oddsCompanyid = config.getInt("defaultoddscompanyid");
        // Zero counts as not set, so AppConfig keeps its existing default company id.
        if (oddsCompanyid != 0) {
            AppConfig.defaultOddsCompanyId = oddsCompanyid;
        }
        MyApplication.updateScreenMetrics(this);
        // followed matches expire two days after their start
        MatchScoresManager.getInstance(this).removeExpired();
        // 检查权限
        requestPhonePermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDown();
        handler.removeCallbacksAndMessages(null);
        handler.setFinished(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = getWindow().getDecorView();
        // Immersive flags exist only from KitKat. They are reapplied on every focus change, such
        // as returning from a dialog or another activity, so the splash stays full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * 启动检测<br>
     * 1.第一次启动应用<br>
     * 查看应用功能<br>
     * 2.启动信息
     */
    final void onStartCheck() {
        // 首次启动应用，显示应用主要功能图片
        AppLog.logInfo("tag", "onStart activity");

        // 0 means the app has not been opened yet; the flag is set to 1 before leaving, so the
        // tour is shown only once.
        if (config.getInt("isfirstopen") == 0) {
            config.putInt("isfirstopen", 1);
            goUserHelp();
        } else {
            // 检测启动信息
            if (shouldShowStartImage()) {
                // startInfo is non-null here because shouldShowStartImage returns true only when
                // it holds a non-empty image URL.
                showStartImage(startInfo.getStartImg());
            } else {
                // Without a cached image the countdown never runs; the screen leaves after one
                // second.
                scheduleJump(1000L);
            }
        }
    }

    private boolean shouldShowStartImage() {
        File file = null;
        if (startInfo != null && !TextUtils.isEmpty(startInfo.getStartImg())) {
            String startImg = startInfo.getStartImg();
            // Only an image already in the disk cache counts; an uncached URL is not fetched on
            // this path, and the result is false.
            file = com.nostra13.universalimageloader.core.ImageLoader.getInstance().getDiskCache().get(startImg);
        }
        return file != null;
    }

    private void showStartImage(String url) {
        splashLl.setVisibility(View.VISIBLE);
        // 屏幕宽度
        final int width = ScreenUtil.getScreenWidth(this);
        // 按16:9计算的高度
        final int limit = width * 16 / 9;
        // 屏幕高度
        final int deviceHeight = ScreenUtil.getScreenHeight(this);

        // Compares the screen with a 9:16 portrait shape. For width 1080 the limit is 1920: a
        // 1920-high screen hides the brand strip, while a 2160-high screen shows it at 1080*2/9 =
        // 240 px.
        if (deviceHeight <= limit) {
            brandIv.setVisibility(View.GONE);
        } else {
            brandIv.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = brandIv.getLayoutParams();
            params.height = width * 2 / 9;
            brandIv.setLayoutParams(params);
        }

        com.nostra13.universalimageloader.core.imageaware.ImageViewAware imageViewAware = new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(splashIv);
        // SplashImageLoadListener receives the outcome and decides whether to reveal the content
        // or jump straight away.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageViewAware, buildImageOptions(), new SplashImageLoadListener(this));
    }

    private com.nostra13.universalimageloader.core.DisplayImageOptions buildImageOptions() {
        // A transparent placeholder is shown on failure or for an empty URI, so nothing visible
        // flashes before the jump.
        return new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnFail(R.drawable.shape_transparent)
                .showImageForEmptyUri(R.drawable.shape_transparent)
                .build();
    }

    private BstActivity getStartInfo() {
        return config.getObject(BstActivity.class);
    }

    /**
     * 取消计时器
     */
    private void cancelCountDown() {
        // The null check plus nulling make repeated cancels harmless.
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    /**
     * 发送跳转延时
     *
     * @param delayMillis 延迟时间
     */
    final void scheduleJump(long delayMillis) {
        // No jump is posted once the activity is finishing or destroyed.
        if (isActivityDestroyed(this)) return;
        // The timer is stopped first so its onFinish cannot post a second jump.
        cancelCountDown();
        handler.sendEmptyMessageDelayed(MSG_JUMP, delayMillis);
    }

    /**
     * 移除跳转消息后进行魔窗应用宝检测
     */
    final void checkYybUpdate() {
        // 移除跳转
        handler.removeMessages(MSG_JUMP);
        // Removing queued MSG_JUMP first means that skip taps, the timer end and image results
        // that arrive close together lead to a single check; SplashCallback receives its outcome.
        MLinkAPIFactory.createAPI(this).checkYYB(this, new SplashCallback(this));
    }

    private void goUserHelp() {
        startActivity(new Intent(this, UserHelpActivity.class));
        // Finishing here keeps back navigation from returning to the splash.
        finish();
    }

    private void goHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing here keeps back navigation from returning to the splash.
        finish();
    }

    private void requestPhonePermission() {
        // The outcome goes to the granted or denied callback, both bound to this activity.
        new PermissionRequest.Builder(this)
                .permissions(new String[]{"android.permission.READ_PHONE_STATE"})
                .onGranted(new SplashPermissionGrantedCallback(this))
                .onDenied(new SplashPermissionDeniedCallback(this))
                .request();
    }

    final void showGuideOrHome() {
        // If no labels have been chosen yet, the guide is opened for a result, and its
        // REQUEST_USER_GUIDE return goes home; otherwise the screen goes home at once.
        if (!AppPreferences.isUserShowLabels(this)) {
            startActivityForResult(new Intent(this, UserGuideActivity.class), REQUEST_USER_GUIDE);
        } else {
            goHome();
        }
    }

    final void showLoadedImage(View imageView, Bitmap loadedImage) {
        // A null bitmap or a non-ImageView falls back to a one-second jump; otherwise the image
        // fades in over 500 ms and the content and countdown appear one second later.
        if (loadedImage != null && imageView instanceof ImageView) {
            // 显示图片时，采用动画效果
            com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
            ((ImageView) imageView).setImageBitmap(loadedImage);
            handler.sendEmptyMessageDelayed(MSG_SHOW_CONTENT, 1000L);
        } else {
            scheduleJump(1000L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Jpush
        JPushInterface.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Jpush
        JPushInterface.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the start-image page closes, the screen leaves 100 ms later.
        if (requestCode == REQUEST_WEB) {
            // 从启动页内链跳转后
            scheduleJump(100L);
        } else if (requestCode == REQUEST_LOGIN) {
            // 登录完成后回调，跳转到之前的url
            if (startInfo != null && !TextUtils.isEmpty(startInfo.getStartUrl())) {
                startActivityForResult(CommonWebActivity.newIntent(this, startInfo.getStartUrl()), REQUEST_WEB);
            }
        } else if (requestCode == REQUEST_USER_GUIDE) {
            // 从用户引导页返回后跳转至主页
            goHome();
        }
    }

    /**
     * 魔窗初始化
     */
    private void initMagicWindow() {
        // This local MWConfiguration shadows the PreferenceHelper field of the same name.
        MWConfiguration config = new MWConfiguration(this);
        // 关闭调试日志
        config.setLogEnable(false);
        MagicWindowSDK.initSDK(config);
        MLink.getInstance(this).deferredRouter();
        // Routes are registered with the Application as context rather than this activity.
        registerMLinkRoutes(this.getApplication());
    }

    /**
     * Links without a specific key use HomeRouteCallback; "bindShop" links have their parameters
     * stored by ParamSaveCallback.
     */
    private static void registerMLinkRoutes(Context context) {
        //注册默认规则
        MLinkAPIFactory.createAPI(context).registerDefault(new HomeRouteCallback());
        //注册bindShop的规则
        MLinkAPIFactory.createAPI(context).register("bindShop", new ParamSaveCallback());
    }

    @OnClick({R.id.skip_ll, R.id.splash_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.skip_ll:
                // Skipping jumps after 100 ms.
                scheduleJump(100L);
                StatisticHelper.sendStatistic(this, "131");
                break;
            case R.id.splash_iv:
                // A tap does nothing without a URL. A URL containing "login=1" anywhere sends the
                // user to log in first.
                if (startInfo != null && !TextUtils.isEmpty(startInfo.getStartUrl())) {
                    if (startInfo.getStartUrl().contains("login=1")) {
                        startActivityForResult(new Intent(this, UserLoginActivity.class), REQUEST_LOGIN);
                    } else {
                        startActivityForResult(CommonWebActivity.newIntent(this, startInfo.getStartUrl(), startInfo.getStartTitle()), REQUEST_WEB);
                    }
                    // The countdown is stopped so it cannot leave the splash while the opened page
                    // is in front; the jump is rescheduled when that page returns.
                    cancelCountDown();
                }
                break;
            default:
                break;
        }
    }

    private static class HomeRouteCallback implements MLinkCallback {

        @Override
        public void execute(final Map<String, String> paramsMap, Uri universalLink, final Context context) {
            // The link parameters and HomeActivity are handed to MLinkIntentBuilder.
            MLinkIntentBuilder.buildIntent(paramsMap, context, HomeActivity.class);
        }
    }


    private static class ParamSaveCallback implements MLinkCallback {
        @Override
        public void execute(final Map<String, String> paramsMap, Uri universalLink, final Context context) {
            // A null map is ignored; every key and value pair is written to PatchInfoStore.
            if (paramsMap != null) {
                for (Map.Entry<String, String> stringStringEntry : paramsMap.entrySet()) {
                    PatchInfoStore.putValue(context, stringStringEntry.getKey(), stringStringEntry.getValue());
                }
            }
        }
    }

    public static boolean isActivityDestroyed(SplashActivity activity) {
        // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
        return activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    public static boolean isAlive(WeakReference<SplashActivity> ref) {
        // False when the reference is null, has been cleared, or points to a finishing or
        // destroyed activity.
        return ref != null && ref.get() != null && !isActivityDestroyed(ref.get());
    }

    /**
     * Static with a weak reference, so queued messages do not keep a closed activity in memory.
     */
    private static class SplashHandler extends Handler {

        WeakReference<SplashActivity> ref;
        /**
         * Set in onDestroy so that any message still delivered is dropped.
         */
        private boolean finished = false;

        public SplashHandler(SplashActivity activity) {
            ref = new WeakReference<>(activity);
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        @Override
        public void handleMessage(Message msg) {
            if (finished) {
                return;
            }
            switch (msg.what) {
                case MSG_JUMP: {
                    if (isAlive(ref)) {
                        ref.get().checkYybUpdate();
                    }
                }
                break;
                case MSG_USER_HELP: {
                    if (isAlive(ref)) {
                        ref.get().goUserHelp();
                    }
                }
                break;
                case MSG_SHOW_CONTENT: {
                    if (isAlive(ref)) {
                        ref.get().showSplashContent();
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * A cancelled load jumps immediately, a failed load goes straight to checkYybUpdate, and a
     * completed load hands the bitmap to showLoadedImage.
     */
    private static class SplashImageLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {

        private WeakReference<SplashActivity> ref;

        public SplashImageLoadListener(SplashActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void onLoadingStarted(String s, View view) {
            AppLog.logInfo("start", "loading started");
        }

        @Override
        public void onLoadingCancelled(String s, View view) {
            if (isAlive(ref)) {
                ref.get().scheduleJump(0L);
            }
        }

        @Override
        public void onLoadingFailed(String s, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
            if (isAlive(ref)) {
                ref.get().checkYybUpdate();
            }
        }

        @Override
        public void onLoadingComplete(String s, View view, Bitmap b) {
            if (isAlive(ref)) {
                ref.get().showLoadedImage(view, b);
            }
        }
    }

    /**
     * 显示启动页内容
     */
    private void showSplashContent() {
        // 显示启动页内容
        rootRl.setVisibility(View.VISIBLE);
        // A timer already cancelled, for example by a skip tap, is not restarted.
        if (countDown != null) countDown.start();
    }

    private static class SplashCountDown extends CountDownTimer {

        WeakReference<SplashActivity> ref;

        public SplashCountDown(SplashActivity splashActivity, long millisInFuture) {
            // Ticks every second; the weak reference lets the activity be collected while the
            // timer runs.
            super(millisInFuture, 1000);
            ref = new WeakReference<>(splashActivity);
        }

        @Override
        public void onFinish() {
            if (isAlive(ref)) {
                // Shows (0) at the end, then leaves after 100 ms.
                ref.get().secondTv.setText(String.format(Locale.CHINESE, "(%d)", 0));
                ref.get().scheduleJump(100L);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isAlive(ref)) {
                // Integer division truncates, so 4999 ms left shows (4).
                ref.get().secondTv.setText(String.format(Locale.CHINESE, "(%d)", millisUntilFinished / 1000));
            }
        }
    }
}
