/*
 * Shows a two-column grid of odds time options and returns the one the user picks. onCreate reads
 * the preselected time id from the intent, and initViews builds the grid and calls loadData.
 * loadData shows a loading state and asks MatchDataRepository for the options. onOddsTimeResult
 * either fills the adapter and selects defaultTime through AdapterRefreshTask, or shows a message
 * whose retry tap calls loadData again. The confirm button closes the activity with RESULT_OK and
 * puts the selected OddsTime.DataBean under EXTRA_SELECT_ITEM.
 */
package com.lansator.sportsapp.biz.actuarypage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.lib.api.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.actuarypage.adapter.FilterTimeAdapter;
import com.lansator.sportsapp.model.matchOdds.OddsTime;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.net.HttpURLConnection;

public class FilterTimeActivity extends AbstractActivity implements OddsApi.OddsTimeView {

    private static final String TAG = FilterTimeActivity.class.getCanonicalName();
    /**
     * Key under which callers find the chosen item in the result intent.
     */
    public static final String EXTRA_SELECT_ITEM = "select_item";

    private static final String EXTRA_DEFAULT_TIME = "default_time";

    /**
     * Stays 0 when the intent carries no extras.
     */
    int defaultTime;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    FilterTimeAdapter adapter;

    private MatchDataRepository presenter;
    private Rect insetRect;
    private RetryListener retryListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter_odds_time);
        ButterKnife.bind(this);

        setRootTransparent();
        hideTitleLayout();

        Intent intent = getIntent();
        if (intent != null
                && intent.getExtras() != null) {
            // Bundle.getInt returns 0 when the key is absent, for example when the activity is
            // started without createIntent.
            defaultTime = intent.getExtras().getInt(EXTRA_DEFAULT_TIME);
        }

        initViews();
    }

    private void initViews() {
        presenter = new MatchDataRepository();
        // Inset passed to every PageStateManager state call in this activity; its top is the
        // status bar height.
        insetRect = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        retryListener = new ReloadClickListener(this);

        adapter = new FilterTimeAdapter(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // 8dp converted to pixels; the decoration is given the same span count of 2 as the
        // GridLayoutManager.
        int spacing = (int) ScreenUtil.dp2px(this, 8.0F);
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, spacing, true));

        recyclerView.setAdapter(adapter);

        loadData();
    }

    /**
     * Package-visible so ReloadClickListener can run it again; each call shows the loading state
     * again before the request.
     */
    final void loadData() {
        PageStateManager.getInstance().showLoading(rootLl, insetRect);
        presenter.loadOddsTime(this, TAG, this);
    }

    @OnClick({R.id.navigator_back_tv, R.id.positive_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.navigator_back_tv) {
            finish();
        } else if (id == R.id.positive_tv) {
            // Closing on confirm needs both an adapter and a selected item; without them the tap
            // does nothing and the activity stays open with no result.
            if (adapter == null) return;
            Intent intent = new Intent();
            OddsTime.DataBean item = adapter.getSelectedItem();
            if (item == null) return;
            intent.putExtra(EXTRA_SELECT_ITEM, item);
            setResult(RESULT_OK, intent);

            finish();
        }
    }

    @Override
    public void onOddsTimeResult(int state, @Nullable OddsTime oddsTime) {
        PageStateManager.getInstance().hideState(rootLl);
        // Data is shown only for HTTP 200 with a non-null body.
        if (state == HttpURLConnection.HTTP_OK && oddsTime != null) {
            adapter.setData(oddsTime.getData(), new AdapterRefreshTask(this));
        } else {
            // A 404 shows a "tap to reload" hint, and any other state, or a 200 with a null body,
            // shows "no data yet"; both messages get retryListener.
            String hint = state == 404 ? "点击重新加载" : "暂无数据";
            PageStateManager.getInstance().showMessage(rootLl, insetRect, hint, retryListener);
        }
    }

    /**
     * Starting the activity through this puts the preselected id under EXTRA_DEFAULT_TIME, where
     * onCreate reads it.
     */
    public static Intent createIntent(Context context, int defaultTimeId) {
        Intent intent = new Intent(context, FilterTimeActivity.class);
        intent.putExtra(EXTRA_DEFAULT_TIME, defaultTimeId);
        return intent;
    }
}
