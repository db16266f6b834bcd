/*
 * Shows the product list returned by PromotionProductApi.loadProductListTypeDefault in a
 * RecyclerView, with a MultipleStatusView switching between the loading, empty and content states.
 * onCreateView inflates the layout and binds the views. onLazyLoad then starts the request with
 * this fragment as the ProductListTypeListener and builds the adapter. onResult picks the status
 * view and hands the list to the adapter. onItemClick opens the product detail screen for the
 * tapped row and logs a statistics event.
 */
package com.lansator.bst.biz.product.promotion;

import android.content.Intent;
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
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.model.product.ProductListTypeModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

/**
 *
 * 这是一个新产品推介的入口
 */
public class NewPromotionProductFragment extends BaseFragment
        implements PromotionCallbacks.ProductListTypeListener, ProductListItemDelegate.ItemClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mMultipleStatusView)
    MultipleStatusView mMultipleStatusView;

    PromotionProductApi promotionApi;
    ArrayList<ProductListItem> items;
    private MultiTypeAdapter adapter;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        items = new ArrayList<>();
        promotionApi = new PromotionProductApi();
        // The loading state stays on screen until onResult switches it to content or empty.
        mMultipleStatusView.showLoading();
        // The type argument "4" is passed through unchanged; the reply comes back through
        // ProductListTypeBackupCallback, which reports true only for no error and code 0.
        promotionApi.loadProductListTypeDefault(getActivity(), "4", this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.gray_line))
                .build());

        // MultiTypeAdapter draws rows through its delegate manager; ProductListItemDelegate
        // renders ProductListItem rows and reports taps to onItemClick on this fragment.
        adapter = new MultiTypeAdapter(false, null);
        ProductListItemDelegate delegate = new ProductListItemDelegate(getActivity());
        delegate.setItemClickListener(this);
        adapter.delegateManager.addDelegate(delegate);
        mRecyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_promoiton, container,false);
        // Binding here fills the @BindView fields that onLazyLoad and onResult use.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResult(boolean result, String code, ProductListTypeModel productListTypeModel) {
        if (!result) {
            // A failed request shows the same empty view as an empty list.
            mMultipleStatusView.showEmpty();
            return;
        }

        // A null model returns early and leaves the status view as it was, which is still the
        // loading state.
        if (productListTypeModel == null) return;
        if (productListTypeModel.getList().size() > 0) {
            mMultipleStatusView.showContent();
            adapter.setItems(productListTypeModel.getList());
        } else {
            mMultipleStatusView.showEmpty();
        }
    }

    @Override
    public void onItemClick(ProductListItem item) {
        // The product id string is converted with NumberUtil.toInt before the detail intent is
        // built.
        Intent intent = BstProductDetailActivity.intentForProduct(getActivity(),
                NumberUtil.toInt(item.getProductId()));
        startActivity(intent);

        String fmt = "名家推介-名家推介-%s-查看推介详情";
        // For a product named X, the target is 名家推介-名家推介-X-查看推介详情, logged under event id "20301".
        String target = String.format(fmt, item.getProductName());
        StatisticsManager.logEvent(getContext(), "20301", target);
    }
}
