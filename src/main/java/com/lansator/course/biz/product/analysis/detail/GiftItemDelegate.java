package com.lansator.course.biz.product.analysis.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;

import java.util.List;

/**
 * One closed gift box of the after-purchase draw (抽奖): the gift's name on the box; a tap asks the
 * listener to draw, and the prize drawn is then shown in the box's own image.
 */
public class GiftItemDelegate extends BaseItemDelegate<String, GiftItemDelegate.GiftHolder> {

    public interface OnDrawListener {
        void drawPrize(GiftHolder holder);
    }

    private OnDrawListener onDrawListener;

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    @Override
    public GiftHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new GiftHolder(inflater.inflate(R.layout.item_activity_draw_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, String item, RecyclerView.Adapter adapter, final GiftHolder holder, int position) {
        holder.giftTv.setText(item);
        // A recycled box starts closed again.
        holder.giftIv.setVisibility(View.GONE);
        holder.loadingIv.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDrawListener != null) {
                    onDrawListener.drawPrize(holder);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof String;
    }

    public static class GiftHolder extends RecyclerView.ViewHolder {
        public final ImageView giftBgIv;
        /** The prize drawn, hidden until then. */
        public final ImageView giftIv;
        public final ImageView loadingIv;
        public final TextView giftTv;

        GiftHolder(View itemView) {
            super(itemView);
            giftBgIv = itemView.findViewById(R.id.gift_bg_iv);
            giftIv = itemView.findViewById(R.id.draw_iv);
            loadingIv = itemView.findViewById(R.id.loading_iv);
            giftTv = itemView.findViewById(R.id.gift_tv);
        }
    }
}
