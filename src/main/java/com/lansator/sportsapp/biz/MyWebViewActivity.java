package com.lansator.sportsapp.biz;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.view.progress.AbHorizontalProgressBar;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.match.ShareJsBridge;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.BitmapUtil;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转到外部链接
 */
public class MyWebViewActivity extends BasePayActivity implements ShareJsBridge.OnShareSuccessListener {

    /**
     * Extra keys read by readIntentExtras; createIntent fills both of them.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    /** A page opened with this title shows without its toolbar. */
    public static final String noToolbarTitle = "noToolbar";
    private static final String TAG = "MyWebViewActivity";

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.web_view)
    android.webkit.WebView mWebView;
    @BindView(R.id.horizontalProgressBar)
    AbHorizontalProgressBar mProgressBar;
    @BindView(R.id.content_layout)
    FrameLayout mContentLayout;

    String pageTitle = "";

    private ShareJsBridge jsBridge;
    String orderId;
    /**
     * 要打开的页面地址
     */
    private String pageUrl = "";

    /**
     * Cleared by onResume after the first load, so coming back to the activity does not reload the
     * page.
     */
    private boolean firstLoad = true;

    /**
     * 微信pay API
     */
    private IWXAPI wxApi;

    private LoadingStateView statusManager;

    /**
     * Request codes that onActivityResult matches for the gallery pick and the camera capture.
     */
    public static final int REQUEST_PICK_IMAGE = 0x100;
    public static final int REQUEST_CAMERA = 0x101;

    // 网页选择文件时的回调
    ValueCallback<Uri> filePathCallback;
    /**
     * Pending file-input callbacks in single-Uri and Uri-array form. onActivityResult and
     * sendPayBroadcast answer whichever one is set and then null it, checking the single-Uri one
     * first.
     */
    ValueCallback<Uri[]> filePathCallbacks;

    private DownloadListener downloadListener = new ActivityDownloadListener(this);

    private WebChromeClient chromeClient = new ProgressWebChromeClient(this);

    // handed to the JS bridge
    private Handler mainHandler3;


    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    public static Intent createIntentForUrl(Context context, String url) {
        return createIntent(context, "", url);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void configureWebSettings() {
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // Pages are always fetched fresh rather than from the cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);

        // mainHandler3 must already exist at this point, which is why onCreate creates it before
        // initWebView. Page scripts reach the bridge as jsObj.
        jsBridge = new ShareJsBridge(this, mainHandler3);
        jsBridge.setShareListener(this);
        mWebView.addJavascriptInterface(jsBridge, "jsObj");
    }

    private void initWebView() {
        this.mWebView.setWebViewClient(new MyWebViewClient());
        this.mWebView.setWebChromeClient(chromeClient);
        this.mWebView.setDownloadListener(downloadListener);
        configureWebSettings();
    }

    private void readIntentExtras() {
        pageTitle = this.getIntent().getStringExtra(EXTRA_TITLE);
        pageTitle = StringUtils.orDefault(pageTitle,"");
        pageUrl = this.getIntent().getStringExtra(EXTRA_URL);

        // groupJson values override the intent extras. Both keys are read before any field
        // changes, so a missing key throws before pageUrl or pageTitle is touched, and groupJson
        // then stays set.
        if (groupJson != null){
            try {
                String groupTitle =groupJson.getString("title");
                pageUrl =groupJson.getString("url");
                pageTitle =groupTitle;
                groupJson = null;
            } catch (JSONException ignored) { }
        }

        if (!TextUtils.isEmpty(pageUrl)&&pageUrl.startsWith("")){
            // The noToolbar title hides the toolbar instead of being shown as text.
            if (pageTitle.equals(noToolbarTitle)){
                setTitleVisible(false);
                mToolBar.setVisibility(View.GONE);
            }else {
                mTitleTv.setText(pageTitle);
            }
        }

        // Created after the views are bound; JumpPay links post message 1 to it.
        payHandler = new PayHandler(this);
    }

    private Handler payHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state view is built before setContentView, but wrapContent has to wait until
        // ButterKnife has bound mContentLayout.
        statusManager = new LoadingStateView.Builder(this).build();
        statusManager.setRetryListener(new UrlReloadListener(this));
        setContentView(R.layout.activity_common_webview);
        ButterKnife.bind(this);

        statusManager.wrapContent(mContentLayout, true);

        setTitleVisible(false);
        setStatusBarVisible(false);

        // Must come before initWebView, which passes this handler to the JS bridge.
        mainHandler3 = new Handler();
        // 通过WXAPIFactory工厂，获取IWXMAPI的实例
        wxApi = WXAPIFactory.createWXAPI(MyWebViewActivity.this,
                AppConfig.wxAppId);

        initWebView();

        // Runs after binding because it sets the title and toolbar views.
        readIntentExtras();
    }

    /**
     * Appends Type, way, nodeId, the user's crypto key as k and member id as u, then
     * LoginChecker's parameters. It joins with "&" when the address already has a "?" and with "?"
     * otherwise. Example: "page?id=5" for a logged-out user becomes
     * "page?id=5&Type=1&way=Android&nodeId=N&k=&u=0" followed by those parameters.
     */
    final String buildPageUrl() {
        String cryptoCer = "";
        String userId = "0";
        if (AppState.user != null) {
            cryptoCer = AppState.user.getCryptoCer();
            userId = AppState.user.getMemberId();
        }
        String url;
        if (!TextUtils.isEmpty(pageUrl) && pageUrl.contains("?")) {
            url = pageUrl + "&Type=1&way=Android&nodeId=" + AppConfig.getNodeId() + "&k=" + cryptoCer + "&u=" + userId + LoginChecker.getUrlParams(this);
        } else {
            url = pageUrl + "?Type=1&way=Android&nodeId=" + AppConfig.getNodeId() + "&k=" + cryptoCer + "&u=" + userId + LoginChecker.getUrlParams(this);
        }

        AppLog.debug("aa", "openWeb->" + pageUrl);

        return url;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MobclickAgent.onPageEnd("MyWebViewActivity");

        // Zoom controls are switched on and the view is hidden. The destroy then waits for the
        // zoom-controls timeout, after which WebViewDestroyer destroys the view and nulls
        // mWebView.
        this.mWebView.getSettings().setBuiltInZoomControls(true);
        this.mWebView.setVisibility(View.GONE);

        final long delayTime = ViewConfiguration.getZoomControlsTimeout();

        new Handler().postDelayed(new WebViewDestroyer(this), delayTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the built URL only once; later resumes only report to analytics.
        if (firstLoad) {
            mWebView.loadUrl(buildPageUrl());
            MobclickAgent.onPageStart("MyWebViewActivity");
            firstLoad = false;
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String imgPath = "";
        // Any non-OK result, from any request, falls through to sendPayBroadcast, which does
        // nothing when no file input is waiting.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                Uri pickImgUri = data.getData();

                if (pickImgUri != null) {
                    // A null path shows the storage-permission toast and leaves imgPath empty, so
                    // the input is cancelled further down.
                    imgPath = BitmapUtil.getPath(this, pickImgUri);

                    if (imgPath == null) {
                        ToastUtil.getInstance(this).show("图片获取失败, 请检查设备储存权限");

                    }
                } else {
                    ToastUtil.getInstance(this).show("图片获取失败, 请检查设备储存权限");
                }
            } else if (requestCode == REQUEST_CAMERA) {

                // The camera's small "data" bitmap is saved as "avatar" under FileUtil.imageDir,
                // and that file's path is used.
                Bitmap bm = (Bitmap) data.getExtras().get("data");

                if (bm != null) {
                    File f1 = FileUtil.saveBitmap(bm, FileUtil.imageDir, "avatar");
                    imgPath = f1.getAbsolutePath();
                }
            }

            if (this.filePathCallback == null && this.filePathCallbacks == null) {
                return;
            }

            // A found path goes to the pending callback as a file Uri; no path cancels the input
            // with null instead.
            if (!TextUtils.isEmpty(imgPath)) {
                Uri pickImgUri = Uri.fromFile(new File(imgPath));
                if (this.filePathCallback != null) {
                    this.filePathCallback.onReceiveValue(pickImgUri);
                    this.filePathCallback = null;
                } else if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(new Uri[]{pickImgUri});
                    this.filePathCallbacks = null;
                }
            } else {
                sendPayBroadcast();
            }

        } else {
            sendPayBroadcast();
        }
    }

    /**
     * Answers the pending file input with null and clears it, so the page's chooser is cancelled
     * rather than left waiting.
     */
    final void sendPayBroadcast() {
        if (this.filePathCallback == null && this.filePathCallbacks == null) {
            return;
        }

        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
            this.filePathCallback = null;
        } else if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            this.filePathCallbacks = null;
        }

    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            super.onPageFinished(view, url);
            AppLog.debug("aaa", "onPageFinished");
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            AppLog.debug("aaa", "onPageStarted");
            // Showing content at every page start clears an earlier error view after a retry or a
            // navigation.
            statusManager.showContent();
        }

        @Override
        public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only failures of the main document switch to the error view; failed sub-resources
            // are just logged.
            if (request != null && request.isForMainFrame()) {
                statusManager.showError();
            }
            AppLog.debug("aaa", "onReceivedError");
        }

        /**
         * 仅处理页面地址本身的HTTP错误
         *
         * @param view
         * @param request
         * @param errorResponse
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedHttpError(android.webkit.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

            // The request-based callback only exists from API M on, hence the guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (request != null) {
                    if (request.isForMainFrame()) {
                        statusManager.showError();
                        AppLog.debug("aaa", "onReceivedHttpError : statusCode --> " + errorResponse.getStatusCode());
                    }
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {

            AppLog.debug(TAG, "aaa:" + url);
            if (url.startsWith("protocol://")) {
                String command = url.replaceAll("protocol://", "");
                String[] params = command.split("&");

                if (command.contains("JumpPay")) {

                    if (params != null && params.length > 0) {
                        for (int i = 0; i < params.length; i++) {
                            if (params[i].startsWith("OrderId=") && command.contains("JumpPay")) {
                                orderId = params[i].replace("OrderId=", "");
                                AppLog.debug("aaa", "mOrderId ---> " + orderId);
                                payHandler.sendEmptyMessage(1);
                            }
                        }
                    }

                    // After the payment is started, the page is reloaded from the bare pageUrl,
                    // without buildPageUrl's parameters.
                    view.loadUrl(pageUrl);

                } else if (command.contains("JumpWxPay")) {

                    // Splits the undecoded URL, URL-decodes the part after "JumpWxPay&Data=" and
                    // reads it as JSON whose appid, partnerid, prepayid, noncestr, timestamp,
                    // package and sign fill the PayReq. If there is no data part, it returns false
                    // so the WebView handles the URL itself.
                    String[] urls = url.split("JumpWxPay&Data=");
                    if (urls.length < 2) {
                        return false;
                    }
                    String orderStr = urls[1];

                    JSONObject jsonV;
                    try {

                        jsonV = new JSONObject(URLDecoder.decode(orderStr, "utf-8"));
                        PayReq req = new PayReq();
                        req.appId = jsonV.getString("appid");
                        req.partnerId = jsonV.getString("partnerid");
                        req.prepayId = jsonV.getString("prepayid");
                        req.nonceStr = jsonV.getString("noncestr");
                        req.timeStamp = jsonV.getString("timestamp");
                        req.packageValue = jsonV.getString("package");
                        req.sign = jsonV.getString("sign");
                        req.extData = "app data";
                        wxApi.sendReq(req);

                    } catch (JSONException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                        AppLog.error(TAG, "alipay:" + e.getMessage());
                        showToast("支付失败, 请重新进入再支付");
                    }

                } else if (command.contains("JumpAliPay")) {// 支付宝 支付

                    try {
                        // Unlike the WeChat branch, the whole URL is decoded before splitting, and
                        // a non-empty order string goes to startPay.
                        url = URLDecoder.decode(url, "utf-8");
                        String[] urls = url.split("JumpAliPay&Data=");

                        if (urls.length > 1) {
                            String orderStr = urls[1];
                            if (!TextUtils.isEmpty(orderStr)) {
                                startPay(orderStr);
                            }
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        AppLog.error(TAG, "alipay:" + e.getMessage());
                        showToast("支付失败, 请重新进入再支付");
                    }
                }

            } else {
                // Other links load in this same WebView, and the method returns true for them.
                view.loadUrl(url);
            }

            return true;

        }

        @Override
        public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            statusManager.showError();
            AppLog.debug("aaa", "onReceivedError : errorCode --> " + errorCode + "  failingUrl:" + failingUrl + "  description" + description);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back in web history only when there is history and the state view reports state 0.
        // If the current page is exactly pageUrl, as after a JumpPay reload, the activity closes
        // instead.
        if (mWebView != null && mWebView.canGoBack()
                && statusManager.getState() == 0) {

            if (!TextUtils.isEmpty(pageUrl)&&pageUrl.equals(mWebView.getUrl())){
                super.onBackPressed();
            }else {
                mWebView.goBack();
            }
            return;
        }
        super.onBackPressed();
    }

    final void showImageChooser() {

        // Offers gallery and camera; the dismiss listener is attached only if show returned a
        // dialog.
        ActionSheetDialog dialog = new ActionSheetDialog.ActionSheetBuilder(this)
                .setShowCancel(true)
                .addItem("图库", new GalleryOptionListener(this))
                .addItem("拍照", new CameraOptionListener(this)).show();

        if (dialog != null) {
            dialog.setDismissListener(new WebViewDialogCallback(this));
        }
    }

    @Override
    public void onShareSuccess() {
        if (mWebView != null) {
            // Calls the page's own shareSucess script function to report the share.
            mWebView.loadUrl("javascript:shareSucess()");
        }
    }

    /**
     * 返回与关闭按钮点击
     *
     * @param view
     */
    @OnClick({R.id.back_ib, R.id.close_ib})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.back_ib) {
            onBackPressed();
        } else if (id == R.id.close_ib) {
            // Close skips web history by calling the superclass directly, while back goes through
            // onBackPressed.
            super.onBackPressed();
        }
    }

    /**
     * 支付成功后更新付费等级并关闭页面
     */
    @Override
    public void onPaySuccess() {
        // Grade "1" or "2" becomes "3", and "3" or anything else becomes "0". This applies to the
        // sports grade when appType is 1 and to the other grade otherwise; after that isTraced is
        // set and the activity finishes.
        if (AppState.user != null) {
            if (AppConfig.appType == 1) {
                if (AppState.user.getSportsPayGrade().equals("1")
                        || AppState.user.getSportsPayGrade().equals("2")) {
                    AppState.user.setSportsPayGrade("3");
                } else if (AppState.user.getSportsPayGrade().equals("3")) {
                    AppState.user.setSportsPayGrade("0");
                } else {
                    AppState.user.setSportsPayGrade("0");
                }
            } else {
                if (AppState.user.getDfwPayGrade().equals("1")
                        || AppState.user.getDfwPayGrade().equals("2")) {
                    AppState.user.setDfwPayGrade("3");
                } else if (AppState.user.getDfwPayGrade().equals("3")) {
                    AppState.user.setDfwPayGrade("0");
                } else {
                    AppState.user.setDfwPayGrade("0");
                }
            }
        }

        AppState.isTraced = true;
        this.finish();

    }

    /**
     * EventBus delivers this on the main thread. When logged in, it reloads so that the current
     * user's key and id are read into the URL again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySuccess(sendPlaySuccess message) {


        if (LoginChecker.isLoggedIn()) {
            mWebView.loadUrl(buildPageUrl());
        }

    }
}
