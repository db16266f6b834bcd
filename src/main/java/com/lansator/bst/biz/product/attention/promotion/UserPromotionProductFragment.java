/*
 * Shows a pull-to-refresh list of product items fetched through PromotionProductApi. onCreateView
 * binds the views with ButterKnife before initViews runs. initViews builds the refresh header, the
 * list with its divider, an adapter rendering rows with ProductListItemDelegate, and a
 * PromotionRefreshHandler. loadData runs on lazy load or on a pull: it shows the loading state and
 * requests the list with this fragment as listener. onResult ends the refresh, replaces the
 * adapter's rows and switches the status view between content and empty.
 */
package com.lansator.bst.biz.product.attention.promotion;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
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
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.model.product.ProductListTypeModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class UserPromotionProductFragment extends BaseFragment implements PromotionCallbacks.ProductListTypeListener {

    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mMultipleStatusView)
    MultipleStatusView mMultipleStatusView;

    PromotionProductApi api;

    MultiTypeAdapter adapter;

    /**
     * canScrollVertically with -1 is false when the list cannot scroll further up. A list that is
     * not yet bound counts as being at the top. PromotionRefreshHandler uses this to decide
     * whether a pull may start.
     */
    final boolean isAtTop() {
        return mRecycler != null ? !ViewCompat.canScrollVertically(this.mRecycler, -1) : true;
    }

    private void initViews() {
        api = new PromotionProductApi();

        this.setupPtrHeader(this.mPtrFrameLayout);

        this.mRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Draws a one-pixel divider in the gray line color between rows.
        this.mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.gray_line))
                .build());

        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new ProductListItemDelegate(getActivity()));
        this.mRecycler.setAdapter(adapter);

        // The refresh handler is set last, after the header and list exist, because a pull calls
        // loadData.
        this.mPtrFrameLayout.setPtrHandler(new PromotionRefreshHandler(this));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadData();
    }

    final void loadData() {
        // The loading view stays until onResult switches the status view.
        this.mMultipleStatusView.showLoading();
        api.loadProductListTypeDefault(getActivity(), "5", this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action, container, false);
        ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    private void setupPtrHeader(PtrFrameLayout ptrFrameLayout) {
        if (ptrFrameLayout != null) {
            AbPtrHander header = new AbPtrHander(getActivity());
            ptrFrameLayout.setHeaderView(header);
            ptrFrameLayout.addPtrUIHandler(header);
        }
    }

    @Override
    public void onResult(boolean isSuccess, String msg, ProductListTypeModel matchScoresModel) {
        this.mPtrFrameLayout.refreshComplete();
        // The adapter is cleared before any check, so each result replaces the old rows. A failed
        // load therefore shows an empty list with the empty status.
        this.adapter.clear();
        if (!isSuccess) {
            this.mMultipleStatusView.showEmpty();
            return;
        }

        if (matchScoresModel == null) {
            return;
        }
        // A non-empty list is shown as content, and an empty list shows the empty status.
        if (matchScoresModel.getList().size() > 0) {
            this.mMultipleStatusView.showContent();
            this.adapter.addItems(matchScoresModel.getList());
        } else {
            this.mMultipleStatusView.showEmpty();
        }
    }
}
