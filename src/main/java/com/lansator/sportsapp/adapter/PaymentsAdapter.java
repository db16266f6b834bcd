/*
 * Lists an order's payment methods in a ListView, building each row in code as a horizontal
 * LinearLayout of name, amount and radio mark instead of inflating a layout. A RowHolder stored as
 * the row's tag keeps the three views, so a recycled row is rebound without lookups. The checked
 * mark comes from each Payments item's selected flag, so the page changes the choice by updating
 * those flags and redrawing.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lansator.sportsapp.model.Payments;

import java.util.List;

/**
 * The pay methods of an order: name, the amount it pays, and a mark on the selected one. The
 * page picks a method through the list's item click.
 */
public class PaymentsAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept as given rather than copied; getCount and getView read it on each call, so changes to
     * the list show after a redraw.
     */
    private final List<Payments> payments;

    public PaymentsAdapter(Context context, List<Payments> payments) {
        this.context = context;
        this.payments = payments;
    }

    @Override
    public int getCount() {
        return payments.size();
    }

    @Override
    public Payments getItem(int position) {
        return payments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Converts 12dp to pixels, e.g. 36 pixels at density 3.0; the int cast drops any
            // fraction.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            holder = new RowHolder();
            holder.name = new TextView(context);
            holder.amount = new TextView(context);
            holder.selected = new RadioButton(context);
            // The row's item click selects; the mark only shows the choice.
            holder.selected.setClickable(false);
            // Also not focusable, because a focusable child inside a ListView row keeps the list's
            // item click from firing.
            holder.selected.setFocusable(false);
            // Zero width with weight 1 gives the name all the space left by the amount and mark,
            // pushing those two to the right edge.
            row.addView(holder.name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(holder.amount);
            row.addView(holder.selected);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (RowHolder) convertView.getTag();
        }
        Payments payment = payments.get(position);
        holder.name.setText(payment.getFPAYMENTNAME());
        // With no local amount the field is blanked rather than showing the currency sign followed
        // by null.
        holder.amount.setText(payment.getLocalPayAmount() == null ? "" : "￥" + payment.getLocalPayAmount());
        holder.selected.setChecked(payment.getIsSelected());
        return convertView;
    }

    private static class RowHolder {
        TextView name;
        TextView amount;
        RadioButton selected;
    }
}
