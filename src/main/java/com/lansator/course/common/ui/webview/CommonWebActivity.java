/*
 * Shows a web page inside a WebContentFragment under a title bar and a progress bar. The url and
 * title come from the Intent's plain extras, replaced by IntentExtras params when those exist. The
 * fragment is built from the url unless a restored one is already in the container. The fragment
 * reports the page title and load progress back through the listener methods. Back presses go to
 * the fragment first, while the close button leaves directly.
 */
package com.lansator.course.common.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.course.base.BaseActivity;
import com.lansator.widget.SmoothHorizontalProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:通用webview Activity，统一显示WebView页面
 */
public class CommonWebActivity extends BaseActivity implements WebContentFragment.WebContentListener {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.progress_bar)
    SmoothHorizontalProgressBar mProgressBar;

    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";

    private String title;
    private String url;

    private WebContentFragment webFragment;

    /**
     * Hide tasks posted on mProgressBar and not yet removed; onProgressChanged and onDestroy both
     * drain it.
     */
    private List<Runnable> pendingCallbacks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        // Binding must come before initWebContent, which writes to mProgressBar and mTitleTv.
        ButterKnife.bind(this);
        initWebContent();
    }

    private void initWebContent() {
        title = getIntent().getStringExtra(KEY_TITLE);
        url = getIntent().getStringExtra(KEY_URL);

        IntentExtras intentExtras = new IntentExtras(getIntent());
        // When params exist, both fields are overwritten with "" as the fallback, replacing the
        // plain extras read above.
        if (intentExtras.hasParams()){
            title = intentExtras.getString(KEY_TITLE,"");
            url = intentExtras.getString(KEY_URL,"");
        }
        mProgressBar.setMaxValue(100);
        mTitleTv.setText(title);

        // After recreation, a fragment already in container_layout is reused instead of adding a
        // second one. setListener then points it at this new activity instance.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof WebContentFragment;
        webFragment = restored
                ? (WebContentFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout)
                : WebContentFragment.newInstance(url);
        webFragment.setListener(this);

        if (!restored) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout,webFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // A true result means the fragment handled the press, so the activity stays open.
        if (webFragment.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.back_ib, R.id.close_ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ib:
                onBackPressed();
                break;
            case R.id.close_ib:
                // Calls the superclass directly, skipping webFragment.handleBackPressed().
                super.onBackPressed();
                break;
        }
    }

    public static Intent newIntent(Context context, String url) {
        return newIntent(context, url,"");
    }

    public static Intent newIntent(Context context, String url,String title) {
        Intent intent = new Intent(context,CommonWebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE,title);
        return intent;
    }

    @Override
    public void onReceivedTitle(String pageTitle) {
        // Checks the passed-in title, not the view. newIntent(context, url) stores "", so each
        // page title is shown, while a non-empty title stays fixed.
        if (TextUtils.isEmpty(title)) {
            mTitleTv.setText(pageTitle);
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        mProgressBar.setProgress(progress);
        // At 100 the bar stays visible 200 ms before hiding; any other value cancels the pending
        // hides and shows it again.
        if (progress == 100) {
            Runnable hideProgressRunnable = new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.GONE);
                }
            };
            mProgressBar.postDelayed(hideProgressRunnable, 200);

            // Tracked so a later non-100 value or onDestroy can remove it; repeated 100s add one
            // entry each.
            pendingCallbacks.add(hideProgressRunnable);

        } else {
            for (Runnable runnable : pendingCallbacks) {
                mProgressBar.removeCallbacks(runnable);
            }
            pendingCallbacks.clear();
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the tasks keeps a delayed hide from running on the bar after the activity is
        // destroyed.
        if (pendingCallbacks.size() > 0) {
            for (Runnable runnable : pendingCallbacks) {
                mProgressBar.removeCallbacks(runnable);
            }
            pendingCallbacks.clear();
        }
    }
}
