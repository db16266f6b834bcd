/*
 * Binds a HomePageBean.ChatRoomsBean to a room card: the title as text and the image loaded
 * through ImageLoader. The holder, also used by DkOnlineImageItemDelegate, keeps the bound room
 * and listens for taps on the whole card, opening DKLiveActivity with that room's id. Each bind
 * must set holder.item so that a recycled card opens the room it now shows.
 */
package com.lansator.bst.biz.dk.dkOnline.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

/**
 * A room card in a grid or strip of rooms: cover and title; a tap enters the room.
 */
public class DkOnlineGridItemDelegate extends BaseItemDelegate<HomePageBean.ChatRoomsBean, DkOnlineGridItemDelegate.RoomVH> {

    @Override
    public RoomVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dk_online_grid, parent, false);
        return new RoomVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.ChatRoomsBean item, RecyclerView.Adapter adapter, RoomVH holder, int position) {
        holder.item = item;
        holder.titleTv.setText(item.getTitle());
        ImageLoader.load(item.getImg(), holder.imageIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.ChatRoomsBean;
    }

    /**
     * Package-private and static so DkOnlineImageItemDelegate in the same package can build it
     * over its own layout, which must therefore contain image_iv and title_tv.
     */
    static class RoomVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageIv;
        final TextView titleTv;
        HomePageBean.ChatRoomsBean item;

        RoomVH(View itemView) {
            super(itemView);
            imageIv = (ImageView) itemView.findViewById(R.id.image_iv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            // Set once, on itemView, so a tap anywhere on the card counts; onClick reads item at
            // tap time instead of getting a new listener on each bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // item is null until the first bind.
            if (item != null) {
                v.getContext().startActivity(DKLiveActivity.newIntent(v.getContext(), NumberUtil.toLong(item.getId())));
            }
        }
    }
}
