/*
 * Draws one welfare entry as three lines of styled text and opens the entry's web page when the
 * join button is tapped. The adapter picks this delegate for WelfareListEntity items. Each bind
 * reads the main color and asks the entry for its head, content and foot text built with that
 * color. It then stores the entry on the holder for the click handler.
 */
package com.lansator.bst.biz.homepage.newbie.newbie.welfare;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.newbie.NewbieParkListData;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;

import java.util.List;

public class NewbieWelfareMyItemDelegate extends BaseItemDelegate<NewbieParkListData.WelfareListEntity, NewbieWelfareMyItemDelegate.WelfareHolder> {
    @Override
    public WelfareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View root = inflater.inflate(R.layout.item_newbie_park_welfare_my, parent, false);
        return new WelfareHolder(root);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NewbieParkListData.WelfareListEntity;
    }

    @Override
    public void onBindViewHolder(List<?> items, NewbieParkListData.WelfareListEntity data, RecyclerView.Adapter adapter, WelfareHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The color is resolved from the row's own context and passed into each text builder, so
        // all three lines use the same highlight color.
        int color = ContextCompat.getColor(context, R.color.main_color);
        holder.mHeadTv.setText(data.getHeadSp(color));
        holder.mContentTv.setText(data.getContentSp(color));
        holder.mFootTv.setText(data.getFootSp(color));
        // Recycled holders get the newly bound entry, so a tap opens the page of the entry that is
        // currently shown.
        holder.welfare = data;
    }

    static class WelfareHolder extends RecyclerView.ViewHolder {
        @BindView(2131429027)
        TextView mHeadTv;
        @BindView(2131428124)
        TextView mContentTv;
        @BindView(2131428740)
        TextView mFootTv;

        NewbieParkListData.WelfareListEntity welfare;

        public WelfareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick(2131429569)
        public void onViewClicked(View view) {
            // A tap does nothing before the first bind, and also when the entry's URL is null or
            // empty.
            if (welfare == null || TextUtils.isEmpty(welfare.getUrl()))
                return;
            view.getContext().startActivity(CommonWebActivity.newIntent(view.getContext(),welfare.getUrl()));
        }
    }
}
