/*
 * List adapter that shows filter options. It writes each option's name into tv_center and its
 * value into tv_content of the layout passed to the constructor.
 */
package com.lansator.sportsapp.adapter.ballking;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.biz.ballkingpage.other.FilterGroup;

import java.util.List;

public class BallkingItemAdapter extends BuyBaseAdapter<FilterGroup.FilterOption> {
    public BallkingItemAdapter(Context context, int layoutId, List<FilterGroup.FilterOption> items) {
        super(context, layoutId, items);
    }

    @Override
    public void convert(CommonViewHolder holder, FilterGroup.FilterOption option) {
        // The chained call relies on setText3 returning the holder; the layout must contain both
        // views.
        holder.setText3(R.id.tv_center, option.getName()).setText3(R.id.tv_content, option.getValue());
    }
}
