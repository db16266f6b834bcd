/*
 * Team directory built from the same group data as the standings. The groups are flattened into a
 * plain list of teams, dropping the group titles, and shown in a four-column grid with each team's
 * badge and name. Tapping a cell opens the team detail screen. The grid comes from overriding
 * createLayoutManager, which the base calls in onLazyLoad before the first load.
 */
package com.lansator.bst.biz.worldCup.info;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.DelegateManager;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.biz.worldCup.data.WorldCupDataListFragment;
import com.lansator.bst.biz.worldCup.team.detail.TeamDetailActivity;
import com.lansator.bst.model.worldCup.WorldCupGroupInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 世界杯资料: every team of the tournament, four to a row by group order; a team opens its page
 * (squad, coach, formation).
 */
public class WorldCupInfoFragment extends WorldCupDataListFragment implements ResultCallback<WorldCupGroupInfo> {

    /**
     * Cells per grid row; for example, 8 teams fill 2 rows of 4.
     */
    static final int COLUMNS = 4;

    @Override
    protected void load() {
        api.getGroupMatch(this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), COLUMNS);
    }

    @Override
    protected void addDelegates(DelegateManager delegateManager) {
        delegateManager.addDelegate(new TeamCellDelegate());
    }

    @Override
    public void onResult(ApiRequestResponse2<WorldCupGroupInfo> response) {
        // Starts empty, so on an error an empty list reaches show(), which then displays the error
        // state.
        List<Object> teams = new ArrayList<>();
        if (!response.hasError()) {
            // Teams keep group order: group A's teams fill the first cells, then group B's, and so
            // on. A group of 4 fills exactly one row.
            for (WorldCupGroupInfo.Group group : response.getData().getList()) {
                teams.addAll(group.getTeams());
            }
        }
        show(response, teams);
    }

    static class TeamCellDelegate extends BaseItemDelegate<WorldCupGroupInfo.Team, TeamCellDelegate.TeamVH> {
        @Override
        public TeamVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_world_cup_team_cell, parent, false);
            return new TeamVH(view);
        }

        @Override
        public void onBindViewHolder(List<?> items, WorldCupGroupInfo.Team item, RecyclerView.Adapter adapter, TeamVH holder, int position) {
            // Kept at bind time so a tap on a recycled cell opens the team it currently shows.
            holder.team = item;
            ImageLoader.load(item.getIcon(), holder.iconIv);
            holder.nameTv.setText(item.getName());
        }

        @Override
        public boolean isForViewType(@NonNull Object item) {
            // This is the only delegate here, so every item in the list must be a Team, and the
            // flattening above adds nothing else.
            return item instanceof WorldCupGroupInfo.Team;
        }

        static class TeamVH extends RecyclerView.ViewHolder implements View.OnClickListener {
            final ImageView iconIv;
            final TextView nameTv;
            WorldCupGroupInfo.Team team;

            TeamVH(View itemView) {
                super(itemView);
                iconIv = (ImageView) itemView.findViewById(R.id.icon_iv);
                nameTv = (TextView) itemView.findViewById(R.id.name_tv);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // A tap before the first bind opens nothing.
                if (team != null) {
                    v.getContext().startActivity(TeamDetailActivity.createIntent(v.getContext(), team.getId(), team.getName()));
                }
            }
        }
    }
}
