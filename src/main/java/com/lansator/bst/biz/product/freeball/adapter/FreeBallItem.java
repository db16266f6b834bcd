/*
 * Binds one free pick, a FreeBallListModel, to a card showing the expert's image, name and grade,
 * the pick title and a match line. It attaches a FreeBallItemClickListener, which reads this
 * delegate's context.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.freeArea.FreeBallListModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class FreeBallItem extends BaseItemDelegate<FreeBallListModel, CommonViewHolder>  {


    /**
     * Read by FreeBallItemClickListener to log the tap and start the detail screen.
     */
    Context context;


    public FreeBallItem(Context context) {
        this.context = context;
    }


    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_free_ball_list, parent, false);
        return new CommonViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(List<?> items, FreeBallListModel model, RecyclerView.Adapter adapter, CommonViewHolder commonViewHolder, int position) {

        // The match line joins the competition, a tab, the home name, the literal VS, the away
        // name, a tab and the date. For league L, teams A and B and date D, it reads L, tab, AVSB,
        // tab, D. A fresh listener is set on every bind, so a recycled card opens its current
        // model.
        commonViewHolder.loadImage(R.id.user_center_haed,model.getExpert_img())
                .setText3(R.id.free_ball_name,model.getExpertname())
                .setText3(R.id.free_ball_desc,model.getExpert_grade())
                .setText3(R.id.title_tv,model.getTitle())
                .setText3(R.id.desc_info_tv,model.getCompetition_short_name()+"\t"+model.getHome_team_short_name()+"VS"+model.getAway_team_short_name()
                +"\t"+model.getDate()).getItemView().setOnClickListener(new FreeBallItemClickListener(this,model));


    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof FreeBallListModel;
    }

}
