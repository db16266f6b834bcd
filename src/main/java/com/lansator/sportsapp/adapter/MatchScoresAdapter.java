/*
 * Binds each live match score to a list row: the league name and its optional color, the team
 * names, a score built from the first part of each team's pipe-separated score string, the kickoff
 * time, the handicap remark, the referral button and the match status. Each row keeps a
 * ScoreViewHolder in its view tag, so a recycled row skips the view lookups. The favorite layout
 * is selected when MatchScoresManager already holds the match id. When a match's referral is
 * active, the item is added to the list in the shared AppState cache entry 5, but only if no item
 * with the same match id is already there.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.database.MatchScoresManager;
import com.lansator.sportsapp.biz.match.MatchEventProcessor;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.TimeFormatter;
import com.lansator.sportsapp.model.DataList;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.List;

/**
 * 赛事即时比分适配器
 */
public class MatchScoresAdapter extends ImageBaseAdapter {

    /**
     * Set on every row's referral button; when null, no click listener is attached.
     */
    private View.OnClickListener clickListener;
    /**
     * Reassigned on every getView call, so it only refers to the row bound most recently.
     */
    private ScoreViewHolder holder;

    /**
     * When true, rows show the date and the time through TimeFormatter.formatDateTime; when false,
     * they show only formatTime.
     */
    private boolean showDate = false;

    /**
     * Caches the child views of one inflated row and is stored as that row's tag.
     */
    private static class ScoreViewHolder {

        LinearLayout favLayout;
        TextView leagueText, timeText, statusText;
        TextView homeNameText, awayNameText;
        TextView scoreText, handicapText;
        Button referralButton;
        /**
         * The layout's own league text color, restored when an item has no style so a recycled row
         * does not keep the previous item's color.
         */
        int leagueDefaultColor;

    }

    public MatchScoresAdapter(Context context, List<MatchScoresItem> items, View.OnClickListener clickListener) {
        super(context);

        this.items = items;
        this.clickListener = clickListener;
    }

    public void setShowDate(boolean show) {
        this.showDate = show;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The list must hold MatchScoresItem objects, or this cast fails.
        MatchScoresItem item = (MatchScoresItem) this.items.get(position);

        if (convertView == null) {
            holder = new ScoreViewHolder();
            convertView = inflater.inflate(R.layout.fragment_scorebase_item,
                    null);
            holder.favLayout = (LinearLayout) convertView
                    .findViewById(R.id.ib_fav);
            holder.homeNameText = ((TextView) convertView
                    .findViewById(R.id.tv_hname));
            holder.statusText = (TextView) convertView
                    .findViewById(R.id.tv_status);
            holder.scoreText = ((TextView) convertView
                    .findViewById(R.id.tv_score));
            holder.leagueText = ((TextView) convertView
                    .findViewById(R.id.tv_league));
            // Read before any setTextColor call, so it holds the color defined in the layout.
            holder.leagueDefaultColor = holder.leagueText.getCurrentTextColor();
            holder.awayNameText = ((TextView) convertView
                    .findViewById(R.id.tv_aname));
            holder.timeText = ((TextView) convertView.findViewById(R.id.tv_time));
            holder.referralButton = (Button) convertView.findViewById(R.id.ib_referrals);
            holder.handicapText = (TextView) convertView.findViewById(R.id.tv_rq);
            convertView.setTag(holder);
        } else {
            holder = (ScoreViewHolder) convertView.getTag();
        }

        holder.favLayout.setOnClickListener(new AttentionClickListener2(this, item));
        // The selected state comes from the stored favorites and is reset on every bind, including
        // on recycled rows.
        holder.favLayout.setSelected(MatchScoresManager.getInstance(this.context).exists(item.getMatchId()));

        holder.leagueText.setText(item.getLeagueName());

        if (item.getStyle() != null) {
            // The style string is passed to Color.parseColor, so it must be a color string such as
            // "#ff0000".
            holder.leagueText.setTextColor(Color.parseColor(item.getStyle()));
        } else {
            holder.leagueText.setTextColor(holder.leagueDefaultColor);
        }
        holder.homeNameText.setText(item.getTeamHName());
        holder.awayNameText.setText(item.getTeamAName());

        // 主队分数
        String hScore = "0:";
        // The regex escapes the pipe. For example, "2|1" splits into ["2","1"] and gives "2:",
        // while an empty first part keeps the "0:" fallback.
        String[] h = item.getHScore().split("\\|");
        if (h != null && h.length > 0 && !TextUtils.isEmpty(h[0])) {
            hScore = h[0] + ":";
        }
        // 客队分数
        String aScore = "0";
        String[] a = item.getAScore().split("\\|");
        if (a != null && a.length > 0 && !TextUtils.isEmpty(a[0])) {
            // An away score of "1|0" gives "1", so together with the example above the row shows
            // "2:1".
            aScore = a[0];
        }
        holder.scoreText.setText(hScore + aScore);

        String time = showDate ? TimeFormatter.formatDateTime(item.getMatchTime()) : TimeFormatter.formatTime(item.getMatchTime());
        holder.timeText.setText(time);

        holder.handicapText.setText(item.getFconcededRemark());

        if (MatchEventProcessor.isReferralActive(item.getMatchId(), item.getMatchTime(), item.getStatus())) {
            holder.referralButton.setVisibility(View.VISIBLE);

            // Cache entry 5 is cast to DataList. Because of the isNewMatch check, binding the same
            // row again does not append the match twice.
            List<MatchScoresItem> items = ((DataList) AppState.getMatchScoresCache().get(5)).getList();
            boolean isNewMatch = isNewMatch(items, item.getMatchId());
            if (isNewMatch){
                ((DataList) AppState.getMatchScoresCache().get(5)).getList().add(item);
            }

        } else {
            // Hidden by default so a recycled row does not keep a visible button, then shown again
            // when the item carries the referral label.
            holder.referralButton.setVisibility(View.GONE);
            //若有推荐标记还是要显示给用户
            if (item.isReferralLable()){
                holder.referralButton.setVisibility(View.VISIBLE);
            }

        }
        // The tag carries the item so the shared clickListener can tell which match was tapped.
        holder.referralButton.setTag(item);
        if (clickListener != null) {
            holder.referralButton.setOnClickListener(clickListener);
        }

        // For example, "上" with currentTime 47 shows "45+'", "下" with 93 shows "90+'", and "下"
        // with 60 shows "60'". Any other status text is shown unchanged.
        if (item.getStatus().equals("上") || item.getStatus().equals("下")) {//赛程进行中
            if (item.getStatus().equals("上") && item.getCurrentTime() > 45) {//上半场时长超过45分钟时
                holder.statusText.setText("45+'");
            } else if (item.getStatus().equals("下") && item.getCurrentTime() > 90) {//下半场时长超过90分钟时
                holder.statusText.setText("90+'");
            } else {
                holder.statusText.setText(item.getCurrentTime() + "'");
            }

        } else {
            holder.statusText.setText(item.getStatus());
        }

        return convertView;

    }

    /**
     * 判断比赛是否为新比赛
     * @param items 需要检查的比赛集合
     * @param matchId 需要检查的比赛id
     * @return true:新的比赛 false：集合里已经存在的比赛
     */
    private boolean isNewMatch(List<MatchScoresItem> items , long matchId){

        // A linear scan by match id. A null list counts as empty, so the result is true.
        for(int i =0;items!=null && i<items.size();i++){
            MatchScoresItem matchScoresItem = items.get(i);
            if(matchId == matchScoresItem.getMatchId()){
                return false;
            }
        }

        return true;
    }

}
