/*
 * Binds ranked club entries into a circular recycler list. The row's position decides its rank
 * styling. The first three positions get a tinted background and a medal image, and the first also
 * gets a kind icon; later positions show their rank number on white. The entry's grade picks the
 * level badge, and the remaining fields fill the name, win line, description, score and avatar.
 * Tapping the row root hands the entry to ClubUserClickListener.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.RecommendClubModel;

import java.util.List;

public class ClubContentAdapter extends CircularRecyclerAdapter<RecommendClubModel.DataEntity> {


    public ClubContentAdapter(Context context, int layoutId, List<RecommendClubModel.DataEntity> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    public void convert(CommonViewHolder holder, RecommendClubModel.DataEntity dataEntity) {
        // Rank styling follows the holder's position, not any field of the entry, so reordering
        // the data reorders the medals.
        int position = holder.getPosition();

        // Each branch sets the visibility of tv_rank, img_rank and img_club_kind, so a reused
        // holder never keeps the medal or number state of the row it showed before.
        if (position == 0) {
            holder.setBackgroundColor2(R.id.rootview, Color.parseColor("#FEF9F1"))
                    .setVisible(R.id.tv_rank, false)
                    .setVisible(R.id.img_rank, true)
                    .setVisible(R.id.img_club_kind, true)
                    .setImageRes(R.id.img_rank, R.drawable.spot_icon_medals01_default)
                    .setImageRes(R.id.img_club_kind, R.drawable.spot_icon_kind_default);
        } else if (position == 1) {
            holder.setBackgroundColor2(R.id.rootview, Color.parseColor("#FEF9F1"))
                    .setVisible(R.id.tv_rank, false)
                    .setVisible(R.id.img_rank, true)
                    .setVisible(R.id.img_club_kind, false)
                    .setImageRes(R.id.img_rank, R.drawable.spot_icon_medals02_default);
        } else if (position == 2) {
            holder.setBackgroundColor2(R.id.rootview, Color.parseColor("#FEF9F1"))
                    .setVisible(R.id.tv_rank, false)
                    .setVisible(R.id.img_rank, true)
                    .setVisible(R.id.img_club_kind, false)
                    .setImageRes(R.id.img_rank, R.drawable.spot_icon_medals03_default);
        } else {
            // Positions from 3 on show a one-based rank; for example, position 3 shows "4".
            holder.setBackgroundColor2(R.id.rootview, Color.parseColor("#FFFFFF"))
                    .setVisible(R.id.img_rank, false)
                    .setVisible(R.id.tv_rank, true)
                    .setVisible(R.id.img_club_kind, false)
                    .setText3(R.id.tv_rank, (position + 1) + "");
        }

        // Grades 3 and 4 share one badge. Any other grade sets no badge image here.
        switch (dataEntity.getGrade()) {
            case 1:
                holder.setImageRes(R.id.imge_v, R.drawable.spot_icon_v1min_default);
                break;
            case 2:
                holder.setImageRes(R.id.imge_v, R.drawable.spot_icon_v2min_default);
                break;
            case 3:
            case 4:
                holder.setImageRes(R.id.imge_v, R.drawable.spot_icon_v3min_default);
                break;
            case 5:
                holder.setImageRes(R.id.imge_v, R.drawable.spot_icon_v4min_default);
                break;
        }

        AppLog.logInfo("aaa>>", dataEntity.getHeadImg());
        // The win line joins rate, total and wins; for example, rate 60, total 10 and wins 6 give
        // "60%  10中6".
        holder.setText3(R.id.tv_club_name, dataEntity.getUserName())
                .setText3(R.id.tv_club_winning, dataEntity.getWinRate() + "%"
                        + "  " + dataEntity.getTotal() + "中" + dataEntity.getWinCount())
                .setText3(R.id.tv_club_describe, dataEntity.getProductNames())
                .setText3(R.id.tv_club_numbers, dataEntity.getScore() + "")
                .loadImage(R.id.imag_head, dataEntity.getHeadImg(), R.drawable.icon)
                .setOnClickListener2(R.id.rootview, new ClubUserClickListener(this, dataEntity));
    }


}
