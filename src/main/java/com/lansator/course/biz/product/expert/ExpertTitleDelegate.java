/*
 * Draws a list section heading as a single TextView built in code, with no layout file.
 * onCreateViewHolder fixes padding, text size and gravity once per holder. onBindViewHolder sets
 * each TitleItem's text, its colour and a small bar of that colour left of the text. isForViewType
 * routes only TitleItem objects to this delegate.
 */
package com.lansator.course.biz.product.expert;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;

import java.util.List;

/**
 * A section heading in an expert's product list (绝杀级, 精华级): the grade's name in its colour,
 * behind a bar of the same colour.
 */
public class ExpertTitleDelegate extends BaseItemDelegate<ExpertTitleDelegate.TitleItem, ExpertTitleDelegate.TitleHolder> {

    /** A heading and its colour. */
    public static class TitleItem {
        /**
         * A resolved colour value used for both the text and the bar, not a resource id.
         */
        final int color;
        final String title;

        public TitleItem(int color, String title) {
            this.color = color;
            this.title = title;
        }
    }

    @Override
    public TitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Sizes in dp become pixels through the screen density: at density 3, the 15 dp side
        // padding is 45 px.
        float density = parent.getResources().getDisplayMetrics().density;
        view.setPadding((int) (15 * density), (int) (10 * density), (int) (15 * density), (int) (10 * density));
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setCompoundDrawablePadding((int) (6 * density));
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TitleHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, TitleItem item, RecyclerView.Adapter adapter, TitleHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(item.title);
        view.setTextColor(item.color);
        float density = view.getResources().getDisplayMetrics().density;
        // A fresh drawable on each bind keeps each heading's colour its own; one shared drawable
        // recoloured here would change every heading showing it.
        android.graphics.drawable.GradientDrawable bar = new android.graphics.drawable.GradientDrawable();
        bar.setColor(item.color);
        // setSize gives the intrinsic size that setCompoundDrawablesWithIntrinsicBounds reads, a 3
        // by 14 dp bar; without it the bar has no size to lay out.
        bar.setSize((int) (3 * density), (int) (14 * density));
        view.setCompoundDrawablesWithIntrinsicBounds(bar, null, null, null);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TitleItem;
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        TitleHolder(View itemView) {
            super(itemView);
        }
    }
}
