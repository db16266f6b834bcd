package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.adapter.Base.ItemClickListener2;

/**
 * An item click listener that needs only the clicked view and position; long clicks are not
 * taken.
 */
abstract class SimpleOnItemClickListener implements ItemClickListener2<Object> {

    public abstract void onItemClick(View view, int position);

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        onItemClick(view, position);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
        return false;
    }
}
