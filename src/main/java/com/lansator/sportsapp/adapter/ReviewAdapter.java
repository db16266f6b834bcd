/*
 * Binds review entries into rows of a CircularRecyclerAdapter. Each row hides the live badge,
 * shows the entry's title and summary, loads its cover image, and gives the rl_view area a click
 * listener built from this adapter and the entry. The callback set through setListener is stored
 * here.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ReviewModel;

import java.util.List;

public class ReviewAdapter extends com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter<ReviewModel.DataEntity> {
    /**
     * Null until setListener is called. It is package-visible rather than private.
     */
    ValueCallback2 listener;
    public ReviewAdapter(Context context, int layoutId, List<ReviewModel.DataEntity> datas) {
        super(context,layoutId, datas);
    }

    public void setListener(ValueCallback2 listener){
        this.listener=listener;
    }

    @Override
    public void bindItem(com.lansator.sportsapp.adapter.Base.CommonViewHolder holder, ReviewModel.DataEntity entity) {
        // The chained calls rely on each holder setter returning the same holder. A new click
        // listener per bind keeps a recycled row bound to its current entry.
        holder.setVisible(R.id.tv_room_live,false)
                .setText3(R.id.tv_charttetel,entity.getTitle())
                .setText3(R.id.tv_charinfo,entity.getSummary())
                .loadImage(R.id.room_img,entity.getCover())
                .setOnClickListener2(R.id.rl_view, new ReviewItemClickListener(this,entity));
    }
}
