/*
 * Shows a web page inside a pull-to-refresh container. onCreate sets the layout, then initViews
 * sets the title and the header spinner. initWebView builds the page address from
 * ApiUrls.expertIndexUrl plus the user's credential, id and usable height, and adds a WebView
 * created in code to the container. setupRefresh attaches the refresh listener and asks for the
 * first refresh. The listener and clients are given this activity, and onDestroy detaches and
 * destroys the WebView.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ab.view.pullview.AbPullView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.NavigationHelper;

public class ComingToExpertActivity extends AbstractActivity {
    private static final String TAG = "ComingToExpertActivity";

    /**
     * These fields are package-visible, so classes in this package that hold this activity can
     * read them; url is rebuilt in initWebView.
     */
    AbPullView pullView;
    WebView webView;
    String url = "";

    private void initViews() {
        setTitle(R.string.usercenter_wyzzj);
        pullView = (AbPullView) findViewById(R.id.mPullView);
        pullView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
    }

    private void initWebView() {
        url = com.lansator.sportsapp.core.ApiUrls.expertIndexUrl;
        String ck = "";
        // Without a user or credential, k is sent empty, as in "?h=1&k=&u=" followed by whatever
        // getUserId returns.
        if (com.lansator.sportsapp.core.AppState.user != null && com.lansator.sportsapp.core.AppState.user.getCryptoCer() != null) {
            ck = com.lansator.sportsapp.core.AppState.user.getCryptoCer();
        }
        // Values are appended unencoded. g is the display height minus NavigationHelper.dip2px(this,
        // 50.0F).
        url = url + "?h=1&k=" + ck + "&u=" + com.lansator.sportsapp.core.AppState.getUserId()
                + "&g=" + (getWindowManager().getDefaultDisplay().getHeight() - NavigationHelper.dip2px(this, 50.0F));

        webView = new WebView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        // The pre-draw listener goes on pullView, not on the WebView.
        addPreDrawListener();
        configureWebView();
        pullView.addChildView(webView);
    }

    private void setupRefresh() {
        pullView.setAbOnRefreshListener(new ComingToExpertRefreshListener(this));
        pullView.onFirstRefersh();
    }

    private void addPreDrawListener() {
        pullView.getViewTreeObserver().addOnPreDrawListener(new ComingToExpertPreDrawListener(this));
    }

    private void configureWebView() {
        webView.setFocusable(true);
        WebSettings settings = webView.getSettings();
        settings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE fetches the page each time, so a refresh shows it fresh. The
        // clearCache(true) call below empties the cache, disk files included, every time the page
        // is created.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);

        webView.clearCache(true);
        webView.setWebChromeClient(new ComingToExpertChromeClient(this));
        webView.setWebViewClient(new ComingToExpertWebViewClient(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coming_to_expert);
        initViews();
        initWebView();
        // This runs after initWebView, so url and webView are set before the first refresh is
        // requested.
        setupRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page timing pairs onPageStart in onResume with onPageEnd here, both keyed by
        // TAG.
        com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(TAG);
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy(), as WebView requires, and
            // the field is nulled so it is not used again.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
