/*
 * Shows a list of date strings and marks the one equal to the preset selected date with a visible
 * divider. Taps go through LeagueClickListener to the DateSelectListener. The adapter itself never
 * moves the mark, because selectedDate is only set in the constructor.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;

import java.util.List;

public class LeagueAdapter extends RecyclerView.Adapter<LeagueAdapter.MatchDateVH> {
    private Context context;

    private List<String> dates;

    /**
     * Compared with equals on each bind; if it is null, nothing matches and no row shows a
     * divider.
     */
    private String selectedDate;

    /**
     * Package-visible so LeagueClickListener can reach it; while it is null, taps are ignored.
     */
    DateSelectListener listener;

    public LeagueAdapter(Context context, List<String> dates, String selectedDate) {
        this.context = context;
        this.dates = dates;
        this.selectedDate = selectedDate;
    }

    public String getItem(int position) {
        return dates.get(position);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public void onBindViewHolder(MatchDateVH holder, final int position) {
        final String date = getItem(position);
        // Each date in the list must be non-null, because equals is called on it.
        boolean isSelected = date.equals(selectedDate);

        // GONE rather than INVISIBLE, so unselected rows take no space for the divider.
        holder.dividerView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        holder.dateTv.setText(date);

        // The listener is built around the holder on each bind, so the position it sends is read
        // at click time.
        holder.itemView.setOnClickListener(new LeagueClickListener(this,holder));
    }

    @Override
    public MatchDateVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_match_date, parent, false);

        return new MatchDateVH(itemView);
    }

    public static class MatchDateVH extends RecyclerView.ViewHolder {

        @BindView(R.id.date_tv)
        TextView dateTv;

        @BindView(R.id.divider_view)
        View dividerView;

        public MatchDateVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DateSelectListener{
        void onDateSelected(int position, LeagueAdapter adapter);
    }

    public void setOnDateSelectListener(DateSelectListener listener){
        this.listener = listener;
    }
}
