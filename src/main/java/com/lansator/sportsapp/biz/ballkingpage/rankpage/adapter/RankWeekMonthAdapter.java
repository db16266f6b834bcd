/*
 * Binds one weekly or monthly ranking entry into a row view through the chained setters of
 * CommonViewHolder. Each bind fills the text fields, the level image and the click target. It then
 * styles the row by its position: the first three rows get a medal icon and their own score
 * background, and later rows show their 1-based rank number on a plain background.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.product.WeekMonthRankModel;

import java.util.List;

/**
 * 周月大神推荐
 */

public class RankWeekMonthAdapter extends CircularRecyclerAdapter<WeekMonthRankModel.DataBean.RankBean> {


    public RankWeekMonthAdapter(Context context, int layoutId, List<WeekMonthRankModel.DataBean.RankBean> items) {
        super(context, layoutId, items);
    }

    @Override
    public void convert(CommonViewHolder holder, WeekMonthRankModel.DataBean.RankBean itemData) {

        // The new-recommendation block is shown only when the count is non-zero, but the count
        // text is set in both cases.
        boolean isShow = itemData.getTjCount()!=0;//新人推荐
        holder.setText3(R.id.rank_income_score_tv, itemData.getWinRate()+"%")
                .setText3(R.id.rank_income_name_tv, itemData.getName())
                .setText3(R.id.winOnly_tv, itemData.getWinOnly()+"")
                .setText3(R.id.new_tv, (itemData.getTjCount())+"")
                .setVisible(R.id.new_layout,isShow)
                .setText3(R.id.winInfo_tv,  itemData.getWinInfo())
                .loadImage(R.id.lv_image, itemData.getLvImg())

                //前三名显示奖牌图标，其余显示名次
                .setVisible(R.id.rank_item_image, holder.getPosition() < 3)
                .setText3(R.id.rank_income_no_tv, String.valueOf(holder.getPosition() + 1))
                .setVisible(R.id.rank_income_no_tv, holder.getPosition() >= 3)
                .setOnClickListener2(R.id.week_view_layout, new WeekMonthRankClickListener(this, itemData))
        ;

        // Every branch sets the score background, so a view bound earlier at a medal position
        // loses that medal background when it is bound at a later position.
        switch (holder.getPosition()) {
            case 0:
                holder.setBackgroundRes(R.id.rank_income_score_layout, R.drawable.bg_bk_rank_list_no1)
                        .setImageRes(R.id.rank_item_image, R.drawable.icon_bk_rank_list_no1)
                        .setVisible(R.id.rank_item_image, true);
                break;
            case 1:
                holder.setBackgroundRes(R.id.rank_income_score_layout, R.drawable.bg_bk_rank_list_no2)
                        .setImageRes(R.id.rank_item_image, R.drawable.icon_bk_rank_list_no2)
                        .setVisible(R.id.rank_item_image, true);
                break;
            case 2:
                holder.setBackgroundRes(R.id.rank_income_score_layout, R.drawable.bg_bk_rank_list_no3)
                        .setImageRes(R.id.rank_item_image, R.drawable.icon_bk_rank_list_no3)
                        .setVisible(R.id.rank_item_image, true);
                break;
            // No image resource is set here because the medal image was already hidden for
            // positions 3 and up.
            default:
                holder.setBackgroundRes(R.id.rank_income_score_layout, R.drawable.shape_solid_yellow_r2);
                break;
        }
    }
}
