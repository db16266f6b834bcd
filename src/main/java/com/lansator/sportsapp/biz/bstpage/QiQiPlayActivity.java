/*
 * Shows a web page in a WebView, with the URL and title taken from the EXTRA_URL and EXTRA_TITLE
 * intent extras. onCreate binds the views with ButterKnife before touching the title or the
 * WebView, then loads the page only when a URL was supplied. The page runs with JavaScript
 * enabled, has a JsBridge exposed under the name "Android", and its navigation is handled by
 * QiQiPlayWebViewClient. The back button finishes the activity.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.bst.widget.webview.JsBridge;

/**
 * Description:七七球赛
 */

public class QiQiPlayActivity extends AbstractActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    @BindView(R.id.action_share_tv)
    TextView actionShareTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.web_view)
    WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void loadUrl(@NonNull String url) {
        // JavaScript is switched on before loading so that the page's scripts run from the first
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.addJavascriptInterface(new JsBridge(this), "Android");

        webView.setWebViewClient(new QiQiPlayWebViewClient(this));

    }

    @OnClick({R.id.back_iv, R.id.action_share_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.action_share_tv:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qiqi_play);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra(EXTRA_URL);
            String title = intent.getStringExtra(EXTRA_TITLE);
            // A missing or empty title keeps the layout's default text.
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
            }
            // Without a URL, loadUrl is never called and the WebView stays blank.
            if (!TextUtils.isEmpty(url)) {
                loadUrl(url);
            }
        }


    }
}
