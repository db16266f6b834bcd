/*
 * Binds published expert-live items into the rows BuyBaseAdapter builds from the given layout; the
 * only view set here is the expert name, taken from each item's author.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;

import java.util.List;

/**
 * 最新发布 pop 的专家列表: one row per published item, showing its author's name.
 */
public class LatestPublishAdapter extends BuyBaseAdapter<ExpertLiveDetailItem> {

    public LatestPublishAdapter(Context context, int layoutResId, List<ExpertLiveDetailItem> list) {
        super(context, layoutResId, list);
    }

    @Override
    public void bindItem(CommonViewHolder viewHolder, ExpertLiveDetailItem item) {
        // An item without an author shows an empty name instead of throwing on getExpertName.
        viewHolder.setText3(R.id.tv_expertname, item.getAuthor() == null ? "" : item.getAuthor().getExpertName());
    }
}
