/*
 * Shows a list of live rooms, each bound to a card with its title and its cover image loaded by
 * Glide. setItems copies the given rooms into the adapter's own list and refreshes the whole list.
 * Each bind stores its room on the holder, and the holder's click handler reads that stored room
 * to start DKLiveActivity for it.
 */
package com.lansator.sportsapp.adapter.dkLive;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.model.dklive.LiveChatRoomAuto;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The intelligent live rooms of the live tab: a cover and title per room; a tap enters the room
 * as an intelligent one.
 */
public class IntelligentLiveAdapter extends RecyclerView.Adapter<IntelligentLiveAdapter.RoomHolder> {
    /**
     * Glide loads are tied to this fragment, so they follow its lifecycle.
     */
    private final Fragment fragment;
    private final List<LiveChatRoomAuto.Room> rooms = new ArrayList<>();

    public IntelligentLiveAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Replaces the rooms shown; null shows none.
     */
    public void setItems(List<LiveChatRoomAuto.Room> items) {
        // The rooms are copied, so later changes to the caller's list don't reach the adapter
        // until setItems runs again.
        rooms.clear();
        if (items != null) {
            rooms.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public RoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_live_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomHolder holder, int position) {
        LiveChatRoomAuto.Room room = rooms.get(position);
        // Stored on the holder because holders are reused: a tap must open the room bound last,
        // not the one the holder first showed.
        holder.room = room;
        holder.titleTv.setText(room.getTitle());
        Glide.with(fragment).load(room.getImg()).placeholder(R.drawable.imgdefault).into(holder.imageIv);
    }

    static class RoomHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageIv;
        final TextView titleTv;
        LiveChatRoomAuto.Room room;

        RoomHolder(View itemView) {
            super(itemView);
            imageIv = (ImageView) itemView.findViewById(R.id.image_iv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder that has not been bound yet has no room, and a tap on it does nothing.
            if (room != null) {
                v.getContext().startActivity(DKLiveActivity.newIntent(v.getContext(), NumberUtil.toLong(room.getId()), true));
            }
        }
    }
}
