/*
 * Shows a pair of column news entries as a nested two-column grid. A row item is a non-empty List
 * whose first element is a ColumnListInfo.ListEntity, and binding hands the whole list to the
 * inner adapter, where DiscoveryShowSingleItemDelegate draws each card. The inner grid and adapter
 * are built once per holder and reused on every rebind.
 */
package com.lansator.bst.biz.discovery.index.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * A row of two news cards with their header images (a theme shown two to a row); each card is a
 * DiscoveryShowSingleItemDelegate and opens its news.
 */
public class DiscoveryShowHeaderItemDelegate extends BaseItemDelegate<List<?>, DiscoveryShowHeaderItemDelegate.PairHolder> {

    @Override
    public PairHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_discovery_show_pair, parent, false);
        return new PairHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<?> item, RecyclerView.Adapter adapter, PairHolder holder, int position) {
        // The list is passed as it is; entries past the second would wrap into further rows of
        // two.
        holder.adapter.setItems(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element is checked, and an empty list is rejected before get(0) so that
        // call can't throw.
        return item instanceof List && !((List<?>) item).isEmpty() && ((List<?>) item).get(0) instanceof ColumnListInfo.ListEntity;
    }

    static class PairHolder extends RecyclerView.ViewHolder {
        final MultiTypeAdapter adapter = new MultiTypeAdapter();

        PairHolder(View itemView) {
            super(itemView);
            RecyclerView pairRv = (RecyclerView) itemView.findViewById(R.id.pair_rv);
            pairRv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            // Turned off so the inner grid does not scroll on its own inside the outer list.
            pairRv.setNestedScrollingEnabled(false);
            adapter.delegateManager.addDelegate(new DiscoveryShowSingleItemDelegate());
            pairRv.setAdapter(adapter);
        }
    }
}
