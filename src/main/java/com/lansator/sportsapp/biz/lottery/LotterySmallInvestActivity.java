/*
 * Shows a list of small-investment products. onCreate wires a RecyclerView to
 * LotterySmallInvestAdapter, shows a loading state and registers the activity with a
 * MatchDataRepository, passing itself as the SmallInvestCallback. The answer comes back through
 * onResult. It either flattens the data into adapter items via showData or shows an error page
 * whose retry listener calls loadData again. PageStateManager swaps the loading, content and error
 * states over rootLl.
 */
package com.lansator.sportsapp.biz.lottery;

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
import com.lansator.common.api.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.lottery.adapter.LotterySmallInvestAdapter;
import com.lansator.sportsapp.model.lottery.SmallInvest;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class LotterySmallInvestActivity extends AbstractActivity implements OddsApi.SmallInvestCallback {
    private static final String TAG = LotterySmallInvestActivity.class.getName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    private LotterySmallInvestAdapter adapter;
    private MatchDataRepository repository;
    private Rect insets;
    private RetryListener retryListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_small_inverst);
        ButterKnife.bind(this);
        setRootTransparent();
        hideTitleLayout();

        adapter = new LotterySmallInvestAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        repository = new MatchDataRepository();

        // The top inset equals the status bar height, so loading and error overlays given these
        // insets leave the status bar area clear.
        insets = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);

        retryListener = new RetryClickListener(this);

        loadData();
    }

    @OnClick(R.id.navigator_back_tv)
    public void onClick(View v) {
        if (v.getId() == R.id.navigator_back_tv) {
            finish();
        }
    }

    /**
     * Package-private so RetryClickListener can call it; each call shows the loading state again
     * and re-registers this activity under TAG.
     */
    final void loadData() {
        PageStateManager.getInstance().showLoading(rootLl, insets);
        repository.registerListener(this, TAG, this);
    }

    @Override
    public void onResult(int code, @Nullable SmallInvest result) {
        // Content is shown first, so in the failure branch the error page replaces it straight
        // away.
        PageStateManager.getInstance().showContent(rootLl);
        if (code == 200 && result != null) {
            showData(result.getData());
        } else {
            // Code 404 gets the "tap to reload" text; any other code, or a 200 with a null result,
            // shows "no data yet".
            String msg = code == 404 ? "点击重新加载" : "暂无数据";
            PageStateManager.getInstance().showError(rootLl, insets, msg, retryListener);
        }
    }

    private void showData(SmallInvest.DataBean data) {
        if (data == null) {
            return;
        }

        // The list mixes types: the DataBean itself becomes the header row, followed by either
        // every ProListBean or one Integer placeholder. For example, two products give [header,
        // p1, p2], which the adapter maps to view types 1, 2, 2. No products give [header, 3],
        // which maps to view types 1, 3.
        List<Object> items = new ArrayList<>();
        {
            items.add(data);

            List<SmallInvest.DataBean.ProListBean> proList = data.getProList();
            if (proList == null || proList.isEmpty()) {
                // placeholder item shown as the empty view
                items.add(LotterySmallInvestAdapter.VIEW_TYPE_EMPTY);
            } else {
                items.addAll(proList);
            }
        }
        if (items.isEmpty()) {
            PageStateManager.getInstance().showError(rootLl, insets, "暂无数据", retryListener);
        } else {
            if (adapter != null) {
                adapter.resetItems(items);
            }
        }
    }
}
