/*
 * Shows a product list like ProductListFragment, but filtered by sports, type and kind string
 * parameters that it sends through an ExpertProductListPresenter. onCreate turns the arguments
 * into a parameter map for the presenter, and onLazyLoad sets up the RecyclerView and adapter and
 * then starts the first load. setType lets a host change the type after creation and reloads at
 * once. Retry, pull-to-refresh, an UpdateRecommendList event and an OK return from the product
 * detail screen each restart the presenter with its current parameters.
 */
package com.lansator.bst.biz.product.expert.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.model.product.ProductListTypeModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.evbus.UpdateRecommendList;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 金牌产品
 */
public class SportsProductListFragment extends BaseFragment implements ProductListContract.ProductListView,
        LoadingStateView.OnRetryListener, Refreshable, ProductListItemDelegate.ItemClickListener {

    private RecyclerView recyclerView;
    /**
     * Current type value, set from the arguments in onCreate and updated by setType.
     */
    private String type;
    private MultiTypeAdapter adapter;
    private LoadingStateView stateLayout;
    private ProductListContract.ProductListPresenter presenter;


    /**
     * Sports and type are both TYPE_0; only the kind varies.
     */
    public static SportsProductListFragment newKindInstance(String kind) {
        return newInstance(ProductListContract.TYPE_0, ProductListContract.TYPE_0, kind);
    }

    /**
     * Sports is TYPE_1, and the caller's type and kind pass through unchanged.
     */
    public static SportsProductListFragment newSportsInstance(String type, String kind) {
        return newInstance(ProductListContract.TYPE_1, type, kind);
    }

    /**
     * Same as newSportsInstance but with sports set to TYPE_2.
     */
    public static SportsProductListFragment newSportsTypeInstance(String type, String kind) {
        return newInstance(ProductListContract.TYPE_2, type, kind);
    }

    /**
     * The contract keys serve as both argument keys and request parameter names, so onCreate
     * copies each value straight into the presenter's map under the same key.
     */
    public static SportsProductListFragment newInstance(String sports, String type, String kind) {
        Bundle bundle = new Bundle();
        bundle.putString(ProductListContract.SPORTS, sports);
        bundle.putString(ProductListContract.TYPE, type);
        bundle.putString(ProductListContract.KIND, kind);
        SportsProductListFragment fragment = new SportsProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private Refreshable.Callback listener;

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the list cannot scroll further up.
        return !recyclerView.canScrollVertically(-1);
    }

    /**
     * 点击重试按钮后调用
     */
    @Override
    public void onRetry() {
        presenter.start();
    }

    /**
     * 加载数据
     */
    @Override
    public void onLoadData() {
        presenter.start();
    }

    /**
     * 数据加载完毕
     */
    @Override
    public void onLoadFinished() {
        // Uses the callback supplied through setCallback.
        listener.onCallback();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1).color(ContextCompat.getColor(getActivity(), R.color.gray_line)).build());
        // The adapter is created only here, so onUpdateRecommendList ignores events until lazy
        // loading has run.
        adapter = new MultiTypeAdapter(false, null);
        ProductListItemDelegate delegate = new ProductListItemDelegate(getActivity());
        delegate.setItemClickListener(this);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);
        // First load with the parameters set in onCreate.
        presenter.start();
    }

    public String getType() {
        return type;
    }

    private static final int REQUEST_CODE = 0x11;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only a detail screen started by onItemClick with this code and returning OK triggers
            // a reload.
            if (requestCode == REQUEST_CODE) {
                //需要刷新页面
                presenter.start();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Stays empty when there are no arguments, so the presenter sends no parameters until
        // setType adds a type.
        Map<String, String> params = new HashMap<>();
        if (bundle != null) {
            // Every missing value falls back to "0" (TYPE_0), including kind and sports.
            type = bundle.getString(ProductListContract.TYPE, ProductListContract.TYPE_0);
            params.put(ProductListContract.TYPE, type);
            params.put(ProductListContract.KIND, bundle.getString(ProductListContract.KIND, ProductListContract.TYPE_0));
            params.put(ProductListContract.SPORTS, bundle.getString(ProductListContract.SPORTS, ProductListContract.TYPE_0));

        }
        stateLayout = new LoadingStateView.Builder(getActivity()).build();
        stateLayout.setRetryListener(this);
        // Created in onCreate because onLazyLoad, retry and the event handler all call start on
        // it.
        presenter = new ExpertProductListPresenter(this);
        presenter.setParams(params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return stateLayout.inflateView(R.layout.fragment_product_gold);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
    }

    /**
     * Uses presenter and stateLayout, so onCreate must have run. Only the type key is sent.
     * Because the presenter merges maps, the sports and kind values from onCreate stay in effect:
     * a fragment created with sports "1", type "3" and kind "2" then given setType("5") requests
     * sports 1, type 5 and kind 2. The loading state is shown before the request starts.
     */
    public void setType(String type) {
        this.type = type;
        Map<String, String> params = new HashMap<>();
        params.put(ProductListContract.TYPE, this.type);
        presenter.setParams(params);
        stateLayout.showLoading();
        presenter.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRecommendList(UpdateRecommendList event) {
        // Skips events that arrive before onLazyLoad has created the adapter.
        if (presenter != null && stateLayout != null && adapter != null) {
            //需要刷新页面
            presenter.start();
        }
    }

    @Override
    public void setPresenter(ProductListContract.ProductListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showList(ProductListTypeModel data) {
        List<ProductListItem> list = data.getList();
        // An empty list shows the error state with empty text and leaves the adapter holding its
        // previous items.
        if (list.size() == 0) {
            stateLayout.showErrorText("");
        } else {
            adapter.setItems(list);
            stateLayout.showContent();
        }
    }

    @Override
    public void showError(String alert) {
        // The alert text is not passed on; only the generic error state is displayed.
        stateLayout.showError();
    }

    @Override
    public void setCallback(@Nullable Callback callback) {
        this.listener = callback;
    }

    @Override
    public void onItemClick(ProductListItem item) {
        // Starts the detail screen for a result so that an OK return reloads the list; the product
        // id is converted with NumberUtil.toInt.
        startActivityForResult(BstProductDetailActivity.intentForProduct(getActivity(), NumberUtil.toInt(item.getProductId())), REQUEST_CODE);
    }
}
