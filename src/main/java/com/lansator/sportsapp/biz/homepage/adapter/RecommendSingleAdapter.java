/*
 * Binds recommendation rows from item_recommend_single: analysis and price texts, plus a receive
 * toggle whose selected state mirrors item.isReceive(). Each bind installs three click listeners,
 * on the row, on buy_tv and on receive_tv. Each reports the item and its current adapter position
 * to the OnItemActionListener given by setOnItemActionListener. With no listener set, taps do
 * nothing.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.recommend.SingleListInfo;

import java.util.List;

/**
 * The single recommendations of a RecommendSingleFragment page: each row shows its analysis and
 * price, with a buy button and a receive (follow) toggle. Row taps open the product.
 */
public class RecommendSingleAdapter extends RecyclerView.Adapter<RecommendSingleAdapter.SingleHolder> {

    /** What a row asks of its page. */
    public interface OnItemActionListener {
        /** The row itself: open the product. */
        void onProductClick(SingleListInfo.ListEntity item, int position);

        /** The receive toggle. */
        void onItemPurchase(SingleListInfo.ListEntity item, int position);

        /** The buy button. */
        void onItemClick(SingleListInfo.ListEntity item, int position);
    }

    private final Context context;
    private final List<SingleListInfo.ListEntity> items;
    /**
     * May be null; each click checks it at the moment it happens.
     */
    private OnItemActionListener listener;

    public RecommendSingleAdapter(Context context, List<SingleListInfo.ListEntity> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public SingleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SingleHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_single, parent, false));
    }

    @Override
    public void onBindViewHolder(final SingleHolder holder, int position) {
        final SingleListInfo.ListEntity item = items.get(position);
        holder.analysisTv.setText(item.getAnalysis());
        holder.priceTv.setText(item.getPrice());
        // The selected state only reflects the item; tapping the toggle changes nothing here and
        // is left to the page through the listener.
        holder.receiveTv.setSelected(item.isReceive());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so rows that moved after binding
                // report where they are now. It can be RecyclerView.NO_POSITION (-1) while a row
                // is being removed.
                if (listener != null) listener.onProductClick(item, holder.getAdapterPosition());
            }
        });
        // Listeners are replaced on every bind, so a recycled holder reports the item it now
        // shows.
        holder.buyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(item, holder.getAdapterPosition());
            }
        });
        holder.receiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemPurchase(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes into it.
        return items == null ? 0 : items.size();
    }

    static class SingleHolder extends RecyclerView.ViewHolder {
        final TextView analysisTv;
        final TextView priceTv;
        final TextView buyTv;
        final TextView receiveTv;

        /**
         * The four views are looked up once per holder and reused across binds.
         */
        SingleHolder(View itemView) {
            super(itemView);
            analysisTv = (TextView) itemView.findViewById(R.id.analysis_tv);
            priceTv = (TextView) itemView.findViewById(R.id.price_tv);
            buyTv = (TextView) itemView.findViewById(R.id.buy_tv);
            receiveTv = (TextView) itemView.findViewById(R.id.receive_tv);
        }
    }
}
