/*
 * Tap handler that marks its row as selected in FinancialWeekAdapter, redraws the list, and then
 * passes the captured week to the optional listener.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.financial.FinancialSelectWeek;

class WeekClickListener implements View.OnClickListener {
    final FinancialWeekAdapter adapter;
    final FinancialWeekAdapter.FinancialWeekViewHolder holder;
    final FinancialSelectWeek week;

    WeekClickListener(FinancialWeekAdapter adapter, FinancialWeekAdapter.FinancialWeekViewHolder holder, FinancialSelectWeek week) {
        this.adapter = adapter;
        this.holder = holder;
        this.week = week;
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time. NO_POSITION (-1), which occurs while the row is being
        // removed, leaves no row highlighted.
        adapter.selectedIndex = holder.getAdapterPosition();
        adapter.notifyDataSetChanged();

        if (adapter.listener != null) {
            adapter.listener.onWeekSelected(week);
        }
    }
}
