/*
 * RecyclerView adapter for a week picker that tracks one selected row by index and marks it with
 * an indicator and the text's selected state. The constructor seeds the index from the current
 * week. WeekClickListener updates the index on a tap and then calls the optional
 * OnWeekSelectedListener.
 */
package com.lansator.sportsapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.financial.FinancialSelectWeek;

import java.util.List;
import java.util.Locale;

public class FinancialWeekAdapter extends RecyclerView.Adapter<FinancialWeekAdapter.FinancialWeekViewHolder> {

    private List<FinancialSelectWeek> weeks;
    /**
     * Package-private so WeekClickListener can set it. Stays 0 if the list or the current week is
     * null. It is -1 when equals finds no match, which highlights no row. Example: weeks A, B, C
     * with a current week equal to B gives 1.
     */
    int selectedIndex;
    OnWeekSelectedListener listener;

    public FinancialWeekAdapter(List<FinancialSelectWeek> weeks, FinancialSelectWeek currentWeek) {
        this.weeks = weeks;

        if (this.weeks != null && currentWeek != null) {
            selectedIndex = this.weeks.indexOf(currentWeek);
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null week list.
        return weeks.size();
    }

    @Override
    public FinancialWeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financial_sel_week, parent, false);

        return new FinancialWeekViewHolder(view);
    }

    public void setListener(OnWeekSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(FinancialWeekViewHolder holder, int position) {
        final FinancialSelectWeek week = weeks.get(position);

        holder.weekText.setText(week.getSelectTitle());
        holder.dateRangeText.setText(String.format(Locale.CHINESE, "(%s - %s)", week.getStartDate(), week.getEndDate()));

        // INVISIBLE rather than GONE keeps the indicator's space reserved, so the row layout does
        // not shift with selection.
        holder.indicatorView.setVisibility(selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
        holder.weekText.setSelected(selectedIndex == position);

        // Passes the holder so the click reads the row's position at tap time.
        holder.itemView.setOnClickListener(new WeekClickListener(this, holder, week));
    }

    public static class FinancialWeekViewHolder extends RecyclerView.ViewHolder {
        public View indicatorView;
        public TextView weekText;
        public TextView dateRangeText;

        public FinancialWeekViewHolder(View itemView) {
            super(itemView);
            indicatorView = itemView.findViewById(R.id.indicator_view);
            weekText = (TextView) itemView.findViewById(R.id.week_tv);
            dateRangeText = (TextView) itemView.findViewById(R.id.date_range_tv);
        }
    }

    public interface OnWeekSelectedListener {
        void onWeekSelected(FinancialSelectWeek week);
    }
}
