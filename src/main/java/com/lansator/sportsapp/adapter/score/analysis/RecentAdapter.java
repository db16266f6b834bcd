/*
 * Binds a mixed list for recent-match analysis, where an Integer item becomes a header holder, a
 * RecentRecord.DataBean becomes a record row, and null or any other item gets an empty holder.
 * getItemViewType picks the type from the item's class, onCreateViewHolder builds the matching
 * holder, and bindViewHolder fills only record rows. The constructor fills one colour map with six
 * keys that map to red, green or blue. The handicap colouring and getScoreColors both read that
 * map, and isTeamHighlighted decides which team names take the score colours.
 */
package com.lansator.sportsapp.adapter.score.analysis;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.score.RecentRecord;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.common.holder.ExpertNullDataAdapter;
import com.lansator.common.holder.EmptyViewHolder;

import java.util.HashMap;
import java.util.List;

public class RecentAdapter extends SimpleListAdapter<RecyclerView.ViewHolder, Object> {

    /**
     * getItemViewType returns these two values, and -1 for null or unrecognised items, which falls
     * through to the empty holder.
     */
    private static final int TYPE_RECORD = 1;
    public static final int TYPE_HEADER = 2;

    /**
     * The constructor fills this map and nothing changes it later, so getScoreColors can unbox
     * lookups of its keys without a null check.
     */
    private HashMap<String, Integer> scoreColors;
    /**
     * Rows whose team names match these get score colours; an empty array turns this off, and
     * empty entries are skipped.
     */
    private String[] teamNames;

    /**
     * The keys come in pairs that share a colour, two each for red, green and blue, so the colours
     * are resolved once here rather than on every bind.
     */
    public RecentAdapter(Context context, String... teamNames) {
        super(context);
        this.teamNames = teamNames;
        this.scoreColors = new HashMap<>();
        scoreColors.put("赢", context.getResources().getColor(R.color.red));
        scoreColors.put("大", context.getResources().getColor(R.color.red));
        scoreColors.put("输", context.getResources().getColor(R.color.green));
        scoreColors.put("小", context.getResources().getColor(R.color.green));
        scoreColors.put("平", context.getResources().getColor(R.color.blue));
        scoreColors.put("走", context.getResources().getColor(R.color.blue));
    }

    /**
     * Header and empty holders pass through untouched. Every colour is first reset to the holder's
     * saved default because holders are recycled; without the reset, a row with no score or no
     * handicap match would keep the tint of the row it last showed.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh, int position, View.OnClickListener l) {
        if (vh == null) return;
        if (vh instanceof RecentVH) {
            RecentVH recentVH = (RecentVH) vh;
            Object itemData = getItem(position);
            if (itemData != null && itemData instanceof RecentRecord.DataBean) {
                RecentRecord.DataBean dataItem = (RecentRecord.DataBean) itemData;

                recentVH.timeTv.setText(String.format("%s\n%s", dataItem.getDate(), dataItem.getDay()));
                recentVH.leagueTv.setText(dataItem.getCompetition());
                recentVH.homeTeamTv.setText(dataItem.getHomeTeam());
                // The joined score is parsed as HTML, so any markup inside the score entries is
                // rendered rather than shown literally.
                recentVH.scoreTv.setText(Html.fromHtml(getScoreText(dataItem)));
                recentVH.awayTeamTv.setText(dataItem.getAwayTeam());

                // The array is non-null only when the score has exactly two entries. A team name
                // is coloured only when it matches one of teamNames; otherwise it keeps its default.
                recentVH.homeTeamTv.setTextColor(recentVH.homeTeamDefaultColors);
                recentVH.awayTeamTv.setTextColor(recentVH.awayTeamDefaultColors);
                // colors[0] goes to the home name and colors[1] to the away name, so a 3:1 score
                // turns a matching home name red and a matching away name green.
                int[] colors = getScoreColors(dataItem);
                if (colors != null && colors.length == 2) {
                    if (isTeamHighlighted(dataItem.getHomeTeam()))
                        recentVH.homeTeamTv.setTextColor(colors[0]);
                    if (isTeamHighlighted(dataItem.getAwayTeam()))
                        recentVH.awayTeamTv.setTextColor(colors[1]);
                }

                recentVH.handicapTv.setText(dataItem.getHandicap());
                recentVH.handicapDescTv.setText(dataItem.getHandicap_desc());

                // handicapTv and handicapDescTv are coloured only when the description is one of
                // the map's keys; otherwise they keep their default.
                recentVH.handicapTv.setTextColor(recentVH.handicapDefaultColors);
                recentVH.handicapDescTv.setTextColor(recentVH.handicapDescDefaultColors);
                if (!TextUtils.isEmpty(dataItem.getHandicap_desc())) {
                    // A description that is not exactly one of the six keys looks up null and
                    // leaves both views at their defaults.
                    Integer color = scoreColors.get(dataItem.getHandicap_desc());
                    if (color != null) {
                        recentVH.handicapTv.setTextColor(color);
                        recentVH.handicapDescTv.setTextColor(color);
                    }
                }
            }
        }
    }

    /**
     * Joins the two score entries with a colon, so ["2", "1"] becomes "2:1"; a null list or any
     * size other than two gives "0:0".
     */
    @NonNull
    private String getScoreText(RecentRecord.DataBean dataItem) {
        List<String> scores = dataItem.getScore();
        String scoreText = "";
        if (scores != null && scores.size() == 2) {
            scoreText += scores.get(0);
            scoreText += ":";
            scoreText += scores.get(1);
        }
        if (TextUtils.isEmpty(scoreText)) scoreText = "0:0";
        return scoreText;
    }

