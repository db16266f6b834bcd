/*
 * Hosts a web page inside a fragment and lets the page start payments, pick or take photos and
 * call native code, with a loading or error state shown around it. onCreate reads the page URL
 * from the arguments, and onCreateView inflates the layout and registers for events. onLazyLoad
 * then builds the WebView, so the WebView is null until lazy loading, and setUrl, onRetry and
 * handleBackPressed check for that. Every load goes through buildUrlWithParams, which appends app,
 * device and user fields to the stored URL. The nested client classes hold only weak references
 * back to the fragment; ChromeClient fills the fragment's pending file-chooser callbacks, and
 * onActivityResult or cancelFileChooser answers them.
 */
package com.lansator.bst.widget.webview;

import com.lansator.util.AppUtil;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.umeng.analytics.AnalyticsConfig;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.login.BindMobileActivity;
import com.lansator.bst.biz.product.analysis.pay.PaymentTool;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.BitmapUtil;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ToastUtil;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import com.lansator.course.widget.web.NestedWebView;

public class CommonWebFragment extends BaseFragment implements LoadingStateView.OnRetryListener, PaymentTool.PayResultListener {

    /**
     * Argument key under which newInstance stores the page URL and onCreate reads it back.
     */
    public static final String URL_ARG = "params_url";

    private static final String logTag = "web";

    private WebView webView;

    private LoadingStateView pageStatus;

    private String url;

    private FrameLayout containerLayout;

    private PaymentTool paymentTool;

    private WebPageListener pageListener;

    private JsBridge jsBridge;

    /**
     * Pending single-Uri callback set by the openFileChooser overloads; it is answered once and
     * then cleared, so a later result cannot reach it.
     */
    private ValueCallback<Uri> filePathCallback;

    /**
     * Pending array callback set by onShowFileChooser; onActivityResult sends the picture to it
     * inside a one-element array.
     */
    private ValueCallback<Uri[]> filePathCallbacks;

    /**
     * Request codes matched in onActivityResult: gallery pick versus camera capture.
     */
    public static final int REQUEST_PICK_IMAGE = 0x10;

    public static final int REQUEST_CAMERA = 0x20;

    private View mView;

