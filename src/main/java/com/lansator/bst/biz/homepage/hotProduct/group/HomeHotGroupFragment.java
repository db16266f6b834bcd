/*
 * Shows a refreshable list of hot group packages for one sport and turns buy taps into a
 * confirmation dialog. onCreate builds the loading view, the pay helper and the server API, and
 * reads the sport from the arguments; onCreateView only inflates and finds views. The list, its
 * two row delegates and the first request are set up in onLazyLoad, so the adapter is attached
 * before that first load is sent. Every reload, whether from pull-to-refresh, retry or a pay
 * helper item event, goes through loadData, and showGroupItems merges the response into one typed
 * list for the adapter.
 */
package com.lansator.bst.biz.homepage.hotProduct.group;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.user.group.ExpertProductClickListener;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.product.HomeHotGroupInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeHotGroupFragment extends BaseFragment implements RefreshLayout.OnRefreshListener, LoadingStateView.OnRetryListener, ExpertProductClickListener, PayHelper.ItemListener {

    /**
     * Argument key read in onCreate; its value is the sport passed to loadHotGroup on every load.
     */
    public static final String SPORT_ARG = "sport";

    private RecyclerView listView;
    RefreshLayout refreshLayout;

    private ProductServerApi serverApi;

    private MultiTypeAdapter adapter;

    /**
     * Stays "0" only when the fragment has no arguments at all; with arguments, whatever getString
     * returns for SPORT_ARG replaces it, including null when the key is absent.
     */
    private String sportType = "0";

    PayHelper eventHelper;

    LoadingStateView loadingLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingLayout = new LoadingStateView.Builder(getContext()).build();
        loadingLayout.setRetryListener(this);
        eventHelper = new PayHelper(getContext());
        // Routes the helper's item events to onItem, which reloads the list.
        eventHelper.setItemListener(this);
        if (getArguments() != null)
            sportType = getArguments().getString(SPORT_ARG);
        serverApi = new ProductServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = loadingLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        listView = view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        refreshLayout.setOnRefreshListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(DividerDecoration.create(getContext()));


        // Both delegates share one adapter; showGroupItems later sets type 1 or 2 on every item
        // before handing the list to it.
        adapter = new MultiTypeAdapter(false, null);
        HomeHotGroupPkgItemDelegate pkgItemDelegate = new HomeHotGroupPkgItemDelegate();
        HomeHotGroupStrItemDelegate strItemDelegate = new HomeHotGroupStrItemDelegate();

        // Buy taps from both row kinds land in this fragment's onBuyClick.
        pkgItemDelegate.setBuyListener(this);
        strItemDelegate.setBuyListener(this);

        adapter.delegateManager.addDelegate(pkgItemDelegate);
        adapter.delegateManager.addDelegate(strItemDelegate);

        listView.setAdapter(adapter);

        // The first request is sent only here, after the adapter has been attached to the list.
        loadData();
    }


    /**
     * A pay helper item event triggers a full reload; the item passed in is not read.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        loadData();
    }


    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onRetry() {
        loadData();
    }


    /**
     * Refresh, retry and item events all come through here; the callback is given this fragment as
     * its owner.
     */
    private void loadData() {
        serverApi.loadHotGroup(sportType, new HomeHotGroupDataCallback(this));
    }

    /**
     * Flattens the response into one list: all single entries first, each tagged type 1, then all
     * multiple entries, each tagged type 2. With two singles and one multiple the adapter gets
     * [s1, s2, m1] typed 1, 1, 2. The type is set on the response objects themselves, and the
     * adapter's items are replaced rather than appended.
     */
    void showGroupItems(HomeHotGroupInfo itemList) {
        List<QuickWinListInfo.GroupItem> items = new ArrayList<>();
        List<QuickWinListInfo.GroupItem> single = itemList.getSingle();
        List<QuickWinListInfo.GroupItem> multiple = itemList.getMultiple();
        for (QuickWinListInfo.GroupItem s : single) {
            s.setType(1);
            items.add(s);
        }
        for (QuickWinListInfo.GroupItem m : multiple) {
            m.setType(2);
            items.add(m);
        }

        adapter.setItems(items);

    }

    @Override
    public void onBuyClick(QuickWinListInfo.GroupItem item) {
        // Returns without a dialog when the fragment is not attached, since both the colour lookup
        // and the dialog builder need a context.
        if (null == getContext()) {
            return;
        }
        // The item's price fills the %s placeholder, and the span helper is given the app's main
        // colour.
        Spanned message = SpanUtil.buildSpan(String.format("先到先得，助你稳健盈利<br>订购该快快赢套餐需扣[%sV]", item.getPrice()),
                new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
        // The left button gets a DismissDialogListener and the right one a PurchaseConfirmListener
        // holding the tapped item; this method itself starts no purchase.
        new CommonTipsDialog.TipsBuilder(this)
                .setContent(message)
                .setLeftButton("取消", new DismissDialogListener(this))
                .setRightButton("确定", new PurchaseConfirmListener(this, item))
                .show();
    }
}
