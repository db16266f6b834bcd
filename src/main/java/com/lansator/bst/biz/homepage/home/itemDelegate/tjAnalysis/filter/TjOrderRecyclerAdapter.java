/*
 * Item delegate that binds a filter group's sort entries and keeps the selection in the shared
 * HomeAnalysisFilterInfo, not in the delegate. An entry is drawn selected when its id equals the
 * group's selectedOrderType, and entry id "0" has no order control. Clicks go to
 * TjOrderClickListener, which writes the group and refreshes the host adapter so that all entries
 * rebind from it.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.widget.scheme.OrderFilterView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomeAnalysisFilterInfo;

import java.util.List;

public class TjOrderRecyclerAdapter extends BaseItemDelegate<HomeAnalysisFilterInfo.ListEntity, TjOrderRecyclerAdapter.TjOrderViewHolder> {
    /**
     * One group per delegate: every entry bound here is compared with this group, so it must be
     * set before the first bind or onBindViewHolder fails on null.
     */
    HomeAnalysisFilterInfo filterInfo;
    public void setFilterInfo(HomeAnalysisFilterInfo filterInfo) {
        this.filterInfo = filterInfo;
    }

    @Override
    public TjOrderViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_tj_filter_order, parent, false);
        return new TjOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeAnalysisFilterInfo.ListEntity entity, RecyclerView.Adapter recyclerAdapter, TjOrderViewHolder holder, int position) {
        holder.orderView.setName(entity.getName());
        holder.orderView.setHasOrder(!TextUtils.equals(entity.getId(), "0"));
        if (TextUtils.equals(entity.getId(), filterInfo.getSelectedOrderType())) {
            //当前选中状态
            holder.orderView.setSelected(true);
        } else {
            // Entries that are not selected lose any switched order, while the selected one keeps
            // its direction across rebinds.
            holder.orderView.resetOrder();
            holder.orderView.setSelected(false);
        }
        holder.orderView.setOnClickListener(new TjOrderClickListener(this, holder, entity, recyclerAdapter));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomeAnalysisFilterInfo.ListEntity;
    }

    static class TjOrderViewHolder extends RecyclerView.ViewHolder{
        OrderFilterView orderView;
        public TjOrderViewHolder(View itemView) {
            super(itemView);
            orderView = itemView.findViewById(R.id.fv);
        }
    }
}
