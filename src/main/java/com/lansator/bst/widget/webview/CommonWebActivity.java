/*
 * Hosts one CommonWebFragment under a title bar and a progress bar, and acts as its page listener,
 * so page titles and load progress flow back into these views. The url and title come from plain
 * intent extras. When the intent carries route params, those params replace both. The fragment is
 * created only on a fresh start; after recreation the restored one is looked up and given this
 * activity as listener. Delayed hide actions of the progress bar are tracked so later progress or
 * onDestroy can cancel them.
 */
package com.lansator.bst.widget.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.widget.SmoothHorizontalProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app web page: a title bar with back and close, a progress bar, and CommonWebFragment
 * showing url. The title comes from the intent, else from the page. Opened with newIntent, or by
 * a link whose params carry url and title.
 */
public class CommonWebActivity extends BaseActivity implements CommonWebFragment.WebPageListener, View.OnClickListener {

    /**
     * Used both as plain extra names and as keys inside route params.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";

    private TextView titleTv;
    private SmoothHorizontalProgressBar progressBar;

    private String title;
    private String url;

    private CommonWebFragment webFragment;

    /**
     * Hide-progress runnables still queued, cancelled in onDestroy.
     */
    private final List<Runnable> pendingCallbacks = new ArrayList<>();

    /**
     * An empty title lets the page's own title show, through onTitleReceived.
     */
    public static Intent newIntent(Context context, String url) {
        return newIntent(context, url, "");
    }

    public static Intent newIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        titleTv = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.progress_bar);
        findViewById(R.id.back_ib).setOnClickListener(this);
        findViewById(R.id.close_ib).setOnClickListener(this);

        title = getIntent().getStringExtra(KEY_TITLE);
        url = getIntent().getStringExtra(KEY_URL);
        IntentExtras extras = new IntentExtras(getIntent());
        // Route params win over plain extras, and a key missing from them gives an empty string,
        // not the extra's value.
        if (extras.hasParams()) {
            title = extras.getString(KEY_TITLE, "");
            url = extras.getString(KEY_URL, "");
        }
        progressBar.setMaxValue(100);
        titleTv.setText(title);

        // After recreation the fragment manager restores the fragment itself, and adding another
        // would stack a second page in the container.
        if (savedInstanceState == null) {
            webFragment = CommonWebFragment.newInstance(url);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, webFragment).commitAllowingStateLoss();
        } else {
            webFragment = (CommonWebFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout);
        }
        // Set on both paths, because a restored fragment must report to this new activity
        // instance.
        webFragment.setPageListener(this);
    }

    @Override
    public void onBackPressed() {
        // The page goes back first; the screen closes when it has no history.
        if (webFragment != null && webFragment.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_ib) {
            onBackPressed();
        } else if (v.getId() == R.id.close_ib) {
            finish();
        }
    }

    @Override
    public void onTitleReceived(String pageTitle) {
        // A title from the intent or link is kept; only a null or empty one gives way to the page
        // title.
        if (TextUtils.isEmpty(title)) {
            titleTv.setText(pageTitle);
        }
    }

    @Override
    public void onProgress(int progress) {
        progressBar.setProgress(progress);
        // At 100 the bar stays 200 ms and then hides; any other value cancels the pending hides
        // and shows it.
        if (progress == 100) {
            Runnable hide = new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            };
            // Listed so that a later progress value or onDestroy can remove it before it runs.
            pendingCallbacks.add(hide);
            progressBar.postDelayed(hide, 200);
        } else {
            for (Runnable runnable : pendingCallbacks) {
                progressBar.removeCallbacks(runnable);
            }
            pendingCallbacks.clear();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes hides still queued, so none runs after the screen is destroyed.
        for (Runnable runnable : pendingCallbacks) {
            progressBar.removeCallbacks(runnable);
        }
        pendingCallbacks.clear();
    }
}
