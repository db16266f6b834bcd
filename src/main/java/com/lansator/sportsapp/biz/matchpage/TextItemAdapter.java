/*
 * RecyclerView adapter for plain strings. Each row's string is written into the view id_info
 * through the holder's setText3, and layout and list handling come from CircularRecyclerAdapter.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class TextItemAdapter extends CircularRecyclerAdapter<String> {
    public TextItemAdapter(Context context, int layoutRid, List<String> list) {
        super(context, layoutRid, list);
    }

    @Override
    public void bindItem(CommonViewHolder holder, String o) {
        holder.setText3(R.id.id_info, o);
    }
}
