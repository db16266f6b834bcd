/*
 * Feeds a RecyclerView with a mixed list: record beans become match rows, Integer items become
 * placeholder rows, and anything else gets an empty holder. getItemViewType picks the row kind,
 * onCreateViewHolder builds the matching holder, and bindViewHolder fills record rows with date,
 * competition, teams, score and handicap. All text colours come from one label-to-colour map built
 * in the constructor. getTeamColors turns the score into home and away colours, and isHighlighted
 * limits them to the teams passed to the constructor. Each bind first restores the holder's
 * default colours, because holders are reused across positions.
 */
package com.lansator.course.biz.score.adapter;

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

import com.lansator.course.R;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.common.holder.EmptyViewHolder;
import com.lansator.course.common.holder.PlaceholderViewHolder;
import com.lansator.sportsapp.model.score.RecentRecord;
import com.lansator.course.utils.NumberUtils;

import java.util.HashMap;
import java.util.List;

public class RecentAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, Object> {

    /**
     * Row kinds returned by getItemViewType, which returns -1 for null or unknown items.
     */
    private static final int TYPE_RECORD = 1;
    public static final int TYPE_INTEGER = 2;

    /**
     * Team names from the constructor whose rows get result colours; when null or empty, no team
     * is highlighted.
     */
    private String[] highlightTeams;
    /**
     * Maps each result label to a colour: 赢 and 大 to red, 输 and 小 to green, 平 and 走 to blue. Both
     * the handicap text and getTeamColors read from it.
     */
    private HashMap<String, Integer> resultColors;

