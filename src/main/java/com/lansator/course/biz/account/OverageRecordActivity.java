/*
 * Shows the account's balance figures and a list of balance log entries loaded through AccountApi.
 * onCreate binds the views, sets the toolbar, builds a 48 dp top inset and a retry listener, then
 * calls loadData. loadData shows the loading state over rootLl and asks the API for the data, with
 * this activity as the OverageView callback. onOverageLoaded then either fills the three text
 * views and the list or shows the empty state, and its retry runs loadData again.
 */
package com.lansator.course.biz.account;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.account.adapter.OverageRecordAdapter;
import com.lansator.course.common.listener.RetryClickListener;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.common.ui.LoadingStateManager;
import com.lansator.course.model.account.OverageRecord;

import java.util.List;

public class OverageRecordActivity extends BaseActivity implements AccountCallback.OverageView {
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.overage_tv)
    TextView overageTv;
    @BindView(R.id.principal_tv)
    TextView principalTv;
    @BindView(R.id.coupons_tv)
    TextView couponsTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private static final String TAG = OverageRecordActivity.class.getCanonicalName();
    /**
     * Insets passed to the loading and empty states; only the top is non-zero, 48 dp converted to
     * pixels for this screen's density.
     */
    private Rect contentInsets;
    private AccountApi presenter;
    private RetryClickListener retryListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overage_record);
        ButterKnife.bind(this);
        new ToolbarHelper(this, toolbar, true).setTitle("余额记录");

        contentInsets = new Rect(0, ScreenUtil.dpToPx(this, 48.0F), 0, 0);
        presenter = new AccountApi();
        // Built once and reused by every empty state, so each retry tap calls loadData, which
        // shows the loading state again before requesting.
        retryListener = new RetryClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        };
        loadData();
    }

    private void loadData() {
        // The loading state is shown before the request and stays until onOverageLoaded shows
        // either the content or the empty state.
        LoadingStateManager.getInstance().showLoading(rootLl, contentInsets);
        presenter.getOverage(this, this);
    }

    @Override
    public void onOverageLoaded(boolean hasData, OverageRecord record) {
        if (hasData) {
            LoadingStateManager.getInstance().showContent(rootLl);
            // Each amount gets a V suffix; for example, an overage of 12.5 shows as 12.5V. %s
            // formats the value with its string form.
            overageTv.setText(String.format("%sV", record.getOverage()));
            principalTv.setText(String.format("%sV", record.getPrincipal()));
            couponsTv.setText(String.format("%sV", record.getCoupons()));
            List<OverageRecord.LogBean> data = record.getLog();
            // A new adapter and layout manager are set on every successful load, so a reload
            // replaces the list instead of adding to it.
            OverageRecordAdapter adapter = new OverageRecordAdapter(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter.setItems(data);
            recyclerView.setAdapter(adapter);
        } else {
            // With no data, the empty state gets a white color, a no-data message and the shared
            // retry listener.
            LoadingStateManager.getInstance().showEmpty(rootLl, contentInsets, R.color.white, "暂无数据", retryListener);
        }
    }
}
