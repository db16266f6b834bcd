package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * 最新发布 pop 的对阵列表: one row per match ("home VS away"), shown as given.
 */
public class LatestAgainstAdapter extends BuyBaseAdapter<String> {

    public LatestAgainstAdapter(Context context, int layoutResId, List<String> list) {
        super(context, layoutResId, list);
    }

    @Override
    public void bindItem(CommonViewHolder viewHolder, String item) {
        viewHolder.setText3(R.id.tv_against, item);
    }
}
