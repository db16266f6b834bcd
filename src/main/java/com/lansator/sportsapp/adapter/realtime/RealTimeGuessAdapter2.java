/*
 * Binds each RealTimeGuessInfoModel to one of four row layouts by its type, using chained
 * CommonViewHolder setters. Clicks go to small package-private listener classes that hold this
 * adapter and read its fields directly. Purchases go through a PayHelper made in the constructor
 * with this adapter as its item listener. Its callback lands in onItem, which passes recommendData
 * on to the GuessActionListener. Both listeners are set after construction through their setters.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.realtime.BetListModel;
import com.lansator.sportsapp.model.realtime.MatchDetailsModel;
import com.lansator.sportsapp.model.realtime.RealTimeGuessInfoModel;
import com.lansator.sportsapp.widget.CircleProgressView;

import java.util.List;

/**
 * Binds the real-time guess rows: match header, bet options, recommended expert and the "more" entry.
 */
public class RealTimeGuessAdapter2 extends MultiTypeAdapter<RealTimeGuessInfoModel> implements PayHelper.ItemListener {

    /**
     * Row types matched against item.getType() in bindItem. A value outside 0 to 3 binds nothing,
     * because the switch has no default.
     */
    static final int TYPE_MATCH = 0;
    static final int TYPE_BET = 1;
    static final int TYPE_RECOMMEND = 2;
    static final int TYPE_MORE = 3;

    /**
     * Package-private so the click listener classes in this package can read these fields.
     */
    PayHelper guessLoader;
    /**
     * Null until a recommend row is bound.
     */
    CattleManModel.DataEntity recommendData;
    ValueCallback2 listener;
    GuessActionListener callback;

    int pendingIndex;

    public RealTimeGuessAdapter2(Context context,
                                 List<RealTimeGuessInfoModel> items) {
        super(context, items, new RealTimeGuessLayoutProvider());

        // Self-registration is what routes PayHelper item results to onItem.
        guessLoader = new PayHelper(context);
        guessLoader.setItemListener(this);

    }

    public void setActionListener(GuessActionListener callback) {
        this.callback = callback;
    }

