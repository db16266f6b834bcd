/*
 * Displays a football match's two lineups. setTeam has buildTeam sort each side's position groups
 * into goalkeeper, defence, midfield and forward, fills the matching FivePersonLayout rows with
 * home or away icons, and writes a formation string for each side. The rows only display what
 * buildTeam returns. Views are inflated and bound in the constructor, so setTeam can run as soon
 * as the view exists.
 */
package com.lansator.course.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.model.score.MatchLineUp;
import com.lansator.course.model.score.MathTeamTeam;
import com.lansator.course.model.score.Team;

import java.util.List;
import java.util.Locale;

/**
 * 足球比赛阵容选项
 */
public class MatchResultTeamLayout extends LinearLayout {
    @BindView(R.id.home_team_tv)
    TextView homeTeamTv;
    @BindView(R.id.visit_team_tv)
    TextView visitTeamTv;
    @BindView(R.id.home_goal_fl)
    FivePersonLayout homeGoalFl;
    @BindView(R.id.home_after_fl)
    FivePersonLayout homeAfterFl;
    @BindView(R.id.home_mid_fl)
    FivePersonLayout homeMidFl;
    @BindView(R.id.home_front_fl)
    FivePersonLayout homeFrontFl;
    @BindView(R.id.away_front_fl)
    FivePersonLayout awayFrontFl;
    @BindView(R.id.away_mid_fl)
    FivePersonLayout awayMidFl;
    @BindView(R.id.away_after_fl)
    FivePersonLayout awayAfterFl;
    @BindView(R.id.away_goal_fl)
    FivePersonLayout awayGoalFl;

    public MatchResultTeamLayout(Context context) {
        this(context, null);
    }

    public MatchResultTeamLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchResultTeamLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_match_result_team_layout, this, true);
        ButterKnife.bind(this);
    }

    public void setTeam(MathTeamTeam team) {

        // A null team returns without touching the rows, so they keep any earlier lineup.
        if (team == null) return;

        team.getForecast();
        List<List<MatchLineUp.Player>> homeTeam = team.getHomeTeam();
        List<List<MatchLineUp.Player>> awayTeam = team.getAwayTeam();
        // Each side is built separately. A missing side yields a new Team, and its rows receive
        // whatever lists that Team holds; showPlayers ignores them when they are null or empty.
        Team homeTeams = buildTeam(homeTeam);
        Team awayTeams = buildTeam(awayTeam);


        homeGoalFl.showPlayers(homeTeams.getGoalList(),true);
        homeAfterFl.showPlayers(homeTeams.getLinebackerList(),true);
        homeMidFl.showPlayers(homeTeams.getMidfieldList(),true);
        homeFrontFl.showPlayers(homeTeams.getForwardList(),true);

        // Goalkeepers are left out of the formation: 4 defenders, 4 midfielders and 2 forwards
        // give "4-4-2".
        homeTeamTv.setText(String.format(Locale.CHINESE, "%d-%d-%d",
                homeTeams.getLinebackerCount(),
                homeTeams.getMidfieldCount(),
                homeTeams.getForwardCount()));

        awayGoalFl.showPlayers(awayTeams.getGoalList(),false);
        awayAfterFl.showPlayers(awayTeams.getLinebackerList(),false);
        awayMidFl.showPlayers(awayTeams.getMidfieldList(),false);
        awayFrontFl.showPlayers(awayTeams.getForwardList(),false);

        visitTeamTv.setText(String.format(Locale.CHINESE, "%d-%d-%d",
                awayTeams.getLinebackerCount(),
                awayTeams.getMidfieldCount(),
                awayTeams.getForwardCount()));

    }

    /**
     * Each inner list is one position group, classified by its first player's pos, and the list's
     * size becomes the group's count. A null or empty group, or one whose first pos is outside 0
     * to 3, is skipped. A later group with the same pos replaces the earlier one.
     */
    private Team buildTeam(List<List<MatchLineUp.Player>> team) {
        Team t = new Team();
        if (team == null || team.isEmpty()) return t;

        for (List<MatchLineUp.Player> players : team) {

            if (players == null || players.isEmpty()) continue;

            switch (players.get(0).getPos()) {
                case 0:
                    t.setGoalCount(players.size());
                    t.setGoalList(players);
                    break;
                case 1:
                    t.setLinebackerCount(players.size());
                    t.setLinebackerList(players);
                    break;
                case 2:
                    t.setMidfieldCount(players.size());
                    t.setMidfieldList(players);
                    break;
                case 3:
                    t.setForwardCount(players.size());
                    t.setForwardList(players);
                    break;
                default:
                    break;
            }
        }
        return t;
    }


}
