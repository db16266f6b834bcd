/*
 * Claims each DkOnline section flagged as live and binds its room list through RoomGrid.bind,
 * passing 0 when built horizontal and 2 otherwise. The flag is fixed per instance, so showing both
 * forms takes two instances.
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
import com.lansator.sportsapp.model.dklive.DkOnline;

import java.util.List;

/**
 * The live rooms of 大咖在线: a strip when horizontal, else a grid of two columns.
 */
public class DkOnlineItemDelegate extends BaseItemDelegate<DkOnline, RoomsVH> {
    /**
     * Used to inflate rows instead of the inflater passed to onCreateViewHolder.
     */
    private final Context context;
    private final boolean horizontal;

    public DkOnlineItemDelegate(Context context, boolean horizontal) {
        this.context = context;
        this.horizontal = horizontal;
    }

    @Override
    public RoomsVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dk_online_rooms, parent, false);
        return new RoomsVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, DkOnline item, RecyclerView.Adapter adapter, RoomsVH holder, int position) {
        RoomGrid.bind(holder.roomsRv, item.getList(), horizontal ? 0 : 2);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only isLive is tested, so a live section is claimed here whatever its focus flag or room
        // pairing.
        return item instanceof DkOnline && ((DkOnline) item).isLive();
    }
}
