/*
 * Binds hot-promotion rows: head image, product texts, the past week's count and win title, profit
 * score and rank, with a HotItemClickListener on each row. The first three adapter positions also
 * get a rank badge from rankIcons.
 */
package com.lansator.bst.biz.share.promotion.share;

import android.content.Context;
import android.view.View;

import com.lansator.bst.model.share.InviteInfoModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * 热门推介
 */

public class HotPromotionAdapter extends CircularRecyclerAdapter<InviteInfoModel.DataBean.HotsBean> {
    // 前三名的排名图标
    int[] rankIcons = {R.drawable.share_icon_ny1, R.drawable.share_icon_ny2, R.drawable.share_icon_ny3};

    public HotPromotionAdapter(Context mContext, List<InviteInfoModel.DataBean.HotsBean> mItems) {
        super(mContext, R.layout.item_share_hot_promot, mItems);
    }

    @Override
    public void bindItem(CommonViewHolder holder, final InviteInfoModel.DataBean.HotsBean item) {
        holder.loadImage(R.id.head_view_image, item.getHead_url())
                .setText3(R.id.share_name_tv, item.getProduct_name())
                .setText3(R.id.hot_promotion_desc, item.getProduct_desc())
                .setText3(R.id.product_typename_tv, item.getProduct_typename())
                .setText3(R.id.week_number_tv, "最近一周推介了" + item.getWeek_total() + "场推介，胜率")
                .setText3(R.id.week_title_tv, item.getWin_week_title())
                .setText3(R.id.profit_score_tv, item.getProfit_score())
                .setText3(R.id.product_rank_tv, item.getProduct_rank())
                .getItemView().setOnClickListener(new HotItemClickListener(this, item));
        // The badge follows the bound position, not the item's rank text: position 0 shows the
        // first icon and position 2 the third.
        View rankView = holder.getItemView().findViewById(R.id.view_rank);
        if (holder.getPosition() < 3) {
            rankView.setVisibility(View.VISIBLE);
            holder.setImageRes(R.id.view_rank, rankIcons[holder.getPosition()]);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space. Resetting it is needed because a
            // reused holder may still show a badge from a top-three row.
            rankView.setVisibility(View.INVISIBLE);
        }

    }
}
