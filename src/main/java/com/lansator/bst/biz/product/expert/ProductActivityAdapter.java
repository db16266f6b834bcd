/*
 * Plain RecyclerView adapter that shows a day activity's gift entries, one
 * item_product_day_activity row per entry. Each row shows name, value, description and time, and
 * gets a GiftClickListener built from this adapter and its entry. The list passed to the
 * constructor is stored as given, so later changes show only after the caller notifies the
 * adapter.
 */
package com.lansator.bst.biz.product.expert;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.model.product.DayActivityInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class ProductActivityAdapter extends RecyclerView.Adapter<ProductActivityAdapter.GiftHolder> {
    private List<DayActivityInfo.GiftListEntity> gifts;

    Activity activity;

    public ProductActivityAdapter(Activity activity, List<DayActivityInfo.GiftListEntity> gifts) {
        this.activity = activity;
        this.gifts = gifts;
    }

    @Override
    public int getItemCount() {
        // gifts must not be null, because the count is read straight from it.
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(GiftHolder holder, int position) {
        DayActivityInfo.GiftListEntity entity = gifts.get(position);

        holder.nameTv.setText(entity.getName());
        holder.priceTv.setText(entity.getVal());
        holder.descTv.setText(entity.getDesc());
        holder.timeTv.setText(entity.getUserTime());
        // A fresh listener is bound per position, so a recycled row's click refers to the entry it
        // currently shows.
        holder.itemView.setOnClickListener(new GiftClickListener(this,entity));
    }

    @Override
    public GiftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives correct layout params while
        // leaving it to RecyclerView to add the view.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_product_day_activity, parent, false);
        return new GiftHolder(view);
    }

    static class GiftHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.priceTv)
        TextView priceTv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.descTv)
        TextView descTv;
        @BindView(R.id.timeTv)
        TextView timeTv;

        GiftHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
