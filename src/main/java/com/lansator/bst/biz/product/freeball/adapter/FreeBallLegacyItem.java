/*
 * Binds free picks through CircularRecyclerAdapter rather than through the delegate mechanism. It
 * fills the same fields as FreeBallItem and attaches a FreeBallLegacyClickListener to each card.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.content.Context;

import com.lansator.bst.model.freeArea.FreeBallListModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class FreeBallLegacyItem extends CircularRecyclerAdapter<FreeBallListModel> {

    /**
     * The caller chooses the layout, and that layout must contain every view id used in convert.
     */
    public FreeBallLegacyItem(Context context, int layoutResId, List<FreeBallListModel> datas) {
        super(context, layoutResId, datas);
    }


    @Override
    public void convert(CommonViewHolder holder, FreeBallListModel model) {
        // The match line uses the same tab and VS format as FreeBallItem, and the listener is
        // replaced on every convert call.
        holder.loadImage(R.id.user_center_haed,model.getExpert_img())
                .setText3(R.id.free_ball_name,model.getExpertname())
                .setText3(R.id.free_ball_desc,model.getExpert_grade())
                .setText3(R.id.title_tv,model.getTitle())
                .setText3(R.id.desc_info_tv,model.getCompetition_short_name()+"\t"+model.getHome_team_short_name()+"VS"+model.getAway_team_short_name()
                        +"\t"+model.getDate())
                .getItemView().setOnClickListener(new FreeBallLegacyClickListener(this,model));
    }

}
