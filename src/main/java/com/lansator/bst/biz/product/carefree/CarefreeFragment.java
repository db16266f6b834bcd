/*
 * Shows the carefree package list with an optional ad block and handles buying a package. Setup is
 * split over the lifecycle: onCreate builds the state layout, presenter and PayHelper,
 * onCreateView inflates through the state layout, onViewCreated finds the views, and onLazyLoad
 * wires the adapter and starts the first load. Retry, pull-to-refresh and PayHelper's item
 * callback all restart the presenter. A purchase runs through a login check, a PayPointFragment
 * whose click comes back to onValue, then PayHelper.payShort with the package kept in
 * selectedPackage.
 */
package com.lansator.bst.biz.product.carefree;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.win.PayPointFragment;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.model.product.CarefreePackageInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class CarefreeFragment extends BaseFragment implements
        LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener,
        CarefreeContract.CarefreeView,
        ValueCallback2<View>,
        ProductCarefreeItemDelegate.BuyClickListener,
        PayHelper.ItemListener {
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingStateView stateLayout;
    private MultiTypeAdapter adapter;

    private PayHelper payHelper;
    private CarefreeContract.CarefreePresenter presenter;
    /**
     * The package chosen in onBuyClicked, kept until the pay dialog's confirm click reaches
     * onValue; null until the first buy click.
     */
    private CarefreePackageInfo.ListEntity selectedPackage;

    @Override
    public void onRetry() {
        presenter.start();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Relies on recyclerView having been found in onViewCreated, so this must run after the
        // view exists.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                .build());

        adapter = new MultiTypeAdapter(false, null);
        ProductCarefreeItemDelegate itemDelegate = new ProductCarefreeItemDelegate();
        // Package rows report buy clicks back to this fragment through onBuyClicked.
        itemDelegate.setListener(this);

        adapter.delegateManager.addDelegate(itemDelegate);
        adapter.delegateManager.addDelegate(new AdListItemDelegate());

        recyclerView.setAdapter(adapter);

        // The first load starts here, after the adapter is attached, so results always have a list
        // to fill.
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before onCreateView, which inflates the layout through it; its retry action calls
        // onRetry.
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        // The presenter is created here from this fragment; setPresenter can replace it later.
        presenter = new CarefreePresenterImpl(this);
        payHelper = new PayHelper(getContext());
        payHelper.setItemListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return stateLayout.inflateView(R.layout.fragment_product_carefree);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the presenter when the view is destroyed disposes its product API client.
        presenter.onDetach();
    }

    @Override
    public void onRefresh() {
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.list_rv);

        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setPresenter(CarefreeContract.CarefreePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPackageResult(ApiRequestResponse2<CarefreePackageInfo> response) {
        // The refresh spinner stops for every outcome, error or not.
        refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            stateLayout.showError();
        } else {
            CarefreePackageInfo body = response.getData();
            // An empty list shows a no-data text and returns without touching the adapter.
            if (body.getList().size() == 0) {
                stateLayout.showErrorText("暂无相关数据");
                return;
            }

            adapter.setItems(body.getList());
            stateLayout.showContent();
        }
    }

    @Override
    public void showAdvertises(List<AdvertiseItem> list) {
        // The whole list is added as one Object item at position 0, above the packages.
        // PackageCallback asks for ads only after this fragment has set the package items, so
        // setItems does not overwrite the insert.
        adapter.addItem(0, (Object) list);
    }

    @Override
    public void onBuyClicked(CarefreePackageInfo.ListEntity item) {
        // When checkLogin returns false, the buy click is dropped.
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        selectedPackage = item;
        // The dialog gets the package price, and its clicks come back through onValue.
        PayPointFragment fragment = PayPointFragment.newInstance(item.getPrice(), 0);
        fragment.setListener(this);
        fragment.show(getChildFragmentManager(), "PayPointFragment");
    }

    @Override
    public void onValue(View view) {
        // Only the dialog's determine button leads to payment; other clicks are ignored.
        if (view.getId() != R.id.determine) {
            return;
        }
        // Pays for the package stored by the last buy click, using its group id and price.
        if (null != selectedPackage) {
            payHelper.payShort(getActivity(), "", selectedPackage.getGroupId(),
                    selectedPackage.getPrice());
        }
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        // When PayHelper reports an item, the package list is reloaded.
        presenter.start();
    }
}
