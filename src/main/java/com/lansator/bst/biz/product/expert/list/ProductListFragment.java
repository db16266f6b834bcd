/*
 * Shows a scrollable product list whose request filters (type, grade, filter, kind) come from the
 * arguments set by the static factories. onCreate reads the arguments and builds a
 * ProductListPresenterImpl from them. The RecyclerView, adapter and item delegate are set up only
 * in onLazyLoad, which then starts the first load. Results arrive through showList or showError,
 * which switch the LoadingStateView between its content and error states. Reloads come from retry,
 * pull-to-refresh, an UpdateRecommendList event, or an OK result from the product detail screen.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 金牌产品
 */
public class ProductListFragment extends BaseFragment implements ProductListContract.ProductListView,
        LoadingStateView.OnRetryListener, Refreshable, ProductListItemDelegate.ItemClickListener {
    /**
     * When 1, the item delegate shows extra content; read only in onLazyLoad.
     */
    private int mode;
    private RecyclerView recyclerView;

    private static final String ARG_TYPE = "type";
    private static final String ARG_GRADE = "grade";
    private static final String ARG_FILTER = "filter";
    private static final String ARG_TAB = "tab";
    /**
     * Used as the type and kind for factories that leave them out, and as the text shown when a
     * list comes back empty.
     */
    private static final String EMPTY = "";
    String type;
    int grade;
    private int filter;

    /**
     * Keeps "0" only when there is no arguments bundle; otherwise onCreate replaces it.
     */
    private String kind = "0";
    private MultiTypeAdapter adapter;
    private LoadingStateView stateLayout;
    private ProductListContract.ProductListPresenter presenter;

    public static ProductListFragment newFilterInstance(int filter) {
        return newInstance(EMPTY, 0, filter, EMPTY);
    }

    public static ProductListFragment newTypeInstance(String type) {
        return newInstance(type, 0, 0, EMPTY);
    }

    public static ProductListFragment newGradeInstance(String type, int grade) {
        return newInstance(type, grade, 0, EMPTY);
    }

    public static ProductListFragment newFilterKindInstance(String type, int filter, String kind) {
        return newInstance(type, 0, filter, kind);
    }

    /**
     * Each factory ends here. The kind is stored under the contract's KIND key and the other
     * values under the ARG_ keys, and onCreate reads them back from the same keys.
     */
    public static ProductListFragment newInstance(String type, int grade, int filter, String kind) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putInt(ARG_GRADE, grade);
        args.putInt(ARG_FILTER, filter);
        args.putString(ProductListContract.KIND, kind);
        fragment.setArguments(args);
        return fragment;
    }

    private Refreshable.Callback listener;

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the list is already at its top and cannot scroll further
        // up; recyclerView must have been set in onViewCreated.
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
        // Tells the refresh container that loading finished, using the callback supplied through
        // setCallback.
        listener.onCallback();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // List setup happens here and not in onViewCreated, so the adapter stays null until lazy
        // loading; onUpdateRecommendList checks for that.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1).color(ContextCompat.getColor(getActivity(), R.color.gray_line)).build());
        adapter = new MultiTypeAdapter(false, null);
        ProductListItemDelegate delegate = new ProductListItemDelegate(getActivity());
        if (mode == 1) {
            delegate.setShowExtra(true);
        }
        delegate.setItemClickListener(this);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);
        // First load; showList needs the adapter created above.
        presenter.start();
    }

    /**
     * onActivityResult reloads only for this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 0x11;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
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
        if (bundle != null) {
            type = bundle.getString(ARG_TYPE);
            grade = bundle.getInt(ARG_GRADE, 0);
            filter = bundle.getInt(ARG_FILTER, 0);
            // The factories always put every key, so the defaults apply only to bundles built some
            // other way.
            kind = bundle.getString(ProductListContract.KIND, "0");
        }
        // Built before onCreateView, which returns the view it inflates as the fragment's root.
        stateLayout = new LoadingStateView.Builder(getActivity()).build();
        stateLayout.setRetryListener(this);
        // The presenter captures the argument values once; changing the fields later does not
        // change its requests.
        presenter = new ProductListPresenterImpl(this, type, grade, filter, kind);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered per view and unregistered in onDestroyView, so refresh events arrive only
        // while the view exists.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRecommendList(UpdateRecommendList event) {
        // The adapter check skips events that arrive before onLazyLoad has set up the list, since
        // showList uses the adapter.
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
            stateLayout.showErrorText(EMPTY);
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
        // The product id is converted with NumberUtil.toInt, and the detail screen is started for
        // a result so that an OK return reloads the list.
        startActivityForResult(BstProductDetailActivity.intentForProduct(getActivity(), NumberUtil.toInt(item.getProductId())), REQUEST_CODE);
    }
}
