/*
 * Screen with two lists of match picks, a current list and a history list, each in its own status
 * view inside one pull-to-refresh scroll container. On create and on every refresh it asks
 * ActuaryLoader for data with itself as listener. The response callback reports back through
 * onActuaryLoaded, which refills the two shared lists, switches each status view and notifies both
 * adapters. Tapping a row in either list opens that match's info screen through the adapters'
 * click listeners.
 */
package com.lansator.bst.biz.product.actuary;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.model.product.ActuaryNewHistoryModle;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 精算分析的最新历史列表页
 */
public class ActuaryNewHistoryActivity extends BaseActivity implements ActuaryContract.ActuaryLoadListener, RefreshLayout.OnRefreshListener {

    /**
     * The backing lists are created once in onCreate and handed to the adapters, so the response
     * handler refills these same instances and then notifies the adapters.
     */
    List<ActuaryNewHistoryModle.DataBean.NewListBean> newList;
    NewActuaryAdapter newAdapter;
    List<ActuaryNewHistoryModle.DataBean.OldListBean> historyList;
    OldActuaryAdapter historyAdapter;
    ActuaryLoader loader;
    ToolbarHelper toolbarHelper;
    @BindView(R.id.toolbar)
    Toolbar actuary_history_tool_bar;
    @BindView(R.id.old_recycler_view)
    RecyclerView mHistoryRecyclerView;
    @BindView(R.id.old_actuary_multipleStatusView)
    MultipleStatusView mHistoryActuaryMultipleStatusView;
    @BindView(R.id.new_recycler_view)
    RecyclerView mNewRecyclerView;
    @BindView(R.id.new_actuary_multipleStatusView)
    MultipleStatusView mNewActuaryMultipleStatusView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_actuary_history_list);
        ButterKnife.bind(this);
        mRefreshLayout.setOnRefreshListener(this);
        // The checker calls back into canChildScrollUp below, which asks whether the nested scroll
        // view is away from its top.
        mRefreshLayout.setOnChildScrollUpCallback(new ChildScrollUpChecker(this));

        newList = new ArrayList<>();
        historyList = new ArrayList<>();

        loader = new ActuaryLoader();
        // Both sections stay in the loading state until a response sets each one to content, empty
        // or error.
        mNewActuaryMultipleStatusView.showLoading();
        mHistoryActuaryMultipleStatusView.showLoading();
        loader.loadActuaryData(this, this);

        toolbarHelper = new ToolbarHelper(this, actuary_history_tool_bar, true);
        toolbarHelper.setTitle("精算分析-重心推介");

        newAdapter = new NewActuaryAdapter(this, R.layout.item_new_actuary, newList);
        mNewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mNewRecyclerView.setAdapter(newAdapter);
        historyAdapter = new OldActuaryAdapter(this, R.layout.item_old_actuary, historyList);
        mHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHistoryRecyclerView.setAdapter(historyAdapter);

        // Both lists sit inside one NestedScrollView; with their own nested scrolling off they
        // scroll together with the page rather than separately.
        mHistoryRecyclerView.setNestedScrollingEnabled(false);
        mNewRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onRefresh() {
        // A refresh requests both sections again; rows already shown stay until a response
        // replaces them.
        loader.loadActuaryData(this, this);
    }

    @Override
    public void onActuaryLoaded(boolean success, String errorMessage, ActuaryNewHistoryModle entity) {
        // The spinner is stopped first so it ends on success and failure alike. entity is read
        // only once success is true, and the callback reports success only when the data is
        // non-null.
        mRefreshLayout.setRefreshing(false);
        // On failure, missing data or a status other than 1, both sections show their error and the
        // message is shown.
        if (success && entity.getData() != null && entity.getStatus() == 1) {
            // A non-empty list replaces the rows; a null or empty list switches the section to its
            // empty view but does not clear rows kept from an earlier load. Each section is
            // decided on its own, so one can show content while the other is empty.
            if (null != entity.getData().getNewList() && entity.getData().getNewList().size() > 0) {
                mNewActuaryMultipleStatusView.showContent();
                newList.clear();
                newList.addAll(entity.getData().getNewList());
            } else {
                mNewActuaryMultipleStatusView.showEmpty();
            }

            if (null != entity.getData().getOldList() && entity.getData().getOldList().size() > 0) {
                mHistoryActuaryMultipleStatusView.showContent();
                historyList.clear();
                historyList.addAll(entity.getData().getOldList());
            } else {
                mHistoryActuaryMultipleStatusView.showEmpty();
            }
            // Both adapters are notified after either branch, since they wrap the lists changed
            // above.
            newAdapter.notifyDataSetChanged();
            historyAdapter.notifyDataSetChanged();
        } else {
            mNewActuaryMultipleStatusView.showError();
            mHistoryActuaryMultipleStatusView.showError();
            ToastUtil.getInstance(this).showToast(errorMessage);
        }

    }

    /**
     * Direction -1 asks about scrolling toward the top, so this is true while the page is scrolled
     * down and false once it rests at the top; without a scroll view it reports true.
     */
    final boolean canChildScrollUp() {
        if (mNestedScrollView != null) {
            return ViewCompat.canScrollVertically(mNestedScrollView, -1);
        }
        return true;
    }
}
