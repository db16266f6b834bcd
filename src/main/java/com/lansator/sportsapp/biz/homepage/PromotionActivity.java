/*
 * Opens a publishing page for the signed-in expert in a WebView. The user's expert number is
 * passed through AESCoder.encrypt, together with the value of AESCoder.decryptCNew, and the result
 * is appended to menuUrlPrefix. With no user the page stays blank, and an AppException is printed
 * and likewise leaves the page blank.
 */
package com.lansator.sportsapp.biz.homepage;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;

public class PromotionActivity extends AbstractActivity {

    public static final String EXTRA_URL = "URL";

    @BindView(R.id.mywebview)
    WebView mywebview;

    /**
     * The encrypted user number is appended directly after this prefix, so the prefix must end
     * with its userNo parameter.
     */
    String menuUrlPrefix = "http://mobile-site.example/publish/menu.aspx?userNo=";

    /**
     * 加载发帖页
     */
    private void loadPromotionPage() {

        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        mywebview.setWebViewClient(new WebViewClient());
        mywebview.getSettings().setUseWideViewPort(true);
        mywebview.getSettings().setLoadWithOverviewMode(true);
        mywebview.getSettings().setJavaScriptEnabled(true);

        try {
            // Returns before any load when no user is set.
            if (AppState.user == null) {
                return;
            }

            String userNo = AESCoder.encrypt(String.valueOf(AppState.user.getExpertTjUserNo()),
                    AESCoder.decryptCNew());

            AppLog.logInfo("aaaa", "aes<>>>" + menuUrlPrefix + userNo);
            mywebview.loadUrl(menuUrlPrefix + userNo);

        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_promotion);
        ButterKnife.bind(this);

        setTitle("专家发布");
        loadPromotionPage();
    }
}
