package com.lansator.bst.biz.dk.dkOnline.itemDelegate;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bstapplib.R;

/**
 * Holder of a row that shows a list of rooms.
 */
class RoomsVH extends RecyclerView.ViewHolder {
    final RecyclerView roomsRv;

    RoomsVH(View itemView) {
        super(itemView);
        roomsRv = (RecyclerView) itemView.findViewById(R.id.rooms_rv);
    }
}
