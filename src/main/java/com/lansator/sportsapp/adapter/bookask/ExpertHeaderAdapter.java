/*
 * Binds one cell per entry of a list it shares with its caller. It does not copy the list, so
 * changes the caller makes show after a notify. Each bind gives the remove button a new listener
 * that holds this adapter, the holder and the cell's price model. The removable flag is fixed at
 * construction and decides whether that button is visible.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.bookask.ExpertPrice;

import java.util.List;

/**
 * The experts a question is put to, one cell each: the name and the video and voice prices. When
 * removable, a cell's remove button takes the expert out of the list (ExpertHeaderRemoveListener),
 * which also tells the page through a RemoveExpertEvent.
 */
public class ExpertHeaderAdapter extends RecyclerView.Adapter<ExpertHeaderAdapter.ExpertHeaderVH> {
    private final Context context;
    /**
     * Package-visible and the same list object the caller passed in. The remove listener receives
     * this adapter and can reach the list through it.
     */
    final List<ExpertPrice> prices;
    private final boolean removable;

    public ExpertHeaderAdapter(Context context, List<ExpertPrice> prices, boolean removable) {
        this.context = context;
        this.prices = prices;
        this.removable = removable;
    }

    @Override
    public ExpertHeaderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpertHeaderVH(LayoutInflater.from(context).inflate(R.layout.item_expert_header, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpertHeaderVH holder, int position) {
        ExpertPrice price = prices.get(position);
        holder.nameTv.setText(price.getName());
        // Both prices go through the same global_price_unit format string, with the raw price
        // value as its argument.
        holder.videoPriceTv.setText(context.getString(R.string.global_price_unit, price.getVideoPrice()));
        holder.soundPriceTv.setText(context.getString(R.string.global_price_unit, price.getSoundPrice()));
        // When the adapter is not removable, the button is hidden, but the listener below is still
        // attached.
        holder.removeIv.setVisibility(removable ? View.VISIBLE : View.GONE);
        holder.removeIv.setOnClickListener(new ExpertHeaderRemoveListener(this, holder, price));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells, and onBindViewHolder is then never called with a position.
        return prices == null ? 0 : prices.size();
    }

    public static class ExpertHeaderVH extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView videoPriceTv;
        final TextView soundPriceTv;
        final ImageView removeIv;

        ExpertHeaderVH(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.expert_header_name_tv);
            videoPriceTv = (TextView) itemView.findViewById(R.id.expert_header_video_price_tv);
            soundPriceTv = (TextView) itemView.findViewById(R.id.expert_header_sound_price_tv);
            removeIv = (ImageView) itemView.findViewById(R.id.expert_header_remove_iv);
        }
    }
}
