/*
 * Binds TjListItem entries to video cards showing a cover, a title, an optional duration and a
 * formatted price, and relays taps to a VideoClickListener together with the adapter position. The
 * adapter picks this delegate through isForViewType. The holder finds its views by id in its
 * constructor. Each bind hands the holder the current listener and item, which its click handler
 * reads.
 */
package com.lansator.bst.biz.homepage.home.composite;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

public class VideoItemDelegate extends BaseItemDelegate<TjListItem, VideoItemDelegate.VideoHolder> {

    /**
     * Set this before rows bind. Each bind copies the listener into the holder, so rows bound
     * earlier keep the old listener.
     */
    public void setListener(VideoClickListener listener) {
        this.listener = listener;
    }

    private VideoClickListener listener;

    @Override
    public VideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_analysis_video, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, TjListItem item, RecyclerView.Adapter adapter, VideoHolder viewHolder, int position) {
        ImageLoader.load(item.getCover(), viewHolder.coverIv, R.drawable.shape_solid_gray);
        viewHolder.titleTv.setText(item.getTitle());
        // A null or empty duration hides the label. Visibility is set in both branches because a
        // recycled holder may still carry the previous row's state.
        if (TextUtils.isEmpty(item.getDuration())) {
            viewHolder.durationTv.setVisibility(View.GONE);
        } else {
            viewHolder.durationTv.setVisibility(View.VISIBLE);
            viewHolder.durationTv.setText(item.getDuration());
        }
        // The price is passed as the format argument of the global_price_unit string resource, so
        // the unit text and its placement come from resources.
        String price = viewHolder.itemView.getContext().getString(R.string.global_price_unit, item.getPrice());
        viewHolder.priceTv.setText(price);
        // Overwritten on every bind because holders are recycled, so a tap reports the item
        // currently shown.
        viewHolder.listener = listener;
        viewHolder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TjListItem;
    }

    public interface VideoClickListener {
        void onVideoClick(TjListItem item, int position);
    }

    public static class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView coverIv;
        TextView titleTv;
        TextView durationTv;
        TextView priceTv;
        CardView cardView;
        VideoClickListener listener;
        TjListItem item;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            coverIv = (ImageView) itemView.findViewById(R.id.head_iv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            durationTv = (TextView) itemView.findViewById(R.id.duration_tv);
            priceTv = (TextView) itemView.findViewById(R.id.price_tv);
            cardView = (CardView) itemView.findViewById(R.id.group_cv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition may be -1 (RecyclerView.NO_POSITION) while the adapter is
            // updating, and the listener receives that value as is.
            if (listener != null && item != null) {
                listener.onVideoClick(item, getAdapterPosition());
            }
        }
    }
}
