/*
 * Lists reward price tiers. Each row is a TextView showing the tier's money text and is marked
 * selected when its id matches selectedId. Each bind gives the row a PriceClickListener for its
 * item, and getSelectedId lets the caller read the chosen tier's id when submitting a reward.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.PriceHolder> {
    private Context context;
    private List<ColumnDetailProductInfo.ListEntity> prices;
    /**
     * Compared with TextUtils.equals, so a null id on either side does not throw.
     */
    String  selectedId = "";//选中的打赏档位的id

    public PriceAdapter(Context context, List<ColumnDetailProductInfo.ListEntity> prices) {
        this.context = context;
        this.prices = prices;
    }

    @Override
    public PriceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_column_reward_price, parent, false);
        return new PriceHolder(view);
    }

    @Override
    public void onBindViewHolder(PriceHolder holder, int position) {
        ColumnDetailProductInfo.ListEntity item = prices.get(position);
        holder.priceTv.setText(item.getMoney());
        // Selection is recomputed on every bind, because holders are reused across tiers.
        holder.priceTv.setSelected(TextUtils.equals(item.getId(), selectedId));
        holder.priceTv.setOnClickListener(new PriceClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, or this throws.
        return prices.size();
    }

    static class PriceHolder extends RecyclerView.ViewHolder {
        TextView priceTv;


        PriceHolder(View itemView) {
            super(itemView);
            // The root of item_column_reward_price must itself be a TextView, or this cast throws
            // ClassCastException.
            priceTv = (TextView) itemView;

        }
    }

    public String getSelectedId() {
        return selectedId;
    }
}
