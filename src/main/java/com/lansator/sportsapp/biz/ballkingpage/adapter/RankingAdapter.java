/*
 * Binds rows of a ranking list whose layouts RankingItemTypeHelper picks from each model's type
 * field. Type 1 is the current user's rank and score header, type 2 a profit leaderboard row with
 * medal art for the top three, and type 3 a guess-ranking row. Each case pulls its matching bean
 * out of RankingListModel. Clicks on leaderboard rows go to the listener passed to the
 * constructor, and the row's data travels in the view tag.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseModelAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.product.RankingListModel;
import com.lansator.sportsapp.model.product.RankingModel;

import java.util.List;

public class RankingAdapter extends BaseModelAdapter<RankingListModel> {

    /**
     * Item-type codes shared with RankingItemTypeHelper; they equal the model type values 1 to 4.
     */
    public static final int TYPE_MY_RANK = 1;
    public static final int TYPE_RANK = 2;
    public static final int TYPE_JL_RANK = 3;
    public static final int TYPE_WIN_RANK = 4;

    /**
     * Attached to every leaderboard row; it receives the row's RankListBean through the tag set
     * just before.
     */
    View.OnClickListener clickListener;

    public RankingAdapter(Context context, List<RankingListModel> list, View.OnClickListener clickListener) {
        super(context, list, new RankingItemTypeHelper());

        this.clickListener = clickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, RankingListModel item) {
        int type = item.getType();
        switch (type) {
            case 1:
                //我的排名
                boolean isLogin = !TextUtils.equals(AppState.getUserId(), "0");
                holder.setText3(R.id.myRank_tv, item.getMyRank())
                        .setText3(R.id.myScore_tv, item.getMyScore())
                        .setVisible(R.id.user_win_layout, isLogin)
                        .setVisible(R.id.top_lines, isLogin);
                break;
            case 2:
                RankingModel.DataBean.RankListBean rankListBean = item.getmRankListBean();

                // Ranks 1 to 3 show a medal image instead of a number: rank 2 shows no2_icon and
                // hides rank_imagetwo, while rank 4 hides the image and shows the text "4".
                if (rankListBean.getRank() == 1) {
                    holder.setVisible(R.id.rank_image, true)
                            .setImageRes(R.id.rank_image, R.drawable.no1_icon)
                            .setVisible(R.id.rank_imagetwo, false);
                } else if (rankListBean.getRank() == 2) {
                    holder.setVisible(R.id.rank_image, true)
                            .setImageRes(R.id.rank_image, R.drawable.no2_icon)
                            .setVisible(R.id.rank_imagetwo, false);
                } else if (rankListBean.getRank() == 3) {
                    holder.setVisible(R.id.rank_image, true)
                            .setImageRes(R.id.rank_image, R.drawable.no3_icon)
                            .setVisible(R.id.rank_imagetwo, false);
                } else {
                    holder.setVisible(R.id.rank_image, false)
                            .setVisible(R.id.rank_imagetwo, true)
                            .setText3(R.id.rank_imagetwo, rankListBean.getRank() + "");
                }

                // Label and score in two colours, rendered as HTML by setHtmlText; the spaces set
                // the gap before the score.
                String rankText = "<font color='#666666'>盈利</font>" +
                        "<font color='#FF9912'>   " + rankListBean.getScore() + "</font>";
                holder.setHtmlText(R.id.rank_win_tv, rankText)
                        .loadImage(R.id.imag_head, rankListBean.getImg())
                        .setText3(R.id.rank_name_tv, rankListBean.getName())
                        .setText3(R.id.win_rank_tv, rankListBean.getWinRate() + "%")
                        .loadImage(R.id.image_lv, rankListBean.getLvImg())
                        .setTag3(R.id.ranklist_layout, rankListBean)
                        .setOnClickListener2(R.id.ranklist_layout, clickListener);
                break;

            case 3:
                //竞猜排名
                RankingModel.DataBean.JlListBean jlListBean = item.getmJlListBean();
                // getRank is passed to setImageRes here, so for this row type it is used as an
                // image resource id.
                holder.setImageRes(R.id.rank_name_tv, jlListBean.getRank())
                        .setText3(R.id.rank_number_tv, jlListBean.getJl());
                break;
        }
    }
}
