/*
 * Draws one cell of the header card's grid, showing an entry's title and description. The nested
 * adapter in ReportHeaderDelegate uses this delegate for every ReportListEntity item. The cell's
 * layout and view lookups are done once in the holder, and each bind only sets the two texts.
 */
package com.lansator.bst.biz.homepage.vipWorld.report;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.vip.VipWorldUserReportInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class ReportListDelegate extends BaseItemDelegate<VipWorldUserReportInfo.ReportListEntity,ReportListDelegate.ReportListHolder> {
    @Override
    public ReportListHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        View itemView=inflater.inflate(R.layout.item_vip_report_header_list,parent,false);
        return new ReportListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipWorldUserReportInfo.ReportListEntity item, RecyclerView.Adapter adapter, ReportListHolder holder, int position) {
        // Both texts are set on every bind, so a recycled cell never keeps the previous entry's
        // text.
        holder.descTv.setText(item.getDesc());
        holder.titleTv.setText(item.getTitle());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipWorldUserReportInfo.ReportListEntity;
    }

    /**
     * Looks up both text views once at creation, so binding does no view searches.
     */
    static class ReportListHolder extends RecyclerView.ViewHolder{
        TextView descTv,titleTv;

        public ReportListHolder(View itemView) {
            super(itemView);
            descTv = itemView.findViewById(R.id.desc_tv);
            titleTv = itemView.findViewById(R.id.title_tv);
        }
    }
}
