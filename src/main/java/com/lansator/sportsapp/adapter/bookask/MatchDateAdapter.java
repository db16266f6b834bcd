/*
 * Renders date strings with the same row layout as LeagueAdapter and shows the divider only under
 * the date equal to selectedDate. Taps go through MatchDateClickListener to the DateClickListener.
 * selectedDate is set only by the constructor, so the marked row stays the same after a tap unless
 * a new adapter is built.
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

public class MatchDateAdapter extends RecyclerView.Adapter<MatchDateAdapter.MatchDateVH> {
    private Context context;

    private List<String> dates;

    /**
     * Matched with equals against each row's date; if it is null, no divider is shown.
     */
    private String selectedDate;

    /**
     * Package-visible so MatchDateClickListener can call it; while it is null, taps are ignored.
     */
    DateClickListener listener;

    public MatchDateAdapter(Context context, List<String> dates, String selectedDate){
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
        // Throws NullPointerException if the list holds a null date.
        boolean isSelected = date.equals(selectedDate);

        // GONE removes the divider from the layout for every date that does not match.
        holder.dividerView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        holder.dateTv.setText(date);

        // The holder is captured instead of the position, so a row that has moved still reports
        // where it is when tapped.
        holder.itemView.setOnClickListener(new MatchDateClickListener(this,holder));
    }

    @Override
    public MatchDateVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_match_date, parent, false);

        return new MatchDateVH(itemView);
    }

    public static class MatchDateVH extends RecyclerView.ViewHolder{

        @BindView(R.id.date_tv)
        TextView dateTv;

        @BindView(R.id.divider_view)
        View dividerView;

        public MatchDateVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface DateClickListener{
        void onDateClicked(int position, MatchDateAdapter adapter);
    }

    public void setOnDateClickListener(DateClickListener listener){
        this.listener = listener;
    }
}
