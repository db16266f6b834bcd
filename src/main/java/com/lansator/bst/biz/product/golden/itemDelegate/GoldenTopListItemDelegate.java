/*
 * Draws the header row of a golden-top period as a plain TextView built in code, full width with
 * equal padding on every side. Binding sets only its text, which comes from the size of the
 * period's getTjs() list.
 */
package com.lansator.bst.biz.product.golden.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.star.ProductGoldenTopList;

import java.util.List;

/**
 * The head of one golden-top period: how many analyses the period holds; they follow below.
 */
public class GoldenTopListItemDelegate extends BaseItemDelegate<ProductGoldenTopList, GoldenTopListItemDelegate.HeadHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The match is by runtime type, so a subclass of ProductGoldenTopList also gets this
        // header row.
        return item instanceof ProductGoldenTopList;
    }

    @Override
    public HeadHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // The density turns 12 dp into pixels, and the int cast drops any fraction; at density
        // 2.75 the padding is 33 px on each side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // The view fills the width of the list, and its height follows the text.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HeadHolder(view);
    }

    /**
     * The text is the number of analyses in the period. A period holding 5 analyses shows "本期推荐
     * 5场", and an empty list shows 0.
     */
    @Override
    public void onBindViewHolder(List<?> items, ProductGoldenTopList item, RecyclerView.Adapter adapter, HeadHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.format("本期推荐 %d场", item.getTjs().size()));
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        HeadHolder(View itemView) {
            super(itemView);
        }
    }
}
