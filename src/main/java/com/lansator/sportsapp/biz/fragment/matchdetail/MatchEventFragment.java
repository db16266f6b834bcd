/*
 * Shows the player lists of the two teams in one match as paired home and away rows. On lazy load,
 * loadEvents requests the team player list for the match id stored in the arguments.
 * TeamInfoResponseListener passes a code-1 response to bindTeams, which rebuilds teamList in three
 * sections through addTeamRows and then refreshes the adapter and the empty view. teamList is
 * created in onCreate and handed to the adapter in onCreateView, so it is cleared and refilled in
 * place rather than replaced.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.MatchTeamAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.MatchInfoShowTeam;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 赛事资料
 */
public class MatchEventFragment extends BaseFragment {
    private TextView tvGoalStatus;
    private ListView listView;
    /**
     * Package-visible so the response listener can show and hide it around a request.
     */
    LinearLayout loadingBar;
    private MatchScoresItem matchScoresItem;
    private View rootView;
    /**
     * 队列信息
     */
    private List<MatchInfoShowTeam.UnitTeam> teamList;
    private MatchTeamAdapter adapter;

    public MatchEventFragment() {
    }

    private void initViews() {
        rootView.findViewById(R.id.li_bottom).setVisibility(View.GONE); // 去掉底部
        tvGoalStatus = (TextView) rootView.findViewById(R.id.tv_jqqk);
        listView = (ListView) rootView.findViewById(R.id.listview);
        loadingBar = (LinearLayout) rootView.findViewById(R.id.loadingbar);
    }

    /**
     * A null or empty list hides the list and shows the goal status text; a non-empty list shows
     * the list again.
     */
    final void updateEmptyState(List<MatchInfoShowTeam.UnitTeam> teamList) {
        if (teamList == null || teamList.size() == 0) {
            listView.setVisibility(View.GONE);
            tvGoalStatus.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            tvGoalStatus.setVisibility(View.GONE);
        }
    }


    private void initAdapter() {
        // The adapter is built on teamList itself; bindTeams changes that same list object and
        // then calls notifyDataSetChanged.
        adapter = new MatchTeamAdapter(getActivity(), teamList);
        listView.setAdapter(adapter);
    }

    /**
     * Does nothing once the fragment is detached. The match id must have been put in the
     * arguments by newInstance, or building the URL fails. initLoad only decides whether the loading bar is
     * shown.
     */
    public void loadEvents(boolean initLoad) {
        if (isDetached()) {
            return;
        }

        //实况
        final String url = ApiUrls.teamPlayerListUrl + "?matchId=" + getArguments().getString("matchId");

        AppLog.logInfo("aaa", "实况URL：" + url);
        AbHttpUtil mAbHttpUtil = new AbHttpUtil<>(getActivity());
        // initLoad only controls whether the loading bar appears in the listener's onStart; the
        // bar is hidden on finish or failure either way.
        mAbHttpUtil.get(url, new TeamInfoResponseListener(this, initLoad));

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first load passes true, so the loading bar is shown.
        loadEvents(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the list exists before onCreateView hands it to the adapter.
        teamList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_matchdetailevent, container, false);
        initViews();
        initAdapter();
        return rootView;
    }

    /**
     * The match is kept in a plain field, and its id is kept in arguments, from which loadEvents
     * reads it.
     */
    public static MatchEventFragment newInstance(MatchScoresItem matchScoresItem) {
        MatchEventFragment eventFragment = new MatchEventFragment();
        eventFragment.matchScoresItem = matchScoresItem;
        Bundle args = new Bundle();
        args.putString("matchId", String.valueOf(matchScoresItem.getMatchId()));
        eventFragment.setArguments(args);
        return eventFragment;
    }

