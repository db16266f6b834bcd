/*
 * Draws a section heading row in the report list. The heading text is the String item itself, so
 * showReport can add a plain string just before each group of products.
 */
package com.lansator.bst.biz.homepage.vipWorld.report;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * Description :标题
 */
public class ReportTitleDelegate extends BaseItemDelegate<String,ReportTitleDelegate.ReportTitleHolder> {

    @Override
    public ReportTitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        View itemView=inflater.inflate(R.layout.item_vip_world_report_title,parent,false);
        return new ReportTitleHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, String item, RecyclerView.Adapter adapter, ReportTitleHolder holder, int position) {
        holder.titleTv.setText(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Every String in the adapter claims this delegate, so any string added to the same
        // adapter renders as a heading.
        return item instanceof String;
    }

    /**
     * Holds the single title view, looked up once when the row is inflated.
     */
    static class ReportTitleHolder extends RecyclerView.ViewHolder{
        TextView titleTv;

        public ReportTitleHolder(View itemView) {
            super(itemView);
            titleTv=itemView.findViewById(R.id.title_tv);
        }
    }
}