    /**
     * Resolves the pending chooser with null so the page's file input is released;
     * filePathCallback is checked first, and only one callback is answered per call.
     */
    final void cancelFileChooser() {
        if (filePathCallback != null || filePathCallbacks != null) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            } else {
                filePathCallbacks.onReceiveValue(null);
                filePathCallbacks = null;
            }
        }
    }

    /**
     * Page URL with only the default query fields; it is an empty string once the activity is gone
     * or finishing.
     */
    private String buildUrl() {
        return buildUrlWithParams(null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebView() {
        // Built from the application context and added to the container found in onCreateView, so
        // onCreateView must have run first; the clients and download handler each keep a weak
        // reference to this fragment.
        webView = new NestedWebView(getActivity().getApplicationContext());
        WebSettings settings = webView.getSettings();
        containerLayout.addView(webView);

        webView.setWebViewClient(new PageClient(this));
        webView.setWebChromeClient(new ChromeClient(this));
        webView.setDownloadListener(new DownloadHandler(this));

        // Wide viewport with overview mode fits the page width to the screen; JavaScript and DOM
        // storage are needed by the page scripts and the jsObj bridge.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAllowFileAccess(false);

        // LOAD_NO_CACHE sends each load to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //android高版本兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, compatibility mode lets an HTTPS page load some HTTP
            // sub-resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(settings.getMixedContentMode());
        }
        int sdkInt = Build.VERSION.SDK_INT;

        // Registered before the first loadUrl so scripts on the first page can reach it as
        // window.jsObj; it is released in onDestroy.
        jsBridge = new JsBridge(getActivity());
        webView.addJavascriptInterface(jsBridge, "jsObj");
        webView.loadUrl(buildUrl());
    }

    /**
     * Reloads the page with pay=1 added to the default fields, sends the user to
     * BindMobileActivity when no mobile number is stored, then asks PayHelper to refresh the
     * balance. It uses webView directly, so initWebView must have run.
     */
    private void openPayPage() {
        Map<String, String> params = new HashMap<>();
        params.put("pay", "1");
        webView.loadUrl(buildUrlWithParams(params));
        User user = UserService.getInstance().getUser(getActivity());
        String mobile = user.getMobile();
        if (TextUtils.isEmpty(mobile)) {
            startActivity(new Intent(getContext(), BindMobileActivity.class));
        }

        new PayHelper(getContext()).refreshBalance();
    }

    private void showPhotoDialog() {
        // Offers two items in order, pick image and then take photo, plus a cancel entry; each
        // item and the dismiss action get a listener built on this fragment.
        ActionSheetDialog photoDialog = new ActionSheetDialog.ActionSheetBuilder(this)
                .setShowCancel(true)
                .addItem("选择图片", new BetCommitClickListener(this))
                .addItem("拍照", new MessageChatContract(this))
                .show();

        if (photoDialog != null) {
            photoDialog.setDismissListener(new InputPostRunnable(this));
        }

    }

    /**
     * Creation path the fragment relies on: onCreate reads URL_ARG from getArguments(), which is
     * null if no arguments were set.
     */
    public static CommonWebFragment newInstance(String url) {
        CommonWebFragment fragment = new CommonWebFragment();

        Bundle args = new Bundle();
        args.putString(URL_ARG, url);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The WebView is built here, when BaseFragment triggers the lazy load, and not in
        // onCreateView.
        initWebView();
    }

    /**
     * Returns true when the back press was consumed. With history present it goes back one page,
     * except when the WebView shows exactly the stored url; then it hands the press to the
     * activity. With no history or no WebView it returns false so the caller handles it.
     */
    public boolean handleBackPressed() {
        if (webView != null) {
            if (webView.canGoBack()) {
                if (!TextUtils.isEmpty(url) && TextUtils.equals(url, webView.getUrl())) {
                    getActivity().onBackPressed();
                } else {
                    webView.goBack();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPayResultReported(int code) {
        openPayPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results, such as a cancelled picker or camera, release the pending chooser with
        // null.
        if (resultCode == Activity.RESULT_OK) {

            // Stays empty for unknown request codes and missing images, which leads to
            // cancelFileChooser; a null from BitmapUtil is also treated as empty by
            // TextUtils.isEmpty.
            String picturePath = "";
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    Uri uri = data.getData();
                    if (uri != null) {
                        picturePath = BitmapUtil.getRealPathFromUri(getActivity(), uri);
                        if (picturePath == null) {
                            ToastUtil.with(getActivity()).show("图片获取失败, 请检查设备储存权限");
                        }
                    } else {
                        ToastUtil.with(getActivity()).show("图片获取失败, 请检查设备储存权限");
                    }
                    break;
                case REQUEST_CAMERA:
                    Bundle extras = data.getExtras();
                    // The camera returns its picture as a Bitmap under the "data" extra; it is
                    // written to FileUtil.IMAGE_DIR as avatar, and that file's path is used.
                    Bitmap bitmap = (Bitmap) extras.get("data");
                    if (bitmap != null) {
                        picturePath = FileUtil.saveBitmap(bitmap, FileUtil.IMAGE_DIR, "avatar").getAbsolutePath();
                    }
                    break;
            }
            // A result that no page asked for, for example a picture picked while no chooser is
            // pending, stops here.
            if (filePathCallback == null && filePathCallbacks == null) {
                return;
            }
            if (!TextUtils.isEmpty(picturePath)) {

                // Both callback forms receive a file Uri built from the saved path, and each is
                // cleared after use so it is answered only once.
                Uri result = Uri.fromFile(new File(picturePath));
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                } else {
                    filePathCallbacks.onReceiveValue(new Uri[]{result});
                    filePathCallbacks = null;
                }
            } else {
                cancelFileChooser();
            }
        } else {
            cancelFileChooser();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PaymentTool reports back to this fragment through onPayResultReported and
        // onPayStatusUpdated.
        paymentTool = new PaymentTool(getActivity());
        paymentTool.setPayListener(this);

        // Retry taps on the error state arrive in onRetry.
        pageStatus = new LoadingStateView.Builder(getActivity()).build();
        pageStatus.setRetryListener(this);

        Bundle params = getArguments();
        url = params.getString(URL_ARG);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // pageStatus wraps the layout so it can switch between content and error views;
        // initWebView later adds the WebView to web_container_layout.
        mView = pageStatus.inflateView(R.layout.fragment_common_web_view);
        containerLayout = (FrameLayout) mView.findViewById(R.id.web_container_layout);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (jsBridge != null) {
            jsBridge.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The WebView is detached from its parent before destroy() is called.
        containerLayout.removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPayStatusUpdated(int code) {

    }

    /**
     * Replaces the base URL. It reloads at once only when the WebView exists; otherwise
     * initWebView loads the new value later.
     */
    public void setUrl(String url) {
        this.url = url;
        if (webView != null) {
            webView.loadUrl(buildUrl());
        }
    }

    @Override
    public void onRetry() {
        if (webView != null) {
            webView.loadUrl(buildUrl());
        }
    }

    private static class PageClient extends WebViewClient {

        /**
         * Weak so the client does not keep the fragment reachable; each callback returns early
         * once the reference is cleared.
         */
        private WeakReference<CommonWebFragment> fragmentRef;

        PageClient(CommonWebFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            AppLog.logInfo(logTag, "onPageFinished");
            CommonWebFragment fragment = fragmentRef.get();
            if (null == fragment) return;
            fragment.pageStatus.showContent();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            CommonWebFragment fragment = fragmentRef.get();
            if (null == fragment) return;
            AppLog.logInfo(logTag, "onPageStarted");
            // The content view is shown both at start and at finish, so a retry after an error
            // switches back as soon as the new load begins.
            fragment.pageStatus.showContent();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            CommonWebFragment fragment = fragmentRef.get();
            if (null == fragment) return;
            AppLog.logInfo(logTag, "onReceivedError");
            // Only main-frame failures, or a null request, show the error view; failed images or
            // scripts leave the page visible.
            if (request == null || request.isForMainFrame()) {
                fragment.pageStatus.showError();
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            CommonWebFragment fragment = fragmentRef.get();
            if (null == fragment) return;
            // Only an HTTP error on the page URL itself shows the error view; the failing URL is
            // compared with a freshly built URL that includes the current user fields.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request != null) {
                if (TextUtils.equals(request.getUrl().toString(), fragment.buildUrl())) {
                    AppLog.logInfo(logTag, "onReceivedHttpError : statusCode --> " + errorResponse.getStatusCode());
                    fragment.pageStatus.showError();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AppLog.logInfo(logTag, "overrideUrl:" + url);
            CommonWebFragment fragment = fragmentRef.get();
            if (null == fragment) return false;
            if (url.startsWith("protocol://")) {

                String replace = url.replaceAll("protocol://", "");
                String[] strings = replace.split("&");

                if (replace.contains("JumpPay")) {

                    if (strings.length > 0) {
                        for (String s : strings) {

                            if (s.startsWith("OrderId=")
                                    && replace.contains("JumpPay")) {

                                fragment.paymentTool.startPayTask(s.replace("OrderId=", ""));
                            }
                        }
                    }
                    view.loadUrl(fragment.buildUrl());
                } else if (replace.contains("JumpWxPay")) {

                    // Only the part after JumpWxPay&Data= is URL-decoded and parsed as JSON; its
                    // seven fields are copied into a PayReq, which PaymentTool sends. A missing
                    // data part returns false so the WebView handles the URL itself.
                    String s = "JumpWxPay&Data=";
                    String[] split = url.split(s);
                    if (split.length < 2) {
                        return false;
                    }

                    String data = split[1];
                    try {
                        JSONObject jsonObject = new JSONObject(URLDecoder.decode(data, "utf-8"));

                        PayReq req = new PayReq();

                        req.appId = jsonObject.getString("appid");
                        req.partnerId = jsonObject.getString("partnerid");
                        req.prepayId = jsonObject.getString("prepayid");
                        req.nonceStr = jsonObject.getString("noncestr");
                        req.timeStamp = jsonObject.getString("timestamp");
                        req.packageValue = jsonObject.getString("package");
                        req.sign = jsonObject.getString("sign");
                        req.extData = "app data";
                        fragment.paymentTool.sendWxRequest(req);
                    } catch (JSONException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                        AppLog.logDebug(logTag, "alipay:" + e.getMessage());
                        ToastUtil.with(fragment.getActivity()).show("支付失败, 请重新进入再支付");
                    }
                } else if (replace.contains("JumpAliPay")) {

                    try {
                        // Unlike the JumpWxPay branch, the whole URL is decoded before splitting,
                        // and everything after JumpAliPay&Data= is passed to PaymentTool as is; an
                        // empty data part does nothing.
                        url = URLDecoder.decode(url, "utf-8");

                        String s = "JumpAliPay&Data=";
                        String[] split = url.split(s);
                        if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                            String payData = split[1];

                            AppLog.logInfo(logTag, "alipay Data:" + payData);
                            fragment.paymentTool.requestPermissionsThenPay(payData);
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        AppLog.logDebug(logTag, "alipay:" + e.getMessage());
                        ToastUtil.with(fragment.getActivity()).show("支付失败, 请重新进入再支付");
                    }
                }

            } else {
                // Ordinary links load in this same WebView rather than an outside browser.
                view.loadUrl(url);
                return true;
            }

            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            CommonWebFragment fragment = fragmentRef.get();
            if (null == fragment) return;
            AppLog.logInfo(logTag, "onReceivedError : errorCode --> " + errorCode + "  failingUrl:" + failingUrl + "  description" + description);
            fragment.pageStatus.showError();
        }
    }

    /**
     * Turns JavaScript alerts into native dialogs, routes file-input requests into the photo
     * dialog and forwards progress and title to pageListener.
     */
    static class ChromeClient extends WebChromeClient {
        private WeakReference<CommonWebFragment> fragmentRef;

        ChromeClient(CommonWebFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            CommonWebFragment fragment = fragmentRef.get();
            // Without a live fragment and activity no dialog can be shown, so the default WebView
            // handling is used.
            if (null == fragment || null == fragment.getActivity()) return super.onJsAlert(view, url, message, result);

            // The JsResult goes to the cancel, negative and positive listeners; returning true
            // tells the WebView the alert is handled here.
            new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(message)
                    .setOnCancelListener(new DelayedImageRunnable(this, result))
                    .setNegativeButton("取消", new LayoutListener(this, result))
                    .setPositiveButton("确定", new ExpertListListener(this, result))
                    .create()
                    .show();
            return true;
        }

        /**
         * Not overrides: these overloads match the signatures that older WebView versions look up.
         * They store the single-Uri callback that onActivityResult or cancelFileChooser later
         * answers.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            CommonWebFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.filePathCallback = valueCallback;
            fragment.showPhotoDialog();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            CommonWebFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.filePathCallback = valueCallback;
            fragment.showPhotoDialog();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            CommonWebFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            fragment.filePathCallbacks = filePathCallback;
            fragment.showPhotoDialog();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            CommonWebFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (fragment.pageListener != null) {
                fragment.pageListener.onProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            CommonWebFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (fragment.pageListener != null) {
                fragment.pageListener.onTitleReceived(title);
            }
        }
    }

    /**
     * Downloads are not fetched in the app: the URL is passed to
     * ProfileNavigator.createViewIntent, and that intent is started.
     */
    private static class DownloadHandler implements DownloadListener {

        private WeakReference<CommonWebFragment> fragmentRef;

        DownloadHandler(CommonWebFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            if (null == fragmentRef || null == fragmentRef.get()) return;
            CommonWebFragment fragment = fragmentRef.get();
            fragment.startActivity(ProfileNavigator.createViewIntent(fragment.getContext(), url));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        onRetry();
    }

    public void setPageListener(WebPageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Host callback for the page title and loading progress, fed by ChromeClient.
     */
    public interface WebPageListener {
        void onTitleReceived(String title);

        void onProgress(int progress);
    }

    /**
     * Returns an empty string when the activity is absent or finishing. Otherwise it fills the
     * fixed app fields and adds the user's certificate, member id and name, then lays params over
     * them, so an entry replaces any default with the same key. For example, params {pay=1} adds
     * pay=1 next to Type=1 and way=Android; WebViewUtil.appendParams joins the map to this.url.
     */
    private String buildUrlWithParams(Map<String, String> params) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return "";
        }
        Map<String, Object> urlparams = new ArrayMap<>();
        urlparams.put("Type", "1");
        urlparams.put("way", "Android");
        urlparams.put("nodeId", AppConfig.NODE_ID);
        urlparams.put("version", String.valueOf(AppUtil.getVersionCode(getActivity())));
        urlparams.put("versionCode", String.valueOf(AppUtil.getVersionCode(getActivity())));
        urlparams.put("versionName", String.valueOf(AppUtil.getVersionName(getActivity())));
        urlparams.put("Serial", AppUtil.getDeviceSerial(getActivity()));
        urlparams.put("device", String.valueOf(AppState.firstTabIndex));
        urlparams.put("client", AppConfig.CLIENT);
        urlparams.put("app", "1");
        String channel = AnalyticsConfig.getChannel(getActivity());
        urlparams.put("packageChanel", channel);
        urlparams.put("lang", AppConfig.LANG);

        String k = "";
        String u = "";
        String userName = "";
        UserService userService = UserService.getInstance();
        // A user id of "0" counts as logged out, and all three user fields stay empty.
        if (!"0".equals(userService.getUser(getActivity()).getUserId())) {
            User user = userService.getUser(getActivity());
            k = user.getCryptoCer();
            u = user.getMemberId();
            userName = user.getMemberName();
        }
        urlparams.put("memberId", u);
        urlparams.put("cer", k);
        urlparams.put("memberName", userName);

        // The same certificate and member id are sent again under the short keys k and u.
        urlparams.put("k", k);
        urlparams.put("u", u);

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlparams.put(entry.getKey(), entry.getValue());
            }
        }

        String url = WebViewUtil.appendParams(this.url, urlparams);

        AppLog.logInfo(logTag, "url:" + url);
        return url;
    }
}