    public RecentAdapter(Context context, String... homeAway) {
        super(context);
        highlightTeams = homeAway;
        resultColors = new HashMap<>();
        resultColors.put("赢", context.getResources().getColor(R.color.red));
        resultColors.put("大", context.getResources().getColor(R.color.red));
        resultColors.put("输", context.getResources().getColor(R.color.green));
        resultColors.put("小", context.getResources().getColor(R.color.green));
        resultColors.put("平", context.getResources().getColor(R.color.blue));
        resultColors.put("走", context.getResources().getColor(R.color.blue));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type, including the -1 from getItemViewType, gets an EmptyViewHolder.
        switch (viewType) {
            case TYPE_RECORD:
                View v = inflater.inflate(R.layout.item_mr_analysis_record_content, parent, false);
                return new RecentVH(v);

            case TYPE_INTEGER:
                return new PlaceholderViewHolder(getContext());

            default:
                return new EmptyViewHolder(getContext());
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, View.OnClickListener itemClickListener) {
        if (null == holder) return;

        if (holder instanceof RecentVH) {
            RecentVH vh = (RecentVH) holder;
            Object o = getItem(position);
            if (null != o && o instanceof RecentRecord.DataBean) {
                RecentRecord.DataBean bean = (RecentRecord.DataBean) o;

                // 时间
                vh.timeTv.setText(String.format("%s\n%s", bean.getDate(), bean.getDay()));

                // 联赛
                vh.leagueTv.setText(bean.getCompetition());

                // 队伍
                vh.homeTeamTv.setText(bean.getHomeTeam());
                vh.scoreTv.setText(Html.fromHtml(formatScore(bean)));
                vh.awayTeamTv.setText(bean.getAwayTeam());

                // Restoring the captured defaults first keeps a reused holder from showing the
                // previous row's highlight when this row has no score or no highlighted team.
                vh.homeTeamTv.setTextColor(vh.homeTeamDefaultColors);
                vh.awayTeamTv.setTextColor(vh.awayTeamDefaultColors);
                int[] teamColors = getTeamColors(bean);
                // A null result (no two-part score) leaves both team colours at their defaults.
                if (null != teamColors && teamColors.length == 2) {
                    // Example: a score of 2 and 1 with only the home team highlighted turns the
                    // home name red and leaves the away name at its default.
                    if (isHighlighted(bean.getHomeTeam())) {
                        vh.homeTeamTv.setTextColor(teamColors[0]);
                    }

                    if (isHighlighted(bean.getAwayTeam())) {
                        vh.awayTeamTv.setTextColor(teamColors[1]);
                    }
                }

                // 盘口
                vh.handicapTv.setText(bean.getHandicap());
                vh.handicapDescTv.setText(bean.getHandicap_desc());
                // The same reset as for the team names, done before the label lookup below.
                vh.handicapTv.setTextColor(vh.handicapDefaultColors);
                vh.handicapDescTv.setTextColor(vh.handicapDescDefaultColors);
                // The handicap is coloured only when its description is exactly one of the result
                // labels. Other text keeps the default colour.
                if (!TextUtils.isEmpty(bean.getHandicap_desc())) {
                    Integer integer = resultColors.get(bean.getHandicap_desc());
                    if (null != integer) {
                        vh.handicapTv.setTextColor(integer);
                        vh.handicapDescTv.setTextColor(integer);
                    }
                }
            }
        }
    }

    // True when the team name equals or is contained in one of the highlighted team names
    private boolean isHighlighted(String teamName) {
        if (null == highlightTeams || highlightTeams.length <= 0) {
            return false;
        }

        for (String h : highlightTeams) {
            if (TextUtils.isEmpty(h)) continue;
            // A match means exact equality or teamName found inside h. For example, h "Team A FC"
            // matches teamName "Team A", but h "Team A" does not match "Team A FC".
            if (!TextUtils.equals(h, teamName) && TextUtils.indexOf(h, teamName) == -1) {
                continue;
            }
            return true;
        }

        return false;
    }

    // Home and away text colors derived from the final score
    private int[] getTeamColors(RecentRecord.DataBean bean) {
        List<String> score = bean.getScore();
        if (null == score || score.size() != 2) {
            return null;
        }

        String home = score.get(0);
        String away = score.get(1);

        // Example: scores "2" and "1" give i = 1, so home takes the 赢 colour and away the 输
        // colour; "1" and "1" give 0, so both take the 平 colour.
        int i = NumberUtils.toInt(home) - NumberUtils.toInt(away);

        int homeColor;
        int awayColor;

        if (i > 0) {
            homeColor = resultColors.get("赢");
            awayColor = resultColors.get("输");
        } else if (i == 0) {
            homeColor = resultColors.get("平");
            awayColor = resultColors.get("平");
        } else {
            homeColor = resultColors.get("输");
            awayColor = resultColors.get("赢");
        }

        return new int[]{homeColor, awayColor};
    }

    @NonNull
    private String formatScore(RecentRecord.DataBean bean) {
        // Joins the two entries with a colon, so "3" and "1" give "3:1". A missing score, or one
        // without exactly two entries, gives "0:0", but two empty entries give ":" because the
        // string is then not empty.
        String str = "";

        List<String> score = bean.getScore();
        if (null != score && score.size() == 2) {
            str += score.get(0);
            str += ":";
            str += score.get(1);
        }

        if (TextUtils.isEmpty(str)) {
            str = "0:0";
        }
        return str;
    }

    @Override
    public int getItemViewType(int position) {
        Object o = getItem(position);
        if (null == o) return -1;

        // Integer items become placeholder rows whatever their value.
        if (o instanceof Integer) return TYPE_INTEGER;
        if (o instanceof RecentRecord.DataBean) {
            return TYPE_RECORD;
        }

        return -1;
    }

    public static class RecentVH extends RecyclerView.ViewHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.league_tv)
        TextView leagueTv;
        @BindView(R.id.handicap_tv)
        TextView handicapTv;
        @BindView(R.id.handicap_desc_tv)
        TextView handicapDescTv;
        @BindView(R.id.home_team_tv)
        TextView homeTeamTv;
        @BindView(R.id.score_tv)
        TextView scoreTv;
        @BindView(R.id.away_team_tv)
        TextView awayTeamTv;

        ColorStateList homeTeamDefaultColors;
        ColorStateList awayTeamDefaultColors;
        ColorStateList handicapDefaultColors;
        ColorStateList handicapDescDefaultColors;

        /**
         * The default colour lists are read right after binding, before any bind has recoloured
         * the views, so they hold the layout's own colours for bindViewHolder to restore.
         */
        public RecentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            homeTeamDefaultColors = homeTeamTv.getTextColors();
            awayTeamDefaultColors = awayTeamTv.getTextColors();
            handicapDefaultColors = handicapTv.getTextColors();
            handicapDescDefaultColors = handicapDescTv.getTextColors();
        }
    }
}