    /**
     * Integer items are headers and DataBean items are records; anything else returns -1, which
     * onCreateViewHolder turns into an EmptyViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        Object itemData = getItem(position);
        if (null == itemData) return -1;
        if (itemData instanceof Integer) return TYPE_HEADER;
        if (itemData instanceof RecentRecord.DataBean) return TYPE_RECORD;
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_RECORD:
                View view = inflater.inflate(R.layout.item_mr_analysis_record_content, parent, false);
                return new RecentVH(view);
            case TYPE_HEADER:
                return new ExpertNullDataAdapter(getContext());
            default:
                return new EmptyViewHolder(getContext());
        }
    }

    /**
     * Right after binding, the constructor saves the original ColorStateList of each view that
     * gets coloured, so bindViewHolder can restore them every time the holder is reused.
     */
    public static class RecentVH extends RecyclerView.ViewHolder {
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.league_tv)
        TextView leagueTv;
        @BindView(R.id.home_team_tv)
        TextView homeTeamTv;
        @BindView(R.id.score_tv)
        TextView scoreTv;
        @BindView(R.id.handicap_desc_tv)
        TextView handicapDescTv;
        @BindView(R.id.handicap_tv)
        TextView handicapTv;
        @BindView(R.id.away_team_tv)
        TextView awayTeamTv;

        ColorStateList homeTeamDefaultColors;
        ColorStateList awayTeamDefaultColors;
        ColorStateList handicapDefaultColors;
        ColorStateList handicapDescDefaultColors;

        public RecentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            homeTeamDefaultColors = homeTeamTv.getTextColors();
            awayTeamDefaultColors = awayTeamTv.getTextColors();
            handicapDefaultColors = handicapTv.getTextColors();
            handicapDescDefaultColors = handicapDescTv.getTextColors();
        }
    }

    /**
     * Returns true when targetTeam equals, or occurs inside, any non-empty configured name; for
     * example, a configured "Team A FC" and a target "Team A" give true because indexOf finds the
     * target at 0. A null or empty array always gives false.
     */
    private boolean isTeamHighlighted(String targetTeam) {
        if (teamNames != null && teamNames.length > 0) {
            for (String teamName : teamNames) {
                if (TextUtils.isEmpty(teamName)) continue;
                if (TextUtils.equals(teamName, targetTeam) || TextUtils.indexOf(teamName, targetTeam) != -1)
                    return true;
            }
        }
        return false;
    }

    /**
     * 对应队伍
     *
     * @param dataItem 数据
     * @return [0]: homeTeam color; [1]: awayTeam color
     */
    private int[] getScoreColors(RecentRecord.DataBean dataItem) {
        List<String> scores = dataItem.getScore();
        if (scores != null && scores.size() == 2) {
            String homeScore = scores.get(0);
            String awayScore = scores.get(1);
            int leftColor, rightColor;
            // The sign of home minus away picks the pair: positive makes home red and away green,
            // zero makes both blue, and negative swaps the first case. If toInt yields 2 and 1,
            // the difference is 1 and home gets red.
            int subtract = NumberUtil.toInt(homeScore) - NumberUtil.toInt(awayScore);
            if (subtract > 0) {
                leftColor = scoreColors.get("赢");
                rightColor = scoreColors.get("输");
            } else if (subtract == 0) {
                leftColor = scoreColors.get("平");
                rightColor = scoreColors.get("平");
            } else {
                leftColor = scoreColors.get("输");
                rightColor = scoreColors.get("赢");
            }
            return new int[]{leftColor, rightColor};
        }
        return null;
    }
}
