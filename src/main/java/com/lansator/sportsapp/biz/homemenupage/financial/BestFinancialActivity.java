/*
 * Shows two three-column grids of financial items, one of assistants and one of activities,
 * fetched through AccountApi. onCreate binds the views, computes a status-bar inset, and creates
 * the presenter and the retry listener, then calls requestData. requestData shows a loading state
 * over rootLl and asks the presenter for data, passing this activity as the callback.
 * onFinancialResult swaps the loading state for content and fills both grids on success, or shows
 * an error whose retry listener runs requestData again. A result returning for requestCode 202
 * refetches without showing the loading state.
 */
package com.lansator.sportsapp.biz.homemenupage.financial;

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

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.api.callback.AccountApi;
import com.lansator.core.net.OddsApi;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.adapter.financial.BestFinancialAdapter;
import com.lansator.sportsapp.model.usercenter.BestFinancial;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.widget.RecycView.SpaceItemDecoration;

import java.net.HttpURLConnection;
import java.util.List;

public class BestFinancialActivity extends BaseActivity implements OddsApi.Score1ClickListener {
    private static final String TAG = "com.lansator.sportsapp.biz.homemenupage.financial.BestFinancialActivity";

    /**
     * Request code that makes onActivityResult refetch; it shares its name with that method's
     * parameter, hence the class-qualified reference there.
     */
    public static final int requestCode = 202;

    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.assistant_recycler_view)
    RecyclerView assistantRecyclerView;
    @BindView(R.id.activity_recycler_view)
    RecyclerView activityRecyclerView;
    private AccountApi presenter;
    /**
     * Top inset equal to the status bar height, passed to both the loading state and the error
     * state.
     */
    private Rect insets;
    private RetryListener retryListener;

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_financial);
        ButterKnife.bind(BestFinancialActivity.this);

        // Nested scrolling is off on both grids so that scrolling is left to the enclosing layout.
        assistantRecyclerView.setNestedScrollingEnabled(false);
        activityRecyclerView.setNestedScrollingEnabled(false);

        insets = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);

        presenter = new AccountApi();

        retryListener = new ReloadClickListener(this);

        requestData();
    }

    @Override
    public void onFinancialResult(int code, @Nullable BestFinancial financial) {
        // Content is shown before the code is checked so the loading state clears on both paths;
        // on failure showError then replaces it.
        PageStateManager.getInstance().showContent(rootLl);

        if (code == HttpURLConnection.HTTP_OK && financial != null) {
            BestFinancial.DataBean dataBean = financial.getData();
            List<BestFinancial.DataBean.FinancialItem> assistantList = dataBean.getAssistant();
            List<BestFinancial.DataBean.FinancialItem> activityList = dataBean.getActivity();

            bindList(assistantRecyclerView, assistantList);
            bindList(activityRecyclerView, activityList);
        } else {
            // A 404 gets the network-error text; any other non-OK code, or an OK code with a null
            // body, gets the no-data text.
            String msg = code == 404 ? "网络异常" : "暂无数据";
            PageStateManager.getInstance()
                    .showError(rootLl, insets, msg, retryListener);
        }
    }

    /**
     * Fills one grid; a null or empty list or a null view leaves the grid as it was. The layout
     * manager and spacing decoration are added only when a new adapter is created, so repeated
     * results do not stack decorations.
     */
    private void bindList(RecyclerView recyclerView, List<BestFinancial.DataBean.FinancialItem> list) {
        if (list == null || list.isEmpty() || recyclerView == null) {
            return;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new BestFinancialAdapter(this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.addItemDecoration(new SpaceItemDecoration(this));
        }
        // setAdapter runs only when swapItems returns true; a newly created adapter whose
        // swapItems returns false is never attached.
        if (((BestFinancialAdapter) adapter).swapItems(list)) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike requestData, this refetch skips the loading state, so the current grids stay
        // visible until onFinancialResult runs.
        if (requestCode == BestFinancialActivity.requestCode) {
            presenter.fetchFinancialData(this, TAG, this);
        }
    }

    /**
     * Package-private so ReloadClickListener in this package can call it on retry.
     */
    final void requestData() {
        PageStateManager.getInstance().showLoading(rootLl, insets);
        presenter.fetchFinancialData(this, TAG, this);
    }
}
