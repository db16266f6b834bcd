/*
 * Renders String items as section headers on the expert product detail list. It inflates
 * item_expert_title and shows or hides two inner blocks depending on which of three fixed titles
 * the item equals.
 */
package com.lansator.bst.biz.product.expert;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * Describe: 专家产品详情页3个标题
 */
public class ExpertTitleAdapter extends BaseItemDelegate<String, ExpertTitleAdapter.ViewHolder> {
    /**
     * These constants are also the switch labels in onBindViewHolder, so an item string must equal
     * one exactly to change the view.
     */
    public static final String TYPE_FIRST = "名家阵容";
    public static final String TYPE_SECOND = "如意至尊宝";
    public static final String TYPE_THIRD = "平台特色";


    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_expert_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull String item, RecyclerView.Adapter adapter, @NonNull ViewHolder holder, int position) {
        // Switching on a String calls equals on it, so a null item would throw
        // NullPointerException here; the parameter is declared @NonNull.
        switch (item) {
            case TYPE_FIRST:
                holder.bt_view.setVisibility(View.GONE);
                holder.top_view.setVisibility(View.VISIBLE);
                holder.title_tv.setText(item);
                break;
            case TYPE_SECOND:
                holder.bt_view.setVisibility(View.GONE);
                holder.top_view.setVisibility(View.VISIBLE);
                holder.title_tv.setText(item);
                break;
            // The third title shows only bt_view and never sets title_tv. Whatever text a recycled
            // holder last had stays there, but it is hidden with top_view.
            case TYPE_THIRD:
                holder.bt_view.setVisibility(View.VISIBLE);
                holder.top_view.setVisibility(View.GONE);
                break;
            // Any other string changes nothing, so a recycled holder keeps the visibility it had
            // from its previous binding.
            default:
                break;
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Every String is accepted here, whatever its value; strings other than the three titles
        // still get this layout.
        return item instanceof String;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bt_view)
        LinearLayout bt_view;
        @BindView(R.id.top_view)
        LinearLayout top_view;
        @BindView(R.id.title_tv)
        TextView title_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
