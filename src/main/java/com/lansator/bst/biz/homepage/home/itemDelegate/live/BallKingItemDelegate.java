/*
 * Shows one ball-king match day as a card in the home live row and opens the ball-king page when
 * tapped. onBindViewHolder builds the title from the match date and the match count and stores the
 * model in the holder. The holder's click listener, registered once in its constructor, only
 * checks that a model has been bound before starting BallKingActivity.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.live;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.sportsapp.biz.ballkingpage.BallKingActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * A ball-king match day card of the home live row (group type 4): the date and its number of matches; a tap opens 球王争霸.
 */
public class BallKingItemDelegate extends BaseItemDelegate<com.lansator.sportsapp.model.LaunchBstModel, BallKingItemDelegate.CardVH> {
    private final Context context;

    public BallKingItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public CardVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new CardVH(inflater.inflate(R.layout.item_home_page_live_card, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, com.lansator.sportsapp.model.LaunchBstModel item, RecyclerView.Adapter adapter, CardVH holder, int position) {
        holder.item = item;
        // String concatenation: a match count of 5 gives the date, a space, then "5场". A null date
        // prints as "null".
        holder.titleTv.setText(item.getMatchDate() + " " + item.getNumber() + "场");
        // The image comes from a fixed drawable rather than a loaded picture. This also replaces
        // any picture a recycled card was showing.
        holder.imageIv.setImageResource(R.drawable.shape_solid_gray);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof com.lansator.sportsapp.model.LaunchBstModel;
    }

    static class CardVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageIv;
        final TextView titleTv;
        com.lansator.sportsapp.model.LaunchBstModel item;

        CardVH(View itemView) {
            super(itemView);
            imageIv = (ImageView) itemView.findViewById(R.id.image_iv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The bound model decides only whether the tap acts. None of its fields reach the
            // intent, so every card opens the same page with the fixed title.
            if (item == null) return;
            v.getContext().startActivity(BallKingActivity.newIntent(v.getContext(), "球王争霸"));
        }
    }
}
