/*
 * Binds the top tab entries of DataIndexTopModel through a CircularRecyclerAdapter. Each item's
 * selectIndex flag picks the background drawable of the row container, and its name fills the
 * label.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.DataIndexTopModel;

import java.util.List;

/**
 * 顶部标签 适配器
 */
public class DataIndexTopAdapter extends CircularRecyclerAdapter<DataIndexTopModel.DataEntity> {

    public DataIndexTopAdapter(Context context, int layoutResId, List<DataIndexTopModel.DataEntity> list) {
        super(context,layoutResId,list);
    }
    @Override
    public void bindItem(CommonViewHolder viewHolder, DataIndexTopModel.DataEntity item) {
        // The colour expression yields #6D6D6D whichever way selectIndex is set, so only the
        // rl_view background marks the selected tab. Each chained setter returns the holder for
        // the next call.
        viewHolder.setTextColorValue(R.id.tv_top, Color.parseColor(item.selectIndex?"#6D6D6D":"#6D6D6D"))
                .setBackgroundRes(R.id.rl_view,item.selectIndex?R.drawable.dataindextop_back:R.drawable.dataindex_top_defultback)
                .setText3(R.id.tv_top,item.getName());
    }
}
