/*
 * Circular list adapter over strings whose rows show only their layout's static content; items are
 * never bound.
 */
package com.lansator.sportsapp.adapter.virtualbet;

import android.content.Context;

import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class NoOpStringAdapter extends CircularRecyclerAdapter<String> {

    public NoOpStringAdapter(Context context, int layoutResId, List<String> list) {
        super(context, layoutResId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, String item) {
        //no-op
    }

}
