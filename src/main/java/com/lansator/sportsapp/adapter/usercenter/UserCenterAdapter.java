/*
 * Binds three kinds of user-centre rows, picked by item.getType(): win-rate stats, paid prediction
 * products and expert ("guess") entries. Product rows change with two flags, scoreMode and
 * analysisType, set from outside; their setters do not refresh, so new values show only when rows
 * are next bound. A PayHelper is made in the constructor with this adapter as its ItemListener. A
 * buy tap on a guess row first stores that row's position in currentPosition. When PayHelper
 * reports through onItem, that row's new-count drops by one, the list refreshes and
 * OtherUserCenterActivity opens for userId.
 */
package com.lansator.sportsapp.adapter.usercenter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseModelAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.MatchListAdapter;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.BstNiuProductItem;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.usercenter.UserCenterModel;
import com.lansator.sportsapp.widget.MyListView;

import java.util.List;

public class UserCenterAdapter extends BaseModelAdapter<UserCenterModel>
        implements PayHelper.ItemListener {

    /**
     * Row type codes compared against item.getType() in convert; any other type binds nothing.
     */
    static final int TYPE_STATS = 0;
    static final int TYPE_PRODUCT = 1;
    static final int TYPE_GUESS = 2;

    /**
     * Created once per adapter and pointed back at it, so purchase results arrive in onItem.
     */
    PayHelper buyPresenter;
    /**
     * Optional; while null, product rows get no click handlers and no tag on the follow view.
     */
    View.OnClickListener clickListener;
    /**
     * Only read in onItem, where it is passed to OtherUserCenterActivity.newIntent.
     */
    String userId;

    /**
     * 1 labels the product text as analysis; 2 relabels it as bet amount and replaces the text
     * with getBetScore(); other values leave the label as bound before.
     */
    int analysisType = 1;
    /**
     * When true, product rows hide the buy, win and follow views and show the score text instead.
     */
    private boolean scoreMode;
    /**
     * onItem reads this, so it holds the position of the guess row whose buy action was tapped
     * most recently.
     */
    private int currentPosition;

    public UserCenterAdapter(Context context, List<UserCenterModel> list) {
        super(context, list, new UserCenterLayoutProvider());

        buyPresenter = new PayHelper(context);
        buyPresenter.setItemListener(this);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setScoreMode(boolean scoreMode) {
        this.scoreMode = scoreMode;
    }

    public void setAnalysisType(int analysisType) {
        this.analysisType = analysisType;
    }

    @Override
    public void convert(CommonViewHolder holder, final UserCenterModel item) {
        switch (item.getType()) {
            case TYPE_STATS:
                // Each line is HTML: a label span and a rate span with a percent sign, so a rate
                // of 60 shows as "60%".
                String win7 = "<font color='#060607'>近七场胜率  </font>" + "<font color='#FF7809'>" + item.getSevenCountWinrate() + "%"
                        + "</font>";
                String week = "<font color='#060607'>周胜率  </font>" + "<font color='#FF7809'>" + item.getWeekWinrate() + "%"
                        + "</font>";
                holder.setHtmlText(R.id.winningprobability_tv, win7)
                        .setHtmlText(R.id.weekwinning_tv, week)
                        .setText3(R.id.winCount_tv, "净胜数 " + item.getWinCount());
                break;
            case TYPE_PRODUCT:
                BstNiuProductItem.DataEntity.WebserviceListEntity webserviceListEntity = item.getmWebserviceListEntity();

                // Major products get the first title background; all others get the yellow one.
                holder
                        .setBackgroundRes(R.id.re_title, (webserviceListEntity.isMajor() ? R.drawable.bg_promotion_item_title : R.drawable.bg_promotion_item_title_yellow))
                        .setText3(R.id.tv_title_date,webserviceListEntity.getMatchTime())
                        .setTag3(R.id.tv_buy_notice,webserviceListEntity)
                        .setText3(R.id.tv_buy_notice, webserviceListEntity.getPrice() > 0 ? "购买 (需" + webserviceListEntity.getPrice() + "V币)" : "免费");

                if (!scoreMode){
                    holder
                            .setVisible(R.id.re_action_buy, webserviceListEntity.getMessageStatus() == 1)
                            .setVisible(R.id.iv_win, webserviceListEntity.getIsWin() > 0)
                            .setVisible(R.id.profit_tv, false);

                    // Status 1 is locked: the buy row shows and the analysis is replaced by a
                    // buy-to-view prompt. Status 2 shows the analysis plus the follow view if
                    // isCanFollow(). Any other status shows the analysis without follow.
                    if (webserviceListEntity.getMessageStatus() == 1) {
                        holder.setVisible(R.id.documentary_tv, false);
                        holder.setText2(R.id.tv_content, Html.fromHtml("<font size=\"3\" color=\"red\">购买后可查看</font>"));
                    } else if (webserviceListEntity.getMessageStatus() == 2) {
                        holder.setVisible(R.id.documentary_tv, webserviceListEntity.isCanFollow());
                        holder.setText3(R.id.tv_content, webserviceListEntity.getAnalysis() + " 仅供参考");
                    } else {
                        holder.setVisible(R.id.documentary_tv, false);
                        holder.setText3(R.id.tv_content, webserviceListEntity.getAnalysis() + " 仅供参考");
                    }

                }else {
                    // In score mode the profit view shows only when the score text is non-empty.
                    String profitCorrectText = webserviceListEntity.getShowScore();
                    holder.setVisible(R.id.re_action_buy, false)
                            .setVisible(R.id.profit_tv, !TextUtils.isEmpty(profitCorrectText))
                            .setVisible(R.id.iv_win, false)
                            .setVisible(R.id.documentary_tv, false)
                            .setText3(R.id.tv_content, webserviceListEntity.getAnalysis() + " 仅供参考");

                    // The selected state is set when the result is not a win, letting the layout
                    // style losses apart from wins.
                    boolean replacedResultsIsWin = webserviceListEntity.getIsWin() > 0;
                    holder.setTextSelected(R.id.profit_tv, !replacedResultsIsWin).setText3(R.id.profit_tv, profitCorrectText);
                }

                // Tagging and wiring happen only with a listener present.
                if(clickListener!=null){
                    holder.setTag3(R.id.documentary_tv, webserviceListEntity)
                            .setOnClickListener2(R.id.tv_buy_notice, clickListener)
                            .setOnClickListener2(R.id.documentary_tv, clickListener);
                }

                List<BstProductInfoItem.MatchListModel> matchList = webserviceListEntity.getMatchList();
                // A new MatchListAdapter is built on every bind, with its buy buttons only for
                // locked products. A null or empty match list clears the adapter so a recycled row
                // does not keep the previous product's matches.
                if (matchList != null && matchList.size() > 0) {
                    MyListView listview = (MyListView) holder.findView(R.id.listview);
                    MatchListAdapter adapter1 = new MatchListAdapter(context, matchList);
                    adapter1.setBuyVisible(webserviceListEntity.getMessageStatus() == 1);
                    listview.setAdapter(adapter1);
                } else {
                    ((MyListView) holder.findView(R.id.listview)).setAdapter(null);
                }

                AppLog.logInfo("aaaa", "AnalysisType>>>" + analysisType);

                // Must run after the content text above, because type 2 overwrites tv_content with
                // the bet amount.
                if (analysisType == 1) {
                    holder.setText3(R.id.Analysis_tv, "  分  析:");
                } else if (analysisType == 2) {
                    holder.setText3(R.id.Analysis_tv, " 投注额：")
                            .setText3(R.id.tv_content, webserviceListEntity.getBetScore());
                }
                break;
            case TYPE_GUESS:
                final CattleManModel.DataEntity guessModel = item.getDataEntity();
                holder.loadImage(R.id.new_guess_img_iv, guessModel.getImg())
                        .setText3(R.id.new_guess_win_rate_tv, String.format("%d%%", guessModel.getWinMonth()))
                        .setText3(R.id.new_guess_match_tv, guessModel.getLastMatchInfo())
                        .setVisible(R.id.new_guess_new_count_layout, guessModel.getMatchInfoCount() > 0)
                        .setText3(R.id.new_guess_buy_tv, guessModel.isRead() ? "已购买" : "查阅")
                        .setText3(R.id.new_guess_new_count_tv, String.valueOf(guessModel.getMatchInfoCount()))
                        .setVisible(R.id.new_guess_new_count_tv, guessModel.getMatchInfoCount() > 1)
                        .setTextSelected(R.id.new_guess_buy_tv, guessModel.isRead())
                        .setVisible(R.id.new_guess_price_tv, !guessModel.isRead())
                        .setHtmlText(R.id.new_guess_speciality_tv, String.format("近十场: %s", formatWin8Log(guessModel.getWin8log())))
                        .setText3(R.id.new_guess_name_tv, guessModel.getName())
                        .loadImage(R.id.new_guess_level_iv, guessModel.getLevelImg());

                // Captured at bind time; the click below copies it into currentPosition, which
                // onItem uses to index dataList.
                final int position = holder.getPosition();
                final View.OnClickListener buyListener = new CattleItemClickListener(this, guessModel);
                //点击购买
                holder.setOnClickListener2(R.id.new_guess_buy_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentPosition = position;
                        buyListener.onClick(v);
                    }
                });

                // Taps on the rest of the row go to a separate avatar listener for the same entry.
                holder.setOnClickListener2(R.id.new_guess_ll, new CattleAvatarClickListener(this, guessModel));
                break;
        }
    }

    /**
     * Splits a comma list and wraps each "W", "L" or "D" in its own coloured font span with a
     * leading space. Empty and unknown tokens are dropped. "W,L,,D" gives three spans, " W", " L"
     * and " D". Input without a comma returns "", even a single "W".
     */
    private String formatWin8Log(String win8log) {
        if (TextUtils.isEmpty(win8log) || !win8log.contains(",")) {
            return "";
        }
        String[] splitLog = win8log.split(",");
        StringBuilder builder = new StringBuilder();
        for (String item : splitLog) {
            if (TextUtils.isEmpty(item)) continue;
            switch (item) {
                case "W":
                    builder.append("<font color='#C40001'>" + " " + item + "</font>");
                    break;
                case "L":
                    builder.append("<font color='#089C00'>" + " " + item + "</font>");
                    break;
                case "D":
                    builder.append("<font color='#004ACE'>" + " " + item + "</font>");
                    break;
            }
        }

        return builder.toString();
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        // Works on the row from the most recent buy tap. A count of 2 drops to 1 and stays unread;
        // a count of 1 drops to 0 and is marked read.
        CattleManModel.DataEntity guessModel = dataList.get(currentPosition).getDataEntity();
        guessModel.setMatchInfoCount(guessModel.getMatchInfoCount() - 1);
        if (guessModel.getMatchInfoCount() == 0){
            guessModel.setRead(true);
        }
        notifyDataSetChanged();
        context.startActivity(OtherUserCenterActivity.newIntent(userId, context));
    }
}
