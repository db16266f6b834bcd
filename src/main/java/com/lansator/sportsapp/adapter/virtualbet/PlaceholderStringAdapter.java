/*
 * Circular list adapter over strings that binds nothing, so each row shows its layout unchanged.
 */
package com.lansator.sportsapp.adapter.virtualbet;

import android.content.Context;

import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class PlaceholderStringAdapter extends CircularRecyclerAdapter<String> {

    public PlaceholderStringAdapter(Context context, int layoutResId, List<String> list) {
        super(context, layoutResId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, String item) {
        //no-op
    }
}
