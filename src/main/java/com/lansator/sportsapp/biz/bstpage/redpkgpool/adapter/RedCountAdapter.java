/*
 * Splits a count into its decimal digits and binds one digit per RecyclerView row, so the item
 * count is the number of digits.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;

/**
 * Shows the number of packets left in the pool one digit a box: 125 gives 1, 2, 5.
 */
public class RedCountAdapter extends RecyclerView.Adapter<RedCountAdapter.CountVH> {

    /**
     * The decimal text of the count, fixed at construction; showing a new count takes a new
     * adapter.
     */
    private final String digits;

    public RedCountAdapter(int redCount) {
        // A count of zero gives the single box "0".
        digits = String.valueOf(redCount);
    }

    @Override
    public CountVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_count, parent, false));
    }

    @Override
    public void onBindViewHolder(CountVH holder, int position) {
        // Position 1 of "125" binds charAt(1), which is the text "2".
        holder.countTv.setText(String.valueOf(digits.charAt(position)));
    }

    @Override
    public int getItemCount() {
        return digits.length();
    }

    static class CountVH extends RecyclerView.ViewHolder {
        final TextView countTv;

        CountVH(View itemView) {
            super(itemView);
            countTv = (TextView) itemView.findViewById(R.id.count_tv);
        }
    }
}