    public void setListener(ValueCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void bindItem(CommonViewHolder holder, RealTimeGuessInfoModel item) {
        // No branch null-checks its model, so each item must carry the model that matches its
        // type.
        switch (item.getType()) {
            case TYPE_MATCH:
                MatchDetailsModel matchDetailsModel = item.getmMatchDetailsModel();
                holder.loadImage(R.id.question_haerd, matchDetailsModel.getHomeTeamURL())
                        .loadImage(R.id.image_guest_team, matchDetailsModel.getGuestTeamURL())
                        .setText3(R.id.realtime_hometeam_tv, matchDetailsModel.getHomeTeamName())
                        .setText3(R.id.guest_team_tv, matchDetailsModel.getGuestTeamName())
                        .setText3(R.id.halfcourtScore_tv, matchDetailsModel.getHalfCourtScore())
                        .setText3(R.id.realtime_matchname_tv, matchDetailsModel.getMatchName())
                        .setText3(R.id.realtime_matchtime_tv, matchDetailsModel.getMatchTime())
                        .setText3(R.id.realtime_score_tv, matchDetailsModel.getScore())
                        .setOnClickListener2(R.id.realtime_topleft_image, new FinishClickListener(this));

                CircleProgressView CircleProgressView = (CircleProgressView) holder.findView(R.id.CircleProgressView);
                // The ring's maximum is 90; for example, a game time of 45 is half of it.
                CircleProgressView.setMaxProgress(90);
                CircleProgressView.setProgress(matchDetailsModel.getGameTime());
                break;
            case TYPE_BET:
                final BetListModel betListModel = item.getmBetListModel();
                // Bet data needs at least two entries: index 0 fills the home button and the
                // centre handicap text, and index 1 fills the away button. Both buttons are tagged
                // with the row item and unselected on every bind, so a recycled row starts
                // unselected.
                holder.setText3(R.id.tv_team_muber, (betListModel.getBetData().get(0).getDataDescribe() + betListModel.getBetData().get(0).getDataOdds()))
                        .setTag3(R.id.tv_team_muber, item)
                        .setTag3(R.id.tv_guess_muber, item)
                        .setTextSelected(R.id.tv_team_muber, false)
                        .setTextSelected(R.id.tv_guess_muber, false)
                        .setText3(R.id.tv_guess_muber, (betListModel.getBetData().get(1).getDataDescribe()) + betListModel.getBetData().get(1).getDataOdds())
                        .setText3(R.id.tv_center_guessinfo, (betListModel.getBetData().get(0).getDataRq()) + "")
                        .setOnClickListener2(R.id.tv_team_muber, new RealTimeHomeClickListener(this, holder, betListModel))
                        .setOnClickListener2(R.id.tv_guess_muber, new RealTimeAwayClickListener(this, holder, betListModel));
                break;
            case TYPE_RECOMMEND:

                final CattleManModel.DataEntity dataEntity = item.getDataEntity();
                // Keeps the first recommend row that was bound until a tap sets the tapped one.
                // onItem() reports this entity.
                if (recommendData == null)
                    recommendData = dataEntity;
                holder.loadImage(R.id.imag_recommend_head, dataEntity.getImg())
                        .setText3(R.id.tv_center_guessinfo_team, dataEntity.getName())
                        .setText3(R.id.tv_center_guessinfo_mach, dataEntity.getLotteryName() + "  " + dataEntity.getLastMatchInfo())
                        .setText3(R.id.tv_center_guessinfo_time, "竞猜时间 " + dataEntity.getLastMatchGameTime() + "'" + "   当时比分" + dataEntity.getLastMatchScore())
                        .setText3(R.id.price_tv, dataEntity.getPrice().replace("V", ""))
                        .setText3(R.id.tv_winn_count, String.format("%d%%", dataEntity.getWinMonth()))
                        .setOnClickListener2(R.id.ll_content_view , new CattleManAvatarClickListener(this,dataEntity));
                holder.setOnClickListener2(R.id.tv_realtime_consutl, new CattleManItemClickListener(this, dataEntity, holder));
                // Both branches set the label and the price visibility, so a recycled row never
                // keeps the other state.
                if (dataEntity.isRead()) {
                    holder.setText3(R.id.tv_realtime_consutl, "已购买").setVisible(R.id.price_tv, false);
                } else {
                    holder.setText3(R.id.tv_realtime_consutl, "查阅").setVisible(R.id.price_tv, true);
                }
                // The news area shows for any positive count, but the number only shows above 1.
                // For example, 1 shows the area without a number, and 3 shows "3".
                if (dataEntity.getMatchInfoCount() > 0) {
                    holder.setVisible(R.id.ll_news_view, true).
                            setText3(R.id.msg_number_tv, String.valueOf(dataEntity.getMatchInfoCount())).
                            setVisible(R.id.msg_number_tv, dataEntity.getMatchInfoCount() <= 1 ? false : true);
                } else {
                    holder.setVisible(R.id.ll_news_view, false);
                }
                break;
            case TYPE_MORE:
                // The tap reaches GuessActionListener.onClick through ActionClickListener.
                holder.setOnClickListener2(R.id.more_tv, new ActionClickListener(this));
                break;
        }
    }

    /**
     * The incoming item is ignored. The listener receives recommendData, the recommend entity last
     * tapped.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        if (this.callback != null) {
            this.callback.onRecommendSelected(recommendData);
        }
    }


    /**
     * onClick receives taps on the more entry. onRecommendSelected receives recommendData whenever
     * PayHelper reports an item.
     */
    public interface GuessActionListener {

        void onClick();

        void onRecommendSelected(CattleManModel.DataEntity data);

    }

}
