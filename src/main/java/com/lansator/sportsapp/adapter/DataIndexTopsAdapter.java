/*
 * Binds the type entries nested under a league in DataIndexTopsModel as tabs of a
 * CircularRecyclerAdapter, styling the tv_top label by each entry's select flag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.DataIndexTopsModel;

import java.util.List;

/**
 * 顶部标签 适配器
 */
public class DataIndexTopsAdapter extends CircularRecyclerAdapter<DataIndexTopsModel.DataEntity.LeagueListEntity.TypeListEntity> {

    public DataIndexTopsAdapter(Context context, int layoutResId, List<DataIndexTopsModel.DataEntity.LeagueListEntity.TypeListEntity> list) {
        super(context,layoutResId,list);
    }
    @Override
    public void bindItem(CommonViewHolder viewHolder, DataIndexTopsModel.DataEntity.LeagueListEntity.TypeListEntity item) {
        // A selected entry gets white text on the dataindex_toptv_back drawable, and an unselected
        // one gets #6D6D6D text on the default drawable. Both values are set on every bind, so a
        // reused view drops the previous entry's style.
        viewHolder.setTextColorValue(R.id.tv_top,item.select?Color.parseColor("#FFFFFF"): Color.parseColor("#6D6D6D"))
                .setBackgroundRes(R.id.tv_top,item.select?R.drawable.dataindex_toptv_back:R.drawable.dataindex_top_defultback)
                .setText3(R.id.tv_top,item.getName());
    }
}
