/*
 * Draws a ChatRoomsBean from its own full-row layout but reuses DkOnlineGridItemDelegate.RoomVH,
 * so the stored room and the tap into DKLiveActivity work as they do for a grid card.
 */
package com.lansator.bst.biz.dk.dkOnline.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * A room shown alone over the whole row (a big cover with its title); a tap enters the room.
 */
public class DkOnlineImageItemDelegate extends BaseItemDelegate<HomePageBean.ChatRoomsBean, DkOnlineGridItemDelegate.RoomVH> {
    /**
     * Used to inflate rows instead of the inflater passed to onCreateViewHolder.
     */
    private final Context context;

    public DkOnlineImageItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public DkOnlineGridItemDelegate.RoomVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The layout must contain image_iv and title_tv, which RoomVH looks up.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dk_online_image, parent, false);
        return new DkOnlineGridItemDelegate.RoomVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.ChatRoomsBean item, RecyclerView.Adapter adapter, DkOnlineGridItemDelegate.RoomVH holder, int position) {
        holder.item = item;
        holder.titleTv.setText(item.getTitle());
        ImageLoader.load(item.getImg(), holder.imageIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches the same class as DkOnlineGridItemDelegate does.
        return item instanceof HomePageBean.ChatRoomsBean;
    }
}
