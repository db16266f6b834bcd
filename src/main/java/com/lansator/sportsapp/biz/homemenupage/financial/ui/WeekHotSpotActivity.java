/*
 * Shows a list of the week's popular picks. onCreate binds views, makes the status bar
 * translucent, hides the shared title bar, sets rootPadding to the status bar height, shows the
 * loading state and starts a request that reports back to onDataLoaded. A successful reply builds
 * the adapter and the list. A failed reply shows an error page whose retry button repeats the load
 * through loadData.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.data.api.callback;
import com.lansator.api.callback.SportsApi;
import com.lansator.sportsapp.adapter.WeekHotSpotAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.model.financial.WeekHotSpotResult;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.net.HttpURLConnection;

/**
 * Description:一周人气精选推荐
 */
public class WeekHotSpotActivity extends AbstractActivity implements callback.WeekHotSpotListener {
    @BindView(2131431237)
    RecyclerView recyclerView;
    @BindView(2131431433)
    LinearLayout rootLl;

    /**
     * Created in onCreate and used by loadData, so a retry depends on onCreate having run.
     */
    private SportsApi api;
    /**
     * Only the top inset is set; left, right and bottom are 0.
     */
    private Rect rootPadding;

    private RetryClickListener retryListener;

    /**
     * Repeats the last two steps of onCreate; the retry listener calls it.
     */
    private void loadData() {
        PageStateManager.getInstance().showLoading(rootLl, rootPadding);
        api.loadAccountConfig(this, WeekHotSpotActivity.class.getSimpleName(), this);
    }

    @OnClick(2131427705)
    public void onClick(View view) {
        // Only back_iv is wired to this handler, through WeekHotSpotActivity_ViewBinding.
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    /**
     * Content is drawn under a see-through status bar; rootPadding keeps it clear of the bar.
     */
    private void setImmersive() {
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * The page's own header (back_iv) stands in for the common title bar.
     */
    private void handleOutline() {
        hideTitleLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_hot_spot);
        ButterKnife.bind(this);
        setImmersive();
        handleOutline();
        api = new SportsApi();
        retryListener = new RetryClickListener();
        // rootPadding must be set before showLoading, which receives it on the next line.
        rootPadding = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        PageStateManager.getInstance().showLoading(rootLl, rootPadding);
        api.loadAccountConfig(this, WeekHotSpotActivity.class.getSimpleName(), this);
    }

    @Override
    public void onDataLoaded(int statusCode, @Nullable WeekHotSpotResult resultBean) {
        PageStateManager.getInstance().hideLoading(rootLl);
        // Both HTTP 200 and a non-null body are required; a 200 reply with no body falls through
        // to the network-error branch.
        if (statusCode == HttpURLConnection.HTTP_OK && resultBean != null) {
            WeekHotSpotAdapter adapter = new WeekHotSpotAdapter(this, resultBean.getData());
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The divider is 10 dp of the hui colour, converted to pixels and truncated by the int
            // cast, so 26.25 px becomes 26.
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.hui).size((int) ScreenUtil.dp2px(this, 10.0F)).build());
            recyclerView.setAdapter(adapter);
            adapter.setOnSpotClickListener(new WeekHotSpotItemClickListener(this));
        } else if (statusCode == 403) {
            PageStateManager.getInstance().showError(rootLl, rootPadding,
                    getString(R.string.http_not_data), retryListener);
        }else{
            PageStateManager.getInstance().showError(rootLl, rootPadding,
                    getString(R.string.http_not_network), retryListener);
        }
    }

    /**
     * One instance is shared by both error branches.
     */
    private class RetryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            loadData();
        }
    }
}
