/*
 * Shows withdrawal amounts with at most one position highlighted. The caller sets the selected
 * position, and binding marks the text view of that row as selected.
 */
package com.lansator.sportsapp.adapter.usercenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;

/**
 * 提现金额列表适配器
 */
public class TakeMoneyAdapter extends SimpleListAdapter<TakeMoneyAdapter.TakeMoneyVH, TakeMoneyAdapter.TakeMoneyItem> {
    /**
     * -1 means no row is selected; the value is a list position, so it does not follow an item
     * when items are reordered or replaced.
     */
    private int selectedPosition = -1;

    public TakeMoneyAdapter(Context context) {
        super(context);
    }

    /**
     * Rebinds the whole list so both the old and the new row update their selected state.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void bindViewHolder(TakeMoneyVH vh, int position, View.OnClickListener l) {
        TakeMoneyItem item = this.getItem(position);
        // The amount is shown as an integer followed by a unit character, so 50 becomes "50元".
        vh.moneyTv.setText(String.format("%d元", item.getAmount()));
        vh.moneyTv.setSelected(selectedPosition == position);
    }

    @Override
    public TakeMoneyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_take_money, parent, false);
        return new TakeMoneyVH(view);
    }

    public static class TakeMoneyVH extends RecyclerView.ViewHolder {

        @BindView(R.id.money_tv)
        TextView moneyTv;

        public TakeMoneyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Data item for one amount; the adapter reads only the amount and takes highlighting from
     * selectedPosition.
     */
    public static class TakeMoneyItem {
        private int amount;
        private boolean selected;

        public int getAmount() {
            return amount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }


}
