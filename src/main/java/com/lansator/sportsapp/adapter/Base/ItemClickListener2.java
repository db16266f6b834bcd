package com.lansator.sportsapp.adapter.Base;

import android.view.View;
import android.view.ViewGroup;

/**
 * Click and long click on a row of the Base adapters, with the row's item and position.
 */
public interface ItemClickListener2<T> {

    void onItemClick(ViewGroup parent, View view, T item, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T item, int position);
}
