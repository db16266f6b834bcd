package com.lansator.bst.biz.dk.dkOnline.itemDelegate;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * The rooms of one online row, shown as cards (DkOnlineGridItemDelegate) in a grid of the given
 * columns, or in a horizontal strip when columns is 0.
 */
final class RoomGrid {

    private RoomGrid() {
    }

    static void bind(RecyclerView roomsRv, List<HomePageBean.ChatRoomsBean> rooms, int columns) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) roomsRv.getAdapter();
        if (adapter == null) {
            roomsRv.setLayoutManager(columns > 0
                    ? new GridLayoutManager(roomsRv.getContext(), columns)
                    : new LinearLayoutManager(roomsRv.getContext(), LinearLayoutManager.HORIZONTAL, false));
            roomsRv.setNestedScrollingEnabled(false);
            adapter = new MultiTypeAdapter();
            adapter.delegateManager.addDelegate(new DkOnlineGridItemDelegate());
            roomsRv.setAdapter(adapter);
        }
        adapter.setItems(rooms);
        roomsRv.setVisibility(rooms == null || rooms.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * True when every room of the list has show type "2" (rooms that the lists pair up).
     */
    static boolean allPaired(List<HomePageBean.ChatRoomsBean> rooms) {
        if (rooms == null || rooms.isEmpty()) {
            return false;
        }
        for (HomePageBean.ChatRoomsBean room : rooms) {
            if (!"2".equals(room.getShowType())) {
                return false;
            }
        }
        return true;
    }
}
