/*
 * Shows a team's schedule as a list grouped by month, with a header view holding a nested match
 * list above it. onLazyLoad reads the team id argument, sets up the schedule list, asks a hosting
 * ballTeamDetailActivity to run initViews, and builds the header. refresh requests team info with
 * BallMatchResponseListener as the reply handler, and bindSchedule fills the schedule rows.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ballTeam.TeamScheduleAdapter;
import com.lansator.sportsapp.adapter.ballTeam.ballMatchAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.LeagueJiFenEntity;
import com.lansator.sportsapp.model.ballMatchModel;
import com.lansator.sportsapp.model.scheduleListEntity;

import java.util.ArrayList;
import java.util.List;

public class ballMatchFragment extends BaseFragment {
    @BindView(R.id.m_schedule_list)
    RecyclerView mScheduleList;

    private View headerView;
    HeaderHolder headerHolder;
    ballMatchAdapter headerAdapter;
    /**
     * Created in onCreate and passed by reference to the header adapter, so that adapter reads
     * this same list.
     */
    List<LeagueJiFenEntity> headerMatches;
    List<LeagueJiFenEntity> allMatches;
    private TeamScheduleAdapter scheduleAdapter;

    private String teamId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerMatches = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ball_match2, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        teamId = getArguments().getString("team_id");
        mScheduleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        scheduleAdapter = new TeamScheduleAdapter(getActivity());
        mScheduleList.setAdapter(scheduleAdapter);

        // initViews posts TeamRefreshRunnable on the activity's pull-to-refresh frame; this
        // happens only when the fragment sits inside a ballTeamDetailActivity.
        if (getActivity() != null && getActivity() instanceof ballTeamDetailActivity) {
            ((ballTeamDetailActivity) getActivity()).initViews();
        }
        
        // initHeader must follow the scheduleAdapter assignment above, since it attaches the
        // header view to that adapter.
        initHeader();
    }

    private void initHeader() {
        headerView = View.inflate(getActivity(), R.layout.view_data_team_match_header, null);
        headerHolder = new HeaderHolder(headerView);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        headerHolder. mMatchList.setLayoutManager(manager);
        headerAdapter = new ballMatchAdapter(getActivity(), headerMatches);
        headerAdapter.setMoreClickListener(new BallMatchMoreClickListener(this));
        headerHolder. mMatchList.setAdapter(headerAdapter);
        
        scheduleAdapter.setHeaderView(headerView);
    }
    
    /**
     * Holds the header's nested match list and two text views, bound by ButterKnife from the
     * inflated header view.
     */
    static class HeaderHolder {
        @BindView(R.id.m_match_list)
        RecyclerView mMatchList;
        @BindView(R.id.tv_teacher)
        TextView tvTeacher;
        @BindView(R.id.tv_city)
        TextView tvCity;

        HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void refresh() {
        // Skips the request once the fragment is detached from its activity.
        if (isDetached()) return;
        String url = ApiUrls.teamInfoUrl + "?teamid=" + teamId;
        AppLog.logInfo("12588888", url);
        new AbHttpUtil<ballMatchModel>(getActivity()).get(url, new BallMatchResponseListener(this));
    }

    /**
     * Clears the adapter, then adds, for each non-null month, a header row followed by that
     * month's matches. For example, March with 3 matches and April with none give 5 rows, because
     * a month with no matches still keeps its header row.
     */
    final void bindSchedule(List<ballMatchModel.DataEntity.scheduleEntity> scheduleList) {
        scheduleAdapter.clear();

        for (int i = 0; i < scheduleList.size(); i++) {
            ballMatchModel.DataEntity.scheduleEntity entity = scheduleList.get(i);

            if (entity != null) {
                // a month header row followed by that month's matches
                scheduleAdapter.addItem( new scheduleListEntity(entity.getMonth(), 1));
                List<scheduleListEntity> scheduleEntities = entity.getScheduleList();
                if (scheduleEntities.size() > 0) {
                    scheduleAdapter.addItems(scheduleEntities);
                }
            }
        }

        scheduleAdapter.notifyDataSetChanged();
    }
}
