/*
 * Cart screen fragment listing product, Tj, spacer and order-menu rows above a summary bar and a
 * pay button that opens a discount payment dialog. onCreate builds the loading-state helper and
 * the presenter; onCreateView inflates and binds the views; onViewCreated wraps the refresh layout
 * in the loading helper. onLazyLoad sets up the list and, two seconds later, runs
 * ShopCartPopulateTask, which leaves the loading state and fills the rows. A retry from the
 * loading view asks the presenter to loadCart.
 */
package com.lansator.bst.biz.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.pay.DiscountPayDialog;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class ShopCartFragment extends BaseFragment implements LoadingStateView.OnRetryListener ,ShopCartContract.ShopCartView{
    /**
     * refreshHelper and adapter are package-private so ShopCartPopulateTask, in the same package,
     * can read them.
     */
    LoadingStateView refreshHelper;
    MultiTypeAdapter adapter;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.count_tx_tv)
    TextView mCountTxTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.discount_tv)
    TextView mDiscountTv;
    @BindView(R.id.discount_tips_tv)
    TextView mDiscountTipsTv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;

    private ShopCartContract.ShopCartPresenter presenter;

    private void initRecycler(){
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        // The paid and unpaid menu delegates both take ShopCartOrderItem but split on status 1 and
        // 2, so an order with any other status matches neither.
        adapter.delegateManager.addDelegate(new ShopCartProductDelegate());
        adapter.delegateManager.addDelegate(new ShopCartTjDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        adapter.delegateManager.addDelegate(new ShopCartPaidMenuDelegate());
        adapter.delegateManager.addDelegate(new ShopCartUnpaidMenuDelegate());
        mListRv.setAdapter(adapter);
    }

    @Override
    public void onRetry() {
        presenter.loadCart();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initRecycler();
        // Runs after initRecycler because the task writes into the adapter; posting on
        // mRefreshLayout runs it on that view's handler after 2000 ms.
        mRefreshLayout.postDelayed(new ShopCartPopulateTask(this),2000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshHelper = new LoadingStateView.Builder(getContext()).build();
        refreshHelper.setRetryListener(this);

        // The presenter gets this fragment as its view; setPresenter can replace it later.
        presenter = new ShopCartPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_cart, container, false);
        // ButterKnife.bind fills the @BindView fields and hooks the pay click; onViewCreated
        // relies on mRefreshLayout being set here.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.pay_tv)
    public void onViewClicked() {
        DiscountPayDialog dialog = new DiscountPayDialog();
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved;
        // the dialog is tagged with its class name.
        getChildFragmentManager().beginTransaction()
                .add(dialog, DiscountPayDialog.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh layout is placed inside the loading helper's view, so the helper can switch
        // between loading and content around it.
        refreshHelper.wrapView(mRefreshLayout);
    }

    @Override
    public void setPresenter(ShopCartContract.ShopCartPresenter presenter) {
        this.presenter = presenter;
    }
}
