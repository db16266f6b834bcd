/*
 * Shows a flat list of ranking entries whose own type field picks the row. Title rows print a bold
 * heading. Product rows print name and score in a colour, then a description and weekly record,
 * and open the product detail when tapped. The list is held by reference and not changed here, so
 * whoever changes it must notify the adapter. Every row is one vertical LinearLayout with two
 * TextViews built in code and kept in a RowHolder.
 */
package com.lansator.course.biz.home.menu.financial.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.home.menu.FinanceProductsModel;
import com.lansator.course.model.home.menu.FinanceProductsTopModel;
import com.lansator.course.utils.ScreenUtil;

import java.util.List;

/**
 * The product ranking: a title row above the best products (type 1, rows of type 2) and above
 * the worst (type 3, rows of type 4). A product row opens the product.
 */
public class FinanceProductsAdapter extends RecyclerView.Adapter<FinanceProductsAdapter.RowHolder> {

    /**
     * These values must match what FinanceProductsModel.getType returns; any other type gets a
     * plain two-line row that onBindViewHolder leaves unfilled.
     */
    private static final int TYPE_GOOD_TITLE = 1;
    private static final int TYPE_GOOD = 2;
    private static final int TYPE_POOR_TITLE = 3;
    private static final int TYPE_POOR = 4;

    private final Context context;
    private final List<FinanceProductsModel> items;

    public FinanceProductsAdapter(Context context, List<FinanceProductsModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type is the view type, so RecyclerView only reuses a holder for a row of the
        // same type.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // 12dp converted to pixels for the screen's density.
        int padding = ScreenUtil.dpToPx(context, 12);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        TextView detail = new TextView(context);
        row.addView(title);
        row.addView(detail);
        // Title holders are styled once here, with bold text and the detail line hidden; holders
        // are pooled per type, so this style never reaches product rows.
        if (viewType == TYPE_GOOD_TITLE || viewType == TYPE_POOR_TITLE) {
            title.setTypeface(Typeface.DEFAULT_BOLD);
            detail.setVisibility(View.GONE);
        }
        return new RowHolder(row, title, detail);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        FinanceProductsModel item = items.get(position);
        switch (item.getType()) {
            case TYPE_GOOD_TITLE:
            case TYPE_POOR_TITLE:
                holder.title.setText(item.getGoodAndPoorTitle());
                // Title rows take no taps.
                holder.itemView.setOnClickListener(null);
                break;
            case TYPE_GOOD:
                bindProduct(holder, item.getGoodListEntity(), Color.RED);
                break;
            case TYPE_POOR:
                // Good products show their score in red, poor ones in this green.
                bindProduct(holder, item.getPoorListEntity(), Color.parseColor("#16AC3A"));
                break;
            default:
                break;
        }
    }

    private void bindProduct(RowHolder holder, final FinanceProductsTopModel.DataEntity.PoorListEntity product, int scoreColor) {
        // Two spaces separate name and score: name A and score 9.1 give "A  9.1".
        holder.title.setText(String.format("%s  %s", product.getProductName(), product.getScore()));
        holder.title.setTextColor(scoreColor);
        holder.detail.setText(String.format("%s\n最近一周推介了%s场推介,胜率%s", product.getProductDesc(),
                product.getPublishCount(), product.getWinDesc()));
        // A fresh listener on each bind captures this row's product, so a recycled holder opens
        // the product it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(BstProductDetailActivity.createIntent(context, product.getProductId()));
            }
        });
    }

    /**
     * Keeps the two TextViews so binding needs no view lookups.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        RowHolder(View itemView, TextView title, TextView detail) {
            super(itemView);
            this.title = title;
            this.detail = detail;
        }
    }
}
