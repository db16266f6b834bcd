package com.lansator.sportsapp.biz;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbStrUtil;
import com.ab.view.progress.AbHorizontalProgressBar;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.match.ShareJsBridge;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PayWebViewActivity extends BasePayActivity {
    private static final String TAG = "PayWebViewActivity";

    /**
     * Starting page URL once initData has appended its query parameters; onBackPressed compares
     * the current page to it, and a JumpPay link reloads it.
     */
    String url;
    String orderId;

    /**
     * Created in initData right after the first loadUrl call; handleUrlOverride sends it message 1
     * when a JumpPay link carries an OrderId.
     */
    private Handler handler;

    private IWXAPI wxApi;

    /**
     * Read from PAY_SCENE_KEY, default 0; scenes 1 and 2 leave out the ProductId and groupid
     * parameters when the URL is built.
     */
    private int payScene;
    public static final String TITLE_KEY = "title";
    public static final String URL_KEY = "url";
    public static final String GROUP_DATA_URL_KEY = "groupdata_url";
    public static final String PAY_SCENE_KEY = "PayScene";
    /**
     * The key string ends with a space, so senders must use this constant rather than retype it.
     */
    public static final String GROUP_ID_KEY = "groupId ";
    private String groupId;
    private int productId;

    /**
     * Registered in initData and unregistered in onDestroy; the two calls must stay paired.
     */
    private BroadcastReceiver payReceiver = new PayResultReceiver(this);
    /**
     * When true, which is also the default extra, a pending groupJson from the base class replaces
     * the title, URL and product id.
     */
    boolean groupDataUrlFlag = true;//groupdata_url
    private String titleText2;
    private String webServiceId;

    private View rootView;

    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.horizontalProgressBar)
    AbHorizontalProgressBar mProgressBar;

    @Override
    public void onBackPressed() {
        // Back walks the web history, except on the starting URL, where it leaves the activity
        // even if history remains.
        if (mWebView != null && mWebView.canGoBack()) {
            if (!TextUtils.isEmpty(url) && url.equals(mWebView.getUrl()))
                super.onBackPressed();
            else
                mWebView.goBack();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        ButterKnife.bind(this);

        // Must exist before any JumpWxPay link is handled, because handleUrlOverride sends the pay
        // request through it.
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID);
        setTitleVisible(false);
        setStatusBarVisible(false);

        // Clients, settings and the back listener are set here, before initData loads the first
        // page, so the first navigation already goes through JsWebViewClient.
        sendPayBroadcast();
        initData();
    }

    private void sendPayBroadcast() {
        mWebView.setWebViewClient(new JsWebViewClient());
        mWebView.setWebChromeClient(new PayWebChromeClient(this));
        configWebSettings();
        setLeftClickListener(new PayBackClickListener(this));
    }

    /**
     * Both shouldOverrideUrlLoading variants go to handleUrlOverride, whose true result means the
     * app handles every navigation itself.
     */
    public class JsWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrlOverride(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A null request becomes an empty URL, which is not a protocol link and so goes to
                // loadUrl.
                String url = request == null ? "" : request.getUrl().toString();
                return handleUrlOverride(view, url);
            } else {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
    }

    private void initData() {

        titleText2 = getIntent().getStringExtra(TITLE_KEY);
        url = getIntent().getStringExtra(URL_KEY);
        payScene = getIntent().getIntExtra(PAY_SCENE_KEY, 0);
        groupId = getIntent().getStringExtra(GROUP_ID_KEY);
        groupDataUrlFlag = getIntent().getBooleanExtra(GROUP_DATA_URL_KEY, true);
        productId = getIntent().getIntExtra("ProductId", 0);


        // All three reads run before any assignment, so a missing key throws before anything
        // changes and the intent values stay; finally clears groupJson either way, so it is
        // applied only once.
        if (super.groupJson != null && groupDataUrlFlag) {
            try {
                String groupTitle = super.groupJson.getString(TITLE_KEY);
                String groupUrl = super.groupJson.getString(URL_KEY);
                int groupProductId = super.groupJson.getInt("ProductId");
                titleText2 = groupTitle;
                url = groupUrl;
                productId = groupProductId;
            } catch (JSONException e) {
                AppLog.logDebug(TAG, "groupJson:" + e.getMessage());
            } finally {
                super.groupJson = null;
            }
        }
        webServiceId = getIntent().getStringExtra("webserviceid");
        AppLog.logInfo("Url", url);
        if (AbStrUtil.isEmpty(titleText2)) {
            titleText2 = "支付";
        }
        mTitleTv.setText(titleText2);
        // Example: scene 0, productId 7, groupId "g1" gives url + params +
        // "&ProductId=7&groupid=g1"; scenes 1 and 2 get only the NavigationHelper params.
        if (payScene == 1 || payScene == 2) {
            url = url + NavigationHelper.getUrlParams(this);
        } else {
            url = url + NavigationHelper.getUrlParams(this) + "&ProductId=" + productId + "&groupid=" + groupId;
        }

        AppLog.logInfo("aaaaa", url);
        // memberId is added only for logged-in users and only when the URL does not already
        // contain that text, so it is never added twice.
        if (NavigationHelper.isLoggedIn()) {
            if (!url.contains("memberId"))
                url = url + "&memberId=" + AppState.getUserId();
        }

        AppLog.logInfo("aaaa", url);
        mWebView.loadUrl(url);
        handler = new PayWebViewHandler(this);
        // Only broadcasts with exactly this action reach payReceiver.
        IntentFilter mIntentFilter = new IntentFilter("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST");
        registerReceiver(payReceiver, mIntentFilter);
    }

    /**
     * Zoom works by gesture with the on-screen buttons hidden, the cache is off so every load is
     * fetched fresh, and page scripts reach ShareJsBridge under the name jsObj.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void configWebSettings() {
        mWebView.getSettings().setBuiltInZoomControls(true);   // 支持缩放
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.addJavascriptInterface(new ShareJsBridge(this), "jsObj");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered whether or not mWebView exists; the remaining teardown
        // hides the view and delays ClearWebViewRunnable by the zoom-controls timeout.
        if (mWebView != null) {
            mWebView.clearView();
        }
        unregisterReceiver(payReceiver);

        if (mWebView == null) {
            return;
        }
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.setVisibility(View.GONE);
        long timeout = ViewConfiguration.getZoomControlsTimeout();
        new Handler().postDelayed(new ClearWebViewRunnable(this), timeout);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page timing ends here under TAG and starts again in onResume.
        com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(TAG);
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @OnClick({R.id.back_ib, R.id.close_ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button follows web history through onBackPressed; close skips history and
            // leaves through the base implementation.
            case R.id.back_ib:
                onBackPressed();
                break;
            case R.id.close_ib:
                super.onBackPressed();
                break;
        }
    }


    /**
     * Grade changes: "1" or "2" becomes "3", and any other value, "3" included, becomes "0";
     * appType 1 changes the sports grade, any other type the Dfw grade.
     */
    @Override
    public void onPaySuccess() {
        if (AppState.user != null) {
            if (AppConfig.appType == 1) {
                if (AppState.user.getSportsPayGrade().equals("1") || AppState.user.getSportsPayGrade().equals("2"))
                    AppState.user.setSportsPayGrade("3");
                else if (AppState.user.getSportsPayGrade().equals("3"))
                    AppState.user.setSportsPayGrade("0");
                else
                    AppState.user.setSportsPayGrade("0");
            } else {
                if (AppState.user.getDfwPayGrade().equals("1") || AppState.user.getDfwPayGrade().equals("2"))
                    AppState.user.setDfwPayGrade("3");
                else if (AppState.user.getDfwPayGrade().equals("3"))
                    AppState.user.setDfwPayGrade("0");
                else
                    AppState.user.setDfwPayGrade("0");
            }
        }

        // Only when a web service id is present is the id recorded in AppState.uniqueStrings and
        // RESULT_OK returned with the launching intent.
        if (!AbStrUtil.isEmpty(webServiceId)) {
            AppState.uniqueStrings.add(webServiceId);
            setResult(RESULT_OK, getIntent());
        }
        AppState.isTraced = true;
        finish();

    }

    private boolean handleUrlOverride(WebView view, String url) {
        AppLog.logInfo("aaa", "shouldOverrideUrlLoading url:" + url);
        if (url.startsWith("protocol://")) {
            String urlDecode = url.replaceAll("protocol://", "");
            String[] splitAnd = urlDecode.split("&");

            // Branches are tested in order JumpPay, JumpWxPay, JumpAliPay; "JumpWxPay" and
            // "JumpAliPay" do not contain "JumpPay", so they reach their own branches.
            if (urlDecode.contains("JumpPay")) {
                if (splitAnd != null && splitAnd.length > 0) {
                    for (int i = 0; i < splitAnd.length; i++) {
                        String item = splitAnd[i];

                        if (item.startsWith("OrderId=") && urlDecode.contains("JumpPay")) {
                            orderId = item.replace("OrderId=", "");
                            AppLog.logInfo("aaa", "mOrderId ---> " + orderId);
                            handler.sendEmptyMessage(1);
                        }
                    }
                }

                // this.url is the activity's starting page, not the intercepted link, so the view
                // goes back to the payment page.
                view.loadUrl(this.url);
            } else if (urlDecode.contains("JumpWxPay")) {
                // The payload is everything after "JumpWxPay&Data=" in the raw URL; without it the
                // link is consumed and nothing loads.
                String diyData = url.split("JumpWxPay&Data=").length < 2 ? null : url.split("JumpWxPay&Data=")[1];
                if (diyData == null) {
                    return true;
                }

                try {
                    // The payload is URL-decoded and parsed as JSON; if any of the seven keys is
                    // missing, getString throws and a failure toast is shown.
                    JSONObject mJsonObject = new JSONObject(URLDecoder.decode(diyData, "utf-8"));
                    PayReq mPayReq = new PayReq();

                    mPayReq.appId = mJsonObject.getString("appid");
                    mPayReq.partnerId = mJsonObject.getString("partnerid");
                    mPayReq.prepayId = mJsonObject.getString("prepayid");
                    mPayReq.nonceStr = mJsonObject.getString("noncestr");
                    mPayReq.timeStamp = mJsonObject.getString("timestamp");
                    mPayReq.packageValue = mJsonObject.getString("package");
                    mPayReq.sign = mJsonObject.getString("sign");
                    mPayReq.extData = "app data"; // optional
                    wxApi.sendReq(mPayReq);
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                    AppLog.logDebug(TAG, "alipay:" + e.getMessage());
                    showToast("支付失败, 请重新进入再支付");
                }
            } else if (urlDecode.contains("JumpAliPay")) {
                // 支付宝支付
                try {
                    // Unlike the WeChat branch, the whole URL is decoded before splitting, and
                    // startPay runs only for a non-empty payload.
                    String urlDecodeUTF8 = URLDecoder.decode(url, "utf-8");
                    String diyData = urlDecodeUTF8.split("JumpAliPay&Data=").length < 2 ? null : urlDecodeUTF8.split("JumpAliPay&Data=")[1];
                    if (!TextUtils.isEmpty(diyData)) {
                        startPay(diyData);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    AppLog.logDebug(TAG, "alipay:" + e.getMessage());
                    showToast("支付失败, 请重新进入再支付");
                }
            }

        } else {
            // Ordinary links load in the same view; returning true below keeps the WebView from
            // also loading them itself.
            view.loadUrl(url);
        }

        return true;
    }

    /**
     * Sets only title and URL, so payScene stays 0 and initData appends the ProductId and groupid
     * parameters.
     */
    public static Intent newIntent(Context context, String titleText, String url) {
        Intent intent = new Intent(context, PayWebViewActivity.class);
        intent.putExtra(PayWebViewActivity.TITLE_KEY, titleText);
        intent.putExtra(PayWebViewActivity.URL_KEY, url);
        return intent;
    }
}
