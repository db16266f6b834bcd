/*
 * Maps each Divider marker to a view inflated from the divider layout. Divider carries no data, so
 * binding does nothing, and the holder is an anonymous subclass because RecyclerView.ViewHolder is
 * abstract.
 */
package com.lansator.bst.biz.dk.dkOnline.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * A thin line between two rows of an online list, for a {@link Divider} item.
 */
public class DkOnlineDividerItemDelegate extends BaseItemDelegate<DkOnlineDividerItemDelegate.Divider, RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dk_online_divider, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(List<?> items, Divider item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Divider;
    }

    /**
     * Empty marker type; instances go into an item list only so that isForViewType can match them
     * by class.
     */
    public static class Divider {
    }
}
