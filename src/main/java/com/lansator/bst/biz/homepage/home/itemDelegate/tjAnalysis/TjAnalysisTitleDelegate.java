/*
 * Shows section-title rows in the analysis list. Any TitleItem placed in a MultiTypeAdapter is
 * matched by isForViewType and shown as a single TextView built in code rather than from a layout.
 * The view is 28dp tall with an 8dp top margin and 12dp left padding, and its text is vertically
 * centred.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 列表分组标题
 */
public class TjAnalysisTitleDelegate extends BaseItemDelegate<TjAnalysisTitleDelegate.TitleItem,
        TjAnalysisTitleDelegate.TitleHolder> {

    @Override
    public TitleHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        TextView textView = new TextView(viewGroup.getContext());
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(viewGroup.getContext(), R.color.text_color_2));
        // All sizes are converted from dp with dip2px so they scale with screen density;
        // MarginLayoutParams is used so the top margin can be set.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AbViewUtil.dip2px(viewGroup.getContext(), 28));
        lp.topMargin = AbViewUtil.dip2px(viewGroup.getContext(), 8);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(AbViewUtil.dip2px(viewGroup.getContext(), 12), 0, 0, 0);
        textView.setBackgroundColor(ContextCompat.getColor(viewGroup.getContext(), R.color.normal_bg));
        textView.setLayoutParams(lp);
        return new TitleHolder(textView);
    }

    @Override
    public void onBindViewHolder(List<?> list, TitleItem item, RecyclerView.Adapter adapter, TitleHolder viewHolder, int i) {
        // The title is shown as stored; a null title gives an empty line, because TextView treats
        // null text as empty.
        viewHolder.titleView.setText(item.title);
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // TjAnalysisHolder registers this delegate on its adapter, so title rows can sit in the
        // same list as analysis and match rows.
        return o instanceof TitleItem;
    }

    /**
     * Holds one row's text; the field is read only when the row is bound.
     */
    public static class TitleItem {
        String title;

        public TitleItem(String title) {
            this.title = title;
        }
    }

    /**
     * The item view must be the TextView made in onCreateViewHolder, because the constructor casts
     * it directly.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView;
        }
    }
}
