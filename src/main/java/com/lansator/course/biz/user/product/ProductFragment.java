/*
 * Shows a list of products in a RecyclerView whose rows are built in code. The fragment starts
 * from the products given to newInstance, which onCreate copies into its own list. updateProduct
 * can replace that list at any time, before or after the view exists. Each row shows a name and a
 * description, and a tap opens the product detail screen for that product's id. Of the Refreshable
 * methods, only canRefresh has a body: it reports whether the list is at its top.
 */
package com.lansator.course.biz.user.product;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bst.base.BaseFragment;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.common.ui.Refreshable;
import com.lansator.course.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The products tab of the user page: the products the user's columns recommend; a row opens the
 * product.
 */
public class ProductFragment extends BaseFragment implements Refreshable {

    private static final String KEY_PRODUCTS = "products";

    /**
     * The fragment owns this list and the adapter reads it at each bind. It is final so updates
     * reach the adapter without handing it a new list.
     */
    private final List<ProductListItem> products = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Null until onCreateView runs, which is why updateProduct checks it.
     */
    private RecyclerView.Adapter<ProductHolder> adapter;

    public static ProductFragment newInstance(List<ProductListItem> items) {
        Bundle args = new Bundle();
        // A null list is stored as empty, and a given list is copied into the ArrayList the Bundle
        // call needs.
        args.putParcelableArrayList(KEY_PRODUCTS, items == null ? new ArrayList<ProductListItem>() : new ArrayList<>(items));
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments may be missing, or may lack the key, when the fragment was not made
        // through newInstance. The list then stays empty.
        if (getArguments() != null && getArguments().getParcelableArrayList(KEY_PRODUCTS) != null) {
            products.addAll(getArguments().<ProductListItem>getParcelableArrayList(KEY_PRODUCTS));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Reads products live, so a later updateProduct only needs a data-set-changed notice.
        adapter = new RecyclerView.Adapter<ProductHolder>() {
            @Override
            public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ProductHolder(parent);
            }

            @Override
            public void onBindViewHolder(ProductHolder holder, int position) {
                holder.bind(products.get(position));
            }

            @Override
            public int getItemCount() {
                return products.size();
            }
        };
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Shows these products instead of the ones given before.
     */
    public void updateProduct(List<ProductListItem> items) {
        // Clearing first means a null argument leaves the list empty instead of keeping the old
        // products.
        products.clear();
        if (items != null) {
            products.addAll(items);
        }
        // Before onCreateView the adapter does not exist yet. The list still changes, and the
        // adapter built later shows the new products.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean canRefresh() {
        // With no view yet, the answer is true. Otherwise canScrollVertically(-1) is false only at
        // the top, so refresh is allowed only there.
        return recyclerView == null || !recyclerView.canScrollVertically(-1);
    }

    /**
     * Has an empty body. The rows change only through updateProduct.
     */
    @Override
    public void refresh() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void setRefreshListener(@Nullable RefreshListener listener) {
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        private final TextView nameTv;
        private final TextView descTv;

        ProductHolder(ViewGroup parent) {
            // Builds the row in code instead of inflating a layout.
            this(new LinearLayout(parent.getContext()));
        }

        private ProductHolder(LinearLayout row) {
            super(row);
            row.setOrientation(LinearLayout.VERTICAL);
            // 12 dp, converted to pixels for this screen, on every side.
            int padding = ScreenUtil.dpToPx(row.getContext(), 12);
            row.setPadding(padding, padding, padding, padding);
            // RecyclerView.LayoutParams make the row fill the list width and wrap its two lines of
            // text.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            nameTv = new TextView(row.getContext());
            descTv = new TextView(row.getContext());
            row.addView(nameTv);
            row.addView(descTv);
        }

        void bind(final ProductListItem item) {
            nameTv.setText(item.getProductName());
            descTv.setText(item.getProductDesc());
            // The listener is set again on every bind and captures the item bound now. A recycled
            // row therefore opens its current product, not the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getContext().startActivity(BstProductDetailActivity.createIntent(v.getContext(), item.getProductId()));
                }
            });
        }
    }
}
