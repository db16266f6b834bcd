/*
 * Renders section-title rows in a multi-type list. isForViewType claims String items,
 * onCreateViewHolder inflates a title row, and onBindViewHolder casts the item back to String so
 * bindTitle can pick which part of the row to show. The first two title constants show the top
 * part with the string as its text, and the third shows only the bottom part.
 */
package com.lansator.course.biz.product.index;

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
import com.lansator.course.R;

import java.util.List;

/**
 * TitleAdapterDelegate
 */
public class ExpertTitleAdapter extends BaseItemDelegate {

    /**
     * bindTitle compares list items against these values, so a title string must equal one of them
     * exactly to be styled.
     */
    public static final String TITLE_TYPE_FIRST = "名家阵容";
    public static final String TITLE_TYPE_SECOND = "如意至尊宝";
    public static final String TITLE_TYPE_THIRD = "平台特色";

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any String, not only the three constants, is routed to this delegate once it is
        // registered with an adapter.
        if (item instanceof String) {
            return true;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return newViewHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder h, int position) {
        bindTitle(items, (String) item, adapter, (ViewHolder) h, position);
    }

    public ViewHolder newViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_expert_title, parent, false);
        return new ViewHolder(v);
    }

    public void bindTitle(List<?> items, String item, RecyclerView.Adapter adapter, ViewHolder h, int position) {

        // Each case sets both visibilities because rows are reused. A string that matches no case
        // changes nothing, so the row keeps its state from the last bind.
        switch (item) {
            case TITLE_TYPE_FIRST:
            case TITLE_TYPE_SECOND:
                h.bt_view.setVisibility(View.GONE);
                h.top_view.setVisibility(View.VISIBLE);
                h.title_tv.setText(item);
                break;
            case TITLE_TYPE_THIRD:
                h.bt_view.setVisibility(View.VISIBLE);
                h.top_view.setVisibility(View.GONE);
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_view)
        LinearLayout top_view;
        @BindView(R.id.bt_view)
        LinearLayout bt_view;
        @BindView(R.id.title_tv)
        TextView title_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
