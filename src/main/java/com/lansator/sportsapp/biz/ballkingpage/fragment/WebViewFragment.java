package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.match.ShareJsBridge;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewFragment extends BaseFragment {

    /**
     * Argument keys read in onCreate and loadPageUrl; newInstance is where they are filled.
     */
    public static final String PARAMS_URL = "params_url";
    public static final String PARAMS_IS_VP = "params_is_vp";

    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * 订单id
     */
    private String orderId;

    /**
     * Holds the raw argument at first. After loadPageUrl it holds the full URL with appended
     * parameters, which the client uses for same-host checks and HTTP-error matching and reloads
     * after JumpPay.
     */
    private String url = "";
    /**
     * True when the fragment sits in a pager, which defers the first load to onLazyLoad.
     */
    private boolean isVp = false;

    /**
     * Created in initViews and shared with ShareJsBridge; the JumpPay branch posts empty message 1
     * to it.
     */
    private Handler handler;
    private IWXAPI wxApi;//微信支付实例

    private ShareJsBridge jsInterface;

    private LoadingStateView loadingLayout;

    /**
     * Must run after ButterKnife binding because it configures mWebView. The handler is created
     * before initWebSettings because the bridge is constructed with it.
     */
    private void initViews() {
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID");
        handler=new Handler();
        AppLog.logInfo("aaa", "url:" + url);
        mWebView.setWebViewClient(new PayWebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        initWebSettings();
    }

    /**
     * Rebuilds the URL from the arguments on every call, so repeated calls on retry or play
     * success don't stack parameters onto an earlier result.
     */
    final void loadPageUrl() {
        // Anonymous users send an empty k and a u of "0".
        String k = "";
        String u = "0";
        if (AppState.user != null) {
            k = AppState.user.getCryptoCer();
            u = AppState.user.getMemberId();
        }

        url = getArguments().getString(PARAMS_URL);
        if (TextUtils.isEmpty(url)) {
            loadingLayout.showErrorText("页面加载失败");
            return;
        }

        // Which helper supplies the next parameters depends on whether the URL already has a query
        // string.
        if (url.contains("?")) {
            url += LoginChecker.getQueryTail(getActivity());
        } else {
            url += LoginChecker.getQueryHead(getActivity());
        }
        url += "&Type=1&way=Android&nodeId=" + AppConfig.getNodeId();
        // 登录凭证不写入日志
        AppLog.logInfo("aaa", "url:" + url);
        url += "&k=" + k + "&u=" + u;
        mWebView.loadUrl(url);
    }

    /**
     * JavaScript is enabled and ShareJsBridge is exposed to page scripts as jsObj. LOAD_NO_CACHE
     * ignores cached copies, so each load reaches the network with the current parameters.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebSettings() {
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        jsInterface = new ShareJsBridge(getActivity(), handler);
        mWebView.addJavascriptInterface(jsInterface, "jsObj");
    }

    /**
     * Standalone variant: the page loads in onActivityCreated instead of waiting for lazy loading.
     */
    public static WebViewFragment newInstance(String url) {
        return newInstance(url, false);
    }

    /**
     * The pager case loads here. Because of the isVp checks here and in onActivityCreated, only
     * one of the two lifecycle paths loads the page.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        if (isVp) {
            loadPageUrl();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isVp) {
            loadPageUrl();
        }
    }


    /**
     * Reads the arguments early so isVp is known before onActivityCreated and onLazyLoad decide
     * which of them loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        url = bundle.getString(PARAMS_URL);
        isVp = bundle.getBoolean(PARAMS_IS_VP);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadingLayout = new LoadingStateView.Builder(getActivity()).build();
        // The retry action on the loading wrapper reruns the full URL build and load.
        loadingLayout.setRetryListener(() -> loadPageUrl());
        View contentView = loadingLayout.inflateView(R.layout.fragment_game_web);
        ButterKnife.bind(this, contentView);
        initViews();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The values go into the arguments bundle so they survive fragment recreation and can be read
     * back in onCreate.
     */
    public static WebViewFragment newInstance(String url, boolean isVp) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_URL, url);
        bundle.putBoolean(PARAMS_IS_VP, isVp);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads on the main thread after a play-success event, but only for a logged-in user, so the
     * new URL carries the current k and u values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaySuccess(sendPlaySuccess playSuccess) {
        if (LoginChecker.isLoggedIn()) {
            loadPageUrl();
        }
    }

    /**
     * Maps WebView callbacks onto the loading view and routes navigation. shouldOverrideUrlLoading
     * returns true on every path, so each navigation is handled here rather than by the WebView's
     * default.
     */
    public class PayWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            AppLog.logInfo("aaa", "onPageFinished");
            // Switches the loading view to the web content once a page finishes.
            loadingLayout.showContent();

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            AppLog.logInfo("aaa", "onPageStarted");

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures show the error view; a failed image or script inside a
            // working page does not.
            if (request != null && request.isForMainFrame()) {
                loadingLayout.showError();
            }
            AppLog.logInfo("aaa", "onReceivedError");
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // This callback exists only from API 23 (M), hence the annotation and runtime check.
            // Only an HTTP error on the exact loaded URL shows the error view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (request != null && TextUtils.equals(request.getUrl().toString(), url)) {
                    loadingLayout.showError();
                    AppLog.logInfo("aaa", "onReceivedHttpError : statusCode --> " + errorResponse.getStatusCode());
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AppLog.logInfo("aaa", "shouldOverrideUrlLoading url:" + url);
            //支付
            if (url.startsWith("protocol://")) {
                String alipay_result = "";
                String path = url.replaceAll("protocol://", "");
                String[] params = path.split("&");
                if (path.contains("JumpPay")) {
                    if (params != null && params.length > 0) {
                        for (int i = 0; i < params.length; i++) {
                            String param = params[i];
                            if (param.startsWith("OrderId=") && path.contains("JumpPay")) {
                                orderId = param.replace("OrderId=", "");
                                AppLog.logInfo("aaa", "mOrderId ---> " + orderId);

                                handler.sendEmptyMessage(1);
                            }
                        }

                    }
                    view.loadUrl(WebViewFragment.this.url);
                } else if (path.contains("JumpWxPay")) {//微信支付
                    // The WeChat payload follows "JumpWxPay&Data=" as URL-encoded JSON. Its fields
                    // are copied into a PayReq and sent to the WeChat app, and a malformed payload
                    // only prints a stack trace.
                    String[] wxdata = url.split("JumpWxPay&Data=");
                    try {
                        JSONObject json = new JSONObject(URLDecoder.decode(wxdata[1], "utf-8"));
                        PayReq req = new PayReq();
                        req.appId = json.getString("appid");
                        req.partnerId = json.getString("partnerid");
                        req.prepayId = json.getString("prepayid");
                        req.nonceStr = json.getString("noncestr");
                        req.timeStamp = json.getString("timestamp");
                        req.packageValue = json.getString("package");
                        req.sign = json.getString("sign");
                        req.extData = "app data";
                        //发起支付，跳转到微信客服端
                        wxApi.sendReq(req);
                    } catch (JSONException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (path.contains("JumpAliPay")) {//支付宝支付
                    // For Alipay the whole URL is decoded before splitting, so the text after
                    // "JumpAliPay&Data=" is in plain form.
                    try {
                        alipay_result = URLDecoder.decode(url, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    String[] alidata = alipay_result.split("JumpAliPay&Data=");//支付宝数据
                    if (alidata.length > 1 && !TextUtils.isEmpty(alidata[1])) {
                        final String orderInfo = alidata[1];
                    }
                }
            } else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebViewFragment.this.url).getHost())) {
                view.loadUrl(url);
            } else {
                // 站外页面交给浏览器打开，不在带 jsObj 的页面里加载
                try {
                    // If no app can open the link, the exception is caught and the tap does
                    // nothing.
                    startActivity(ProfileNavigator.createViewIntent(getActivity(), url));
                } catch (ActivityNotFoundException e) {
                }
            }

            return true;
        }

        /**
         * Older signature of the error callback; it shows the error view without checking which
         * frame failed.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadingLayout.showError();
            AppLog.logInfo("aaa", "onReceivedError : errorCode --> " + errorCode
                    + "  failingUrl:" + failingUrl
                    + "  description" + description);
        }
    }
}