    /**
     * Clears the rows first, so a null model or null data leaves an empty list with the goal
     * status text showing. Otherwise the sections are added in a fixed order: first, substitute,
     * wounded. Each pairs the home and away lists from the matching getters, and a missing home or
     * away team list is passed as null and treated as empty.
     */
    void bindTeams(MatchInfoShowTeam model) {
        teamList.clear();
        if (null != model && null != model.getData()) {
            MatchInfoShowTeam.DataEntity.HTeamListEntity hTeamList = model.getData().getHTeamList();
            MatchInfoShowTeam.DataEntity.ATeamListEntity aTeamList = model.getData().getATeamList();

            addTeamRows(MatchInfoShowTeam.TeamTypa.FIRST,
                    hTeamList == null ? null : hTeamList.getHTeamPlayerNotSubstituteList(),
                    aTeamList == null ? null : aTeamList.getATeamPlayerNotSubstituteList());
            addTeamRows(MatchInfoShowTeam.TeamTypa.SUBSTITUTE,
                    hTeamList == null ? null : hTeamList.getHTeamPlayerIsSubstituteList(),
                    aTeamList == null ? null : aTeamList.getATeamPlayerIsSubstituteList());
            addTeamRows(MatchInfoShowTeam.TeamTypa.WOUNDED,
                    hTeamList == null ? null : hTeamList.getHTeamPlayerInjureList(),
                    aTeamList == null ? null : aTeamList.getATeamPlayerInjureList());
        }

        adapter.notifyDataSetChanged();
        updateEmptyState(teamList);
    }

    private void addTeamRows(MatchInfoShowTeam.TeamTypa teamTypa, List<MatchInfoShowTeam.TeamEntity> hTeams, List<MatchInfoShowTeam.TeamEntity> aTeams) {
        int rowCount = 0;
        rowCount = hTeams == null ? 0 : hTeams.size();
        // Takes the larger size, with null lists counted as 0. Home 11 and away 9 give 11 rows, so
        // rows 9 and 10 carry only a home player. Two empty or null lists add no rows, so the
        // section's label row is dropped with them.
        rowCount = rowCount <= (aTeams == null ? 0 : aTeams.size()) ? (aTeams == null ? 0 : aTeams.size()) : rowCount;
        for (int i = 0; i < rowCount; i++) {
            // Only the first row of a section carries the section type; later rows use EMPTY, so
            // the label appears once per section.
            MatchInfoShowTeam.TeamTypa firTypa = i == 0 ? teamTypa : MatchInfoShowTeam.TeamTypa.EMPTY;
            MatchInfoShowTeam.UnitTeam unitTeam = new MatchInfoShowTeam.UnitTeam(firTypa);
            // Each side is set only while the index is inside its own list, which leaves the other
            // side unset on the extra rows of the longer team.
            if (hTeams != null && i < hTeams.size()) {
                unitTeam.setHotTeam(hTeams.get(i));
            }
            if (aTeams != null && i < aTeams.size()) {
                unitTeam.setVisitingTeam(aTeams.get(i));
            }
            teamList.add(unitTeam);
        }
    }

    /**
     * Static nested listener that holds the fragment explicitly; it reads the package-visible
     * loadingBar and calls bindTeams.
     */
    private static class TeamInfoResponseListener extends AbStringHttpResponseListener {
        private final MatchEventFragment owner;
        private final boolean initLoad;

        private TeamInfoResponseListener(MatchEventFragment owner, boolean initLoad) {
            this.owner = owner;
            this.initLoad = initLoad;
        }

        @Override
        public void onStart() {
            if (initLoad) {
                owner.loadingBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(int errorCode, String msg, Throwable e) {
            owner.loadingBar.setVisibility(View.GONE);
            ErrorHandler.handleError(owner.getActivity(), e);
        }

        @Override
        public void onFinish() {
            owner.loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(int statusCode, String content) {
            // A body that does not parse gives null and is ignored, and any code other than 1 also
            // leaves the current rows as they are.
            MatchInfoShowTeam response = JsonHelper.fromJsonLenient(content, MatchInfoShowTeam.class);
            if (response != null) {
                switch (response.getCode()) {
                    case 1:
                        owner.bindTeams(response);
                        break;
                }
            }
        }
    }
}
