/*
 * Lists the logged-in user's products for one grade in a RecyclerView wrapped by a
 * LoadingStateView. onCreate and onCreateView prepare the state view and bind the list, and
 * onLazyLoad builds the adapter and presenter and loads only when login is confirmed. When the
 * user is logged out, the list shows a single "NULL" row instead. Loads go through
 * PromotionProductApi.loadMyProducts with this fragment as listener, and onResult fills the list
 * or shows the error state. A refresh host registers through setCallback and is notified in
 * onLoadFinished.
 */
package com.lansator.bst.biz.product.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.guess.NullDataAdapter;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.bst.model.product.MyProductModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ScreenUtil;

public class MyProductFragment extends BaseFragment implements LoadingStateView.OnRetryListener, Refreshable, PromotionCallbacks.MyProductListener {
    private static final String ARG_GRADE = "grade";


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MultiTypeAdapter adapter;
    /**
     * Set only by setCallback. onLoadFinished dereferences it unchecked, so a non-null callback
     * must be set before a load finishes.
     */
    private Refreshable.Callback listener;
    PromotionProductApi presenter;
    int grade;
    private int page;

    private LoadingStateView stateLayout;

    public static MyProductFragment newInstance(int grade) {
        MyProductFragment fragment = new MyProductFragment();
        Bundle args = new Bundle();
        args.putInt(MyProductFragment.ARG_GRADE, grade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canPullDown() {
        return !mRecyclerView.canScrollVertically(-1);
    }

    @Override
    public void onResult(boolean isSuccess, String message, MyProductModel result) {
        // A successful call with a null model is treated as a failure and shows the error state.
        if (isSuccess && result != null) {
            stateLayout.showContent();
            // Old items are cleared first, so a load replaces whatever the adapter already
            // holds.
            adapter.clear();
            adapter.addItems(result.getList());
        } else {
            stateLayout.showError();
        }
    }

    @Override
    public void onRetry() {
        // Retry shows loading and requests again without checking login first.
        stateLayout.showLoading();
        presenter.loadMyProducts(getActivity(),grade, this);
    }

    @Override
    public void onLoadData() {
        // When logged out, a refresh shows the list with one "NULL" row and then sends the user to
        // login, without making any request.
        if (LoginChecker.isLoggedIn()) {
            presenter.loadMyProducts(getActivity(),grade, this);
        } else {
            stateLayout.showContent();
            adapter.clear();
            adapter.addItem("NULL");
            LoginChecker.toLogin(getActivity());
        }
    }

    @Override
    public void setCallback(@Nullable Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadFinished() {
        // This throws NullPointerException if setCallback was never called or was given null.
        listener.onCallback();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        Bundle arg = getArguments();
        if (arg != null) {
            grade = arg.getInt(ARG_GRADE);
        }

        stateLayout.showLoading();
        //添加divider
        int space = ContextCompat.getColor(getActivity(), R.color.light_gray);
        int width = Math.round(ScreenUtil.dpToPx(getActivity(), 1.0F));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(1, width, space));

        // The adapter renders with ProductListItemDelegate for product items and NullDataAdapter
        // for the placeholder row.
        adapter = new MultiTypeAdapter(false, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter.delegateManager.addDelegate(new ProductListItemDelegate(getActivity()));
        adapter.delegateManager.addDelegate(new NullDataAdapter());
        mRecyclerView.setAdapter(adapter);

        presenter = new PromotionProductApi();
        // checkLogin receives the activity. When it returns false, no request is made and the
        // loading state set above is replaced by content holding only the "NULL" row.
        if (LoginChecker.checkLogin(getActivity())) {
            presenter.loadMyProducts(getActivity(),grade, this);
        } else {
            stateLayout.showContent();
            adapter.clear();
            adapter.addItem("NULL");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here because onCreateView inflates through it and onRetry and onResult use it
        // later.
        stateLayout = new LoadingStateView.Builder(getActivity()).build();
        stateLayout.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = stateLayout.inflateView(R.layout.fragment_my_product);
        ButterKnife.bind(this, root);
        return root;
    }
}
