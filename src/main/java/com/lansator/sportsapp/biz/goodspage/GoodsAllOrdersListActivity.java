/*
 * Shows the member's goods orders in a pull-to-refresh list. onCreate finds the list view, creates
 * an empty orders list and adapter with pageIndex 1, and binds the refresh and item-click
 * listeners. Each onResume triggers a first refresh. loadOrders requests one page by member id,
 * pageIndex and AppConfig.pageSize through GoodsAllOrdersResponseListener, and showOrders merges
 * the stored ordersData into the list.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.os.Bundle;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.OrdersAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.GoodsAllOrders;
import com.lansator.sportsapp.model.GoodsAllOrdersListItem;

import java.util.ArrayList;
import java.util.List;

import com.umeng.analytics.MobclickAgent;

public class GoodsAllOrdersListActivity extends AbstractActivity {
    private static final String TAG = "SplashActivity";
    AbPullListView ordersListView;
    GoodsAllOrders ordersData;
    int pageIndex;
    List<GoodsAllOrdersListItem> orders;
    private OrdersAdapter ordersAdapter;

    final void stopListLoading() {
        // pageIndex 1 means the request was a refresh, so only the header spinner stops; higher
        // pages stop the footer spinner.
        if (this.pageIndex == 1) {
            this.ordersListView.stopRefresh();
        } else {
            this.ordersListView.stopLoadMore();
        }
    }

    private void initView() {
        setTitle(R.string.orders_list);
        this.ordersListView = (AbPullListView) findViewById(R.id.allOrdersList);
        this.ordersListView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        this.ordersListView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        // Load-more starts disabled.
        this.ordersListView.setPullLoadEnable(false);
    }

    private void initAdapter() {
        this.pageIndex = 1;
        this.orders = new ArrayList<>();
        this.ordersAdapter = new OrdersAdapter(this, this.orders);
        this.ordersListView.setAdapter(this.ordersAdapter);
        // The adapter is also stored as the list's tag, so code holding only the list view can
        // reach it.
        this.ordersListView.setTag(this.ordersAdapter);
    }

    final void loadOrders() {
        // The query is built by concatenation. For example, member id 7, page 2 and page size 10
        // append "?memberid=7&pageIndex=2&pageSize=10" to findOrdersUrl.
        this.httpClient.get(ApiUrls.findOrdersUrl + "?memberid=" + AppState.getUserId() + "&pageIndex=" + this.pageIndex + "&pageSize=" + AppConfig.pageSize, new GoodsAllOrdersResponseListener(this));
    }

    final void showOrders() {
        // Page 1 replaces the current orders and later pages append; ordersData must be set before
        // this is called.
        if (this.orders.size() > 0 && this.pageIndex == 1) {
            this.orders.clear();
        }
        this.orders.addAll(this.ordersData.getOrders());
        this.ordersAdapter.notifyDataSetChanged();
    }

    private void bindListeners() {
        this.ordersListView.setAbOnListViewListener(new OrderRefreshListener(this));
        this.ordersListView.setOnItemClickListener(new OrderItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_goods_orders_list);
        initView();
        initAdapter();
        bindListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GoodsAllOrdersListActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GoodsAllOrdersListActivity");
        MobclickAgent.onResume(this);
        // Refreshing on every resume reloads the orders each time the user comes back to this
        // screen.
        this.ordersListView.onFirstRefersh();
    }
}
