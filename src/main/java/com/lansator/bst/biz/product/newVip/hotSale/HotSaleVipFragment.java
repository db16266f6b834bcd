/*
 * Hosts the hot-sale VIP list and acts as the view for its presenter. onCreate builds the
 * loading-state wrapper and the presenter, onCreateView inflates through that wrapper,
 * onViewCreated binds the views, and onLazyLoad installs the adapter with its three row delegates
 * before asking for data. Pull-to-refresh and retry both reload; row taps open product details,
 * while share taps check login, share URL and VIP status, offering a pay prompt to non-VIP users.
 */
package com.lansator.bst.biz.product.newVip.hotSale;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.product.vip.GoldHotSaleList;
import com.lansator.bst.model.product.vip.HotSaleItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

public class HotSaleVipFragment extends BaseFragment implements LoadingStateView.OnRetryListener, HotSaleContract.HotSaleView, RefreshLayout.OnRefreshListener, HotSaleVipItemDelegate.ItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    Unbinder unbinder;


    private LoadingStateView stateLayout;
    private HotSaleContract.HotSalePresenter presenter;
    private MultiTypeAdapter adapter;

    /**
     * Last response passed to showHotSaleList; stays null until the first successful load, and the
     * share and pay flows read its VIP flag, pay text and pay URL.
     */
    GoldHotSaleList hotSaleList;

    /**
     * Only reached from onShareClick after hotSaleList has been checked for null. The show helper
     * may return null, in which case no listener is attached.
     */
    private void showPayTips() {
        ShowTipsDialog dialog = ShowTipsDialog.show(getActivity(), getChildFragmentManager(), "提示",
                hotSaleList.getPayDesc());
        if (dialog == null)
            return;
        dialog.setListener(new TipsDialogListener(this, dialog));
    }


    @Override
    public void showError(String msg) {
        // Stops the refresh spinner in either outcome so a failed pull does not leave it spinning.
        mRefreshLayout.setRefreshing(false);
        ToastUtil.getInstance(getContext()).showToast(msg);
        if (stateLayout.getState() != 0) {
            stateLayout.showError();
        }
    }

    @Override
    public void onRetry() {
        presenter.loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);

        // The adapter exists only from here on, so the first request is sent at the end of this
        // method, after the adapter is attached.
        adapter = new MultiTypeAdapter(false, null);
        HotSaleVipItemDelegate hotSaleVipItemDelegate = new HotSaleVipItemDelegate();
        hotSaleVipItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(hotSaleVipItemDelegate);
        adapter.delegateManager.addDelegate(new HotSaleTitleDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);

        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        // The presenter builds its API from getContext(), so it is created here, once the fragment
        // is attached.
        presenter = new HotSaleVipPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The state view wraps the fragment layout, letting it switch between content, error and
        // error-text displays.
        return stateLayout.inflateView(R.layout.fragment_hot_sale_vip);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        presenter.loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void setPresenter(HotSaleContract.HotSalePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showHotSaleList(List<Object> items, GoldHotSaleList hotSaleList) {
        // Kept even for an empty result so VIP checks use the latest response. Zero items show the
        // empty-data text and leave the adapter's previous rows in place.
        this.hotSaleList = hotSaleList;
        mRefreshLayout.setRefreshing(false);
        if (items.size() == 0) {
            stateLayout.showErrorText("暂无相关数据");
            return;
        }

        if (stateLayout.getState() != 0) {
            stateLayout.showContent();
        }

        adapter.setItems(items);

    }

    @Override
    public void onItemClick(HotSaleItem item) {
        // The product ID arrives as a string and is converted with NumberUtil.toInt before
        // building the detail intent.
        startActivity(BstProductDetailActivity.intentForProduct(getContext(), NumberUtil.toInt(item.getProductId())));
    }

    @Override
    public void onShareClick(HotSaleItem item) {
        if (!NavigationHelper.checkLogin(getActivity()))
            return;
        if (TextUtils.isEmpty(item.getShareUrl()))
            return;

        // A null hotSaleList, meaning nothing has loaded yet, skips the pay prompt and goes
        // straight to sharing.
        if (hotSaleList != null && !hotSaleList.isIsVip()) {
            showPayTips();
            return;
        }

        ShareFragment fragment = ShareFragment.newInstance(item.getShareTitle(),
                item.getShareDesc(), item.getShareImg(), item.getShareUrl(), new int[]{0, 1});
        // Tagging with the share URL gives each product's dialog its own tag;
        // commitAllowingStateLoss lets the add go through even after state has been saved.
        getChildFragmentManager().beginTransaction().add(fragment, "shareDialog" + item.getShareUrl()).commitAllowingStateLoss();
    }

}
