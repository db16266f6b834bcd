/*
 * Takes the DkOnline sections that are neither live nor focus and whose rooms RoomGrid.allPaired
 * accepts, and binds them with 2. It shares those sections with DkOnlineGridParentItemDelegate,
 * which runs the same test with allPaired negated.
 */
package com.lansator.bst.biz.dk.dkOnline.itemDelegate;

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
 * The rooms of show type "2" that a list section pairs up, side by side.
 */
public class DkOnlineListGridParentItemDelegate extends BaseItemDelegate<DkOnline, RoomsVH> {

    @Override
    public RoomsVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dk_online_rooms, parent, false);
        return new RoomsVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, DkOnline item, RecyclerView.Adapter adapter, RoomsVH holder, int position) {
        // The bind call matches DkOnlineGridParentItemDelegate's; the two differ only in which
        // sections they claim, which gives each group its own view type.
        RoomGrid.bind(holder.roomsRv, item.getList(), 2);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkOnline && !((DkOnline) item).isLive() && !((DkOnline) item).isFocus() && RoomGrid.allPaired(((DkOnline) item).getList());
    }
}
