/*
 * Lists reward amounts with a unit suffix and marks one row through the view's selected state.
 * Callers read and change the choice through getSelectedPosition and setSelectedPosition.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.redpkgpool.RedPoolRewardAmount;

import java.math.BigDecimal;

/**
 * The reward amounts to tip the pool with, in the given unit ("V" or "元"); one is selected,
 * the first by default.
 */
public class RedPoolRewardAdapter extends SimpleListAdapter<RedPoolRewardAdapter.RedPoolRewardVH, RedPoolRewardAmount.DataEntity> {

    private final String unit;
    /**
     * Not checked against the list size; a position past the end leaves no row selected.
     */
    private int selectedPosition = 0;

    public RedPoolRewardAdapter(Context context, String unit) {
        super(context);
        this.unit = unit;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The whole list is rebound, so the old row loses its selected state and the new row gains
        // it.
        notifyDataSetChanged();
    }

    @Override
    public RedPoolRewardVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RedPoolRewardVH(inflater.inflate(R.layout.item_red_pool_reward, parent, false));
    }

    @Override
    public void bindItem(RedPoolRewardVH holder, int position, View.OnClickListener clickListener) {
        RedPoolRewardAmount.DataEntity item = getItem(position);
        // The value's text goes into a BigDecimal and its trailing zeros are stripped: text "10.0"
        // gives 10 and then "10V" with unit "V", and "0.50" gives "0.5". toPlainString keeps 10
        // from printing as "1E+1".
        holder.amountTv.setText(new BigDecimal(String.valueOf(item.getMoney())).stripTrailingZeros().toPlainString() + unit);
        holder.amountTv.setSelected(position == selectedPosition);
    }

    public static class RedPoolRewardVH extends RecyclerView.ViewHolder {
        final TextView amountTv;

        RedPoolRewardVH(View itemView) {
            super(itemView);
            amountTv = (TextView) itemView.findViewById(R.id.amount_tv);
        }
    }
}
