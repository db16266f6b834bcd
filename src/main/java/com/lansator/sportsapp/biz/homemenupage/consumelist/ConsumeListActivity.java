/*
 * Shows a web page inside a pull-to-refresh container and reloads it on every pull. initViews
 * builds a WebView in code, configures it, places it in the pull view and triggers the first
 * refresh. ConsumeListRefreshListener turns each refresh into a call to loadConsumeUrl, which adds
 * the user's credential, user id and device serial to the page address. ConsumeWebChromeClient
 * stops the refresh spinner when loading completes. Analytics page timing is opened in onResume
 * and closed in onPause.
 */
package com.lansator.sportsapp.biz.homemenupage.consumelist;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.umeng.analytics.MobclickAgent;

import com.ab.view.pullview.AbPullView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.NavigationHelper;

/**
 * desc: 消费清单
 */
public class ConsumeListActivity extends AbstractActivity {

    private static final String TAG = "ConsumeListActivity";
    /**
     * Package-visible so the WebView clients in this package can load URLs into it.
     */
    WebView webView;
    /**
     * Package-visible so ConsumeWebChromeClient can call stopRefresh on it.
     */
    AbPullView pullView;

    private void initViews() {
        setTitle(R.string.bst_xfqd);

        //获取到webview
        webView = new WebView(this);

        //设置webview相关属性
        configureWebView();

        // configureWebView runs before this point, so the WebView already has its clients when it
        // is added here.
        pullView = (AbPullView) findViewById(R.id.pv_consumelist);
        pullView.addChildView(webView);
        pullView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        pullView.setPullRefreshEnable(true);
        pullView.setAbOnRefreshListener(new ConsumeListRefreshListener(this));
        // This starts the first refresh, which reaches loadConsumeUrl through the refresh
        // listener, so nothing else triggers the initial page load.
        pullView.onFirstRefersh();
    }

    /**
     * The URL is rebuilt on every call, so each refresh sends the current user id, credential and
     * serial.
     */
    final void loadConsumeUrl() {
        //加入用户凭证、用户id和序列号到消费清单页的链接里
        String url = AppConfig.consumeListUrl +
                "?k=" + AppConfig.user.getCryptoCer() +
                "&u=" + AppConfig.getUserId() +
                "&serial=" + NavigationHelper.getDeviceSerial(this);
        webView.loadUrl(url);//加载url
    }

    private void configureWebView() {

        // 启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.requestFocus();

        //缓存设置
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With LOAD_NO_CACHE and the cache cleared, every load, including each pull-to-refresh,
        // fetches the page from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);

        //启用缩放按钮
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new ConsumeWebViewClient(this));

        webView.setWebChromeClient(new ConsumeWebChromeClient(this));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bst_consumelist);
        // Must follow setContentView, because initViews looks up pv_consumelist in the inflated
        // layout.
        initViews();
    }


    @Override
    public void onPause() {
        super.onPause();
        // TAG is the page name, so this end event pairs with the onPageStart in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
