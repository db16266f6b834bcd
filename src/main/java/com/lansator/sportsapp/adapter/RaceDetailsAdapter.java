/*
 * Binds race detail rows of two kinds: an expert card (type 2) with rank text, win/loss trend and
 * purchase state, and a product row (type 1) with a win badge, read state and a details click.
 * Type 0 rows keep their layout as inflated. The adapter registers itself as its PayHelper's item
 * listener, so PayHelper callbacks reach onItem, which forwards headData to the data listener. A
 * private helper turns a comma-separated W/L/D string into colored HTML.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseModelAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.teamAgainst.RaceDetailsTypeModel;
import com.lansator.sportsapp.model.teamAgainst.TeamAgainstModel;
import com.lansator.sportsapp.widget.WinLostView;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.List;

public class RaceDetailsAdapter extends BaseModelAdapter<RaceDetailsTypeModel> implements PayHelper.ItemListener {

    CattleManModel.DataEntity headData;
    FragmentManager fragmentManager;
    private PayHelper priceManager;
    View.OnClickListener clickListener;
    int position;

    int mode;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public RaceDetailsAdapter(Context context, List<RaceDetailsTypeModel> items, View.OnClickListener
            clickListener) {
        // bindItem branches on item.getType() and looks up views by id, so the ids it uses must
        // exist in the layout chosen for that type.
        super(context, items, new RaceDetailsLayoutMapper());
        this.clickListener = clickListener;
        // The PayHelper shares this adapter's context and reports back to it through
        // setItemListener.
        priceManager = new PayHelper(context);
        priceManager.setItemListener(this);
    }

    OnDataSelectedListener listener;


    public void setOnDataListener(OnDataSelectedListener onDataListener) {
        this.listener = onDataListener;
    }


    @Override
    public void bindItem(CommonViewHolder holder, RaceDetailsTypeModel item) {

        // Types other than 1 and 2 bind nothing.
        switch (item.getType()) {
            case 2:

                final CattleManModel.DataEntity dataEntity = item.getmCattleManDataEntity();

                WinLostView winLostView = holder.findView(R.id.win_lost_ll);
                winLostView.setData(dataEntity.getTrend());

                // These fill the placeholders of ball_king_detail_rank in order: weekly rank,
                // monthly rank, and the weekly win rate with a percent sign, so 65 becomes 65%.
                Object[] formatArgs = {dataEntity.getWeekRankStr(), dataEntity.getMonthRankStr(), dataEntity
                        .getWinWeek
                                () + "%"};
                String content = context.getString(R.string.ball_king_detail_rank, formatArgs);
                // A read count shows as, for example, 120已阅, and stays blank when it is empty or
                // "0". The price and read count show only before purchase and the after-purchase
                // odds only after it, so one group is visible at a time.
                holder.loadImage(R.id.head_icon_iv, dataEntity.getImg())
                        .loadImage(R.id.grade_iv, dataEntity.getLevelImg())
                        .setHtmlText(R.id.rank_tv, content)
                        .setText3(R.id.odds_tv, dataEntity.getLastMatchOdds())
                        .setText3(R.id.name_tv, dataEntity.getName())
                        .setText3(R.id.buy_after_odds_tv, dataEntity.getTjDesc())
                        .setText3(R.id.price_tv, dataEntity.getPrice() + "V")
                        .setText3(R.id.read_tv, (TextUtils.isEmpty(dataEntity.getMatchRead()) || "0".equals(dataEntity.getMatchRead
                                ())) ? "" : dataEntity.getMatchRead() + "已阅")
                        .setVisible(R.id.price_tv, !dataEntity.isRead())
                        .setVisible(R.id.read_tv, !dataEntity.isRead())
                        .setVisible(R.id.buy_after_odds_tv, dataEntity.isRead())
                        .setOnClickListener2(R.id.price_tv, new UserCenterClickListener(this, dataEntity, holder));


                break;
            case 1:
                final TeamAgainstModel.DataEntity mDataEntity = item.getmDataEntity();


                // Read products show the read markers and hide the new-product icon; unread
                // products show the reverse.
                holder.loadImage(R.id.iv_expert_icon, mDataEntity.getImgUrl())
                        .setText3(R.id.tv_name, mDataEntity.getProductName())
                        .setText3(R.id.tv_desc, mDataEntity.getDescribe())
                        .setText3(R.id.tv__date_info, mDataEntity.getNewWebServiceTime() + " " + mDataEntity
                                .getNewWebServiceType())
                        .setText3(R.id.tv_price, mDataEntity.getNewWebServicePrice())
                        .setText3(R.id.tv_vsinfo, mDataEntity.getNewWebServiceMatch())
                        .setVisible(R.id.tv_read, mDataEntity.isNewWebServiceIsRead())
                        .setVisible(R.id.ll_read, mDataEntity.isNewWebServiceIsRead())
                        .setText3(R.id.tv_NewWebServiceAnalysis, mDataEntity.getNewWebServiceAnalysis())
                        .setText3(R.id.tv_NewWebServiceDesc, mDataEntity.getNewWebServiceDesc())
                        .setVisible(R.id.recommend_expert_product_new_iv, !mDataEntity.isNewWebServiceIsRead());

                // The win title picks the badge: a title containing 连红 goes to the streak badge,
                // any other non-empty title goes to the count badge, and an empty or null title
                // puts the power type name in the count badge.
                if (!TextUtils.isEmpty(mDataEntity.getWinTitle())) {
                    if (mDataEntity.getWinTitle().contains("连红")) {
                        holder.setVisible(R.id.tv_win_count, false)
                                .setVisible(R.id.tv_win_streak, true)
                                .setText3(R.id.tv_win_streak, mDataEntity.getWinTitle());

                        // Rotates the streak badge from 0 to 35 degrees over 10 ms, so the tilt
                        // appears almost at once; this runs again on every bind.
                        ObjectAnimator translationX = ObjectAnimator.ofFloat(holder.findView(R.id.tv_win_streak),
                                "rotation", 0, 35);

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(translationX);
                        animatorSet.setDuration(10L);
                        animatorSet.start();
                    } else {
                        holder.setVisible(R.id.tv_win_count, true).setVisible(R.id.tv_win_streak, false)
                                .setText3(R.id.tv_win_count, mDataEntity.getWinTitle());
                    }
                } else {
                    holder.setVisible(R.id.tv_win_count, true).setVisible(R.id.tv_win_streak, false)
                            .setText3(R.id.tv_win_count, mDataEntity.getPowerTypeName());
                }
                // Only unread products open details on tap; read rows have their listener cleared,
                // so a recycled row drops its earlier one.
                if (!mDataEntity.isNewWebServiceIsRead()) {
                    holder.setOnClickListener2(R.id.rl_view, new ProductDetailClickListener(this, mDataEntity));
                } else {
                    holder.findView(R.id.rl_view).setOnClickListener(null);
                }

                break;
            case 0:
                break;

        }

    }

    /**
     * Forwards headData to the data listener when one is set; with no listener the callback is
     * dropped.
     */
    @Override
    public void onItem(final BstProductInfoItem product) {
        if (listener != null) {
            listener.onDataSelected(headData);
        }
    }

    /**
     * 构造近十场并着色
     */
    private String buildRecentResults(String result) {
        // A string without a comma, even a single result such as "W", yields only the label.
        if (TextUtils.isEmpty(result) || !result.contains(",")) {
            return "近十场 :";
        }
        // Each non-empty token is matched exactly: W is red, L green and D blue, and any other
        // token is dropped. For example, "W,L,,D" gives the label followed by three colored
        // letters.
        String[] results = result.split(",");
        StringBuilder builder = new StringBuilder();
        builder.append("近十场 :");
        for (String string : results) {
            if (TextUtils.isEmpty(string)) {
                continue;
            }
            switch (string) {
                case "W":
                    builder.append("<font color='#C40001'>" + string + "</font>");
                    break;
                case "L":
                    builder.append("<font color='#089C00'>" + string + "</font>");
                    break;
                case "D":
                    builder.append("<font color='#004ACE'>" + string + "</font>");
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Receives headData each time PayHelper calls onItem on this adapter.
     */
    public interface OnDataSelectedListener {
        void onDataSelected(CattleManModel.DataEntity ItemData);
    }

}
