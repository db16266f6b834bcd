package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.ExpertListData;

import java.util.List;

/**
 * 功能描述：专家列表Adapter
 */

public class ExpertListAdapter extends BuyBaseAdapter<ExpertListData> {
    /**
     * Each row binds its image, title, description and source. The row layout must contain
     * itemsIcon, tv_title, itemsText and tv_source.
     */
    public ExpertListAdapter(Context context, int layoutId, List<ExpertListData> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItem(CommonViewHolder holder, ExpertListData item) {
        holder.loadImage(R.id.itemsIcon,item.getImgUrl())
                .setText3(R.id.tv_title,item.getProductName())
                .setText3(R.id.itemsText,item.getDescribe())
                .setText3(R.id.tv_source,item.getSource());
    }
}
