/*
 * Adapter delegate for filter-info entries of type "1". Each row shows the entry's name above a
 * three-column grid of order options. The holder builds its grid, MultiTypeAdapter and
 * TjOrderRecyclerAdapter once and reuses them on every bind, changing only the filter info and the
 * items.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomeAnalysisFilterInfo;

import java.util.List;

public class OrderFilterDelegate extends BaseItemDelegate<HomeAnalysisFilterInfo, OrderFilterDelegate.OrderViewHolder> {
    @Override
    public OrderViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root, int viewType) {
        View root2 = inflater.inflate(R.layout.item_home_analysis_filter_order, root, false);
        return new OrderViewHolder(root2);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeAnalysisFilterInfo info, RecyclerView.Adapter adapter, OrderViewHolder holder, int position) {
        holder.bind(info);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only type "1" matches here, and KindFilterDelegate takes "2". An entry with any other
        // type, or a null type, matches neither.
        return item instanceof HomeAnalysisFilterInfo && TextUtils.equals(((HomeAnalysisFilterInfo) item).getType(), "1");
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private RecyclerView orderRecycler;
        private MultiTypeAdapter orderAdapter;
        private TjOrderRecyclerAdapter orderSelector;

        public OrderViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            orderRecycler = (RecyclerView) itemView.findViewById(R.id.order_rv);
            // This setup runs once per holder, so a recycled row keeps its adapter and selector
            // and only gets new data in bind.
            orderRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            orderAdapter = new MultiTypeAdapter(false, null);
            orderSelector = new TjOrderRecyclerAdapter();
            orderAdapter.delegateManager.addDelegate(orderSelector);
            orderRecycler.setAdapter(orderAdapter);
        }

        public void bind(HomeAnalysisFilterInfo info) {
            // Called before setItems, so the selector already holds this entry when the new items
            // are set on the adapter.
            orderSelector.setFilterInfo(info);
            nameText.setText(info.getName());
            orderAdapter.setItems(info.getList());
        }
    }
}
