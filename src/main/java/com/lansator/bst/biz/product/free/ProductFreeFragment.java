/*
 * Shows the free-analysis list and sends its user actions to a FreePresenter that is created in
 * onCreate from the type argument. The view is inflated through LoadingStateView, so loading,
 * error and content states wrap the list. The adapter and all its delegates are built only in
 * onLazyLoad, which then shows loading and starts the presenter. Pull-to-refresh, retry and the
 * buy subscriber's reload each call presenter.start(). Results come back through the contract's
 * show methods: showList replaces the adapter's items, and showAdvertise inserts adverts at the
 * top.
 */
package com.lansator.bst.biz.product.free;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.home.itemDelegate.ScrollTJItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.ai.HomeAITJItemDelegate;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.bst.model.product.ProductFreeInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

/**
 * 免单 (free analyses): the hot and free sections, the notices, the AI picks and the paid lists
 * under one refreshable list, with the free section's title claiming the free ticket.
 */
public class ProductFreeFragment extends BaseFragment implements ProductFreeContract.ProductFreeView,
        ProductFreeTitleItemDelegate.TitleClickListener, RefreshLayout.OnRefreshListener,
        LoadingStateView.OnRetryListener, AnalysisBuySubscriber.AnalysisReloadListener {
    private static final String KEY_TYPE = "type";

    /**
     * Created in onCreate, and setPresenter can replace it later.
     */
    ProductFreeContract.ProductFreePresenter presenter;
    RecyclerView mListRv;
    /**
     * Last raw y of the finger, kept by ProductFreeTouchListener.
     */
    float lastY;
    private RefreshLayout refreshLayout;
    private LoadingStateView stateView;
    private MultiTypeAdapter adapter;

    public static ProductFreeFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        ProductFreeFragment fragment = new ProductFreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key both give "1", which matches the activity's default.
        String type = getArguments() == null ? "1" : getArguments().getString(KEY_TYPE, "1");
        // Built before any view exists because onCreateView inflates the list through it.
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        presenter = new FreePresenter(this, type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view comes from stateView, so the list is found inside it rather than
        // inflated directly.
        View view = stateView.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        mListRv = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }

    /**
     * Uses refreshLayout and mListRv from onCreateView. The adapter is created here, before
     * presenter.start(), so the show callbacks find it set.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        adapter = new MultiTypeAdapter(false, null);
        ProductFreeTitleItemDelegate titleDelegate = new ProductFreeTitleItemDelegate();
        // The title delegate reports clicks to this fragment, which claims the free ticket in
        // onTitleClick.
        titleDelegate.setListener(this);
        adapter.delegateManager.addDelegate(titleDelegate);
        adapter.delegateManager.addDelegate(new ProductFreeEmptyItemDelegate());
        adapter.delegateManager.addDelegate(new AnalysisListItemDelegate());
        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this)));
        adapter.delegateManager.addDelegate(new ScrollTJItemDelegate());
        adapter.delegateManager.addDelegate(new HomeAITJItemDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        adapter.delegateManager.addDelegate(new AdListItemDelegate());
        // Kept in a local because the touch listener below needs this same instance.
        FreePayItemDelegate payDelegate = new FreePayItemDelegate(getChildFragmentManager());
        adapter.delegateManager.addDelegate(payDelegate);
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mListRv.setAdapter(adapter);
        // Lets the paid lists inside the last row scroll before the outer list takes the gesture.
        mListRv.addOnItemTouchListener(new ProductFreeTouchListener(this, payDelegate));
        // The loading state stays until showList switches to content or showMessage finds the list
        // empty and shows an error.
        stateView.showLoading();
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetach();
    }

    /**
     * After a share the server is told, then the page reloads.
     */
    void loadData() {
        presenter.loadData();
    }

    @Override
    public void onRefresh() {
        presenter.start();
    }

    @Override
    public void onRetry() {
        // Unlike onRefresh, a retry first shows the loading state, because the error page and not
        // the list is on screen.
        stateView.showLoading();
        presenter.start();
    }

    @Override
    public void onReload() {
        presenter.start();
    }

    /**
     * The free section's title claims the free ticket (after login); the page reloads with it.
     */
    @Override
    public void onTitleClick(ProductFreeTitleItemDelegate.TitleHolder holder, ProductFreeTitleItemDelegate.TitleItem item) {
        // presenter.release() runs only when checkLogin returns true.
        if (LoginChecker.checkLogin(getContext())) {
            presenter.release();
        }
    }

    @Override
    public void showEmpty() {
        stateView.showLoading();
    }

    @Override
    public void hideEmpty() {
        stateView.showContent();
    }

    @Override
    public void showList(List<Object> items) {
        // Stops the refresh spinner whether the load came from a pull or from the first start.
        refreshLayout.setRefreshing(false);
        stateView.showContent();
        adapter.setItems(items);
    }

    @Override
    public void showMessage(String msg) {
        refreshLayout.setRefreshing(false);
        ToastUtil.getInstance(getContext()).show(msg);
        // The toast is always shown, but the error page appears only when nothing is listed, so a
        // failed refresh keeps the old rows.
        if (adapter.getItemCount() == 0) {
            stateView.showError();
        }
    }

    @Override
    public void onResult(ApiRequestResponse2<String> r) {
        // On error the alert is shown, otherwise the data string; an empty message shows no toast.
        String msg = r.hasError() ? r.getAlert() : r.getData();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.getInstance(getContext()).show(msg);
        }
    }

    /**
     * The adverts head the list.
     */
    @Override
    public void showAdvertise(List<AdvertiseItem> items) {
        // A null or empty list is skipped; otherwise the adverts are added at position 0.
        if (items != null && !items.isEmpty()) {
            adapter.addItem(0, items);
        }
    }

    @Override
    public void showFreeInfo(ProductFreeInfo.FreeEntity freeEntity) {
    }

    @Override
    public void setPresenter(ProductFreeContract.ProductFreePresenter presenter) {
        this.presenter = presenter;
    }
}
