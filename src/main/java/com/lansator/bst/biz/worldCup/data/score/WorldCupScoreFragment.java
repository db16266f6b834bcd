/*
 * Standings page built on the list base. The group list from getGroupMatch is flattened into one
 * mixed list of Group and Team objects, and two delegates render them: a title row for each group
 * and a stats row for each team. The adapter picks the delegate for each item by its class, so the
 * order of the flattened list is what puts each title above its teams. Tapping a team row opens
 * the team detail screen with the team's id and name.
 */
package com.lansator.bst.biz.worldCup.data.score;

import android.support.annotation.NonNull;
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
 * 积分榜: each group's title, then its teams in table order (wins/draws/losses, goals, points); a
 * team opens its page.
 */
public class WorldCupScoreFragment extends WorldCupDataListFragment implements ResultCallback<WorldCupGroupInfo> {

    @Override
    protected void load() {
        api.getGroupMatch(this);
    }

    @Override
    protected void addDelegates(DelegateManager delegateManager) {
        // Both delegates are needed because rows() mixes groups and teams, and each item type is
        // claimed by exactly one delegate through instanceof.
        delegateManager.addDelegate(new GroupTitleDelegate());
        delegateManager.addDelegate(new TeamRowDelegate());
    }

    @Override
    public void onResult(ApiRequestResponse2<WorldCupGroupInfo> response) {
        // Errors and missing data reduce to an empty list. show() then displays the error state,
        // or "暂无数据" for a successful answer with no data.
        show(response, response.hasError() || response.getData() == null ? new ArrayList<Object>() : rows(response.getData()));
    }

    /**
     * Each group's title followed by its teams.
     */
    static List<Object> rows(WorldCupGroupInfo info) {
        // Order matters here. With group A of 4 teams and group B of 4 teams, the list is A, its 4
        // teams, B, its 4 teams: 10 rows in all. A group with no teams still adds its title row.
        List<Object> rows = new ArrayList<>();
        for (WorldCupGroupInfo.Group group : info.getList()) {
            rows.add(group);
            rows.addAll(group.getTeams());
        }
        return rows;
    }

    static class GroupTitleDelegate extends BaseItemDelegate<WorldCupGroupInfo.Group, GroupTitleDelegate.TitleVH> {
        @Override
        public TitleVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_world_cup_group_title, parent, false);
            return new TitleVH(view);
        }

        @Override
        public void onBindViewHolder(List<?> items, WorldCupGroupInfo.Group item, RecyclerView.Adapter adapter, TitleVH holder, int position) {
            holder.nameTv.setText(item.getName());
        }

        @Override
        public boolean isForViewType(@NonNull Object item) {
            return item instanceof WorldCupGroupInfo.Group;
        }

        static class TitleVH extends RecyclerView.ViewHolder {
            final TextView nameTv;

            TitleVH(View itemView) {
                super(itemView);
                nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            }
        }
    }

    static class TeamRowDelegate extends BaseItemDelegate<WorldCupGroupInfo.Team, TeamRowDelegate.TeamVH> {
        @Override
        public TeamVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_world_cup_team_row, parent, false);
            return new TeamVH(view);
        }

        @Override
        public void onBindViewHolder(List<?> items, WorldCupGroupInfo.Team item, RecyclerView.Adapter adapter, TeamVH holder, int position) {
            // Kept at bind time so a tap opens the team that this recycled row currently shows.
            holder.team = item;
            ImageLoader.load(item.getIcon(), holder.iconIv);
            holder.nameTv.setText(item.getName());
            // %d accepts only integral values; a non-integer argument throws
            // IllegalFormatConversionException. For example, 2 wins, 1 draw and 0 losses show as
            // "2/1/0".
            holder.recordTv.setText(String.format("%d/%d/%d", item.getWin(), item.getDraw(), item.getLose()));
            // The goal value goes to setText as the model returns it, while the points go through
            // String.valueOf first.
            holder.goalTv.setText(item.getGoal());
            holder.scoreTv.setText(String.valueOf(item.getScore()));
        }

        @Override
        public boolean isForViewType(@NonNull Object item) {
            return item instanceof WorldCupGroupInfo.Team;
        }

        static class TeamVH extends RecyclerView.ViewHolder implements View.OnClickListener {
            final ImageView iconIv;
            final TextView nameTv;
            final TextView recordTv;
            final TextView goalTv;
            final TextView scoreTv;
            WorldCupGroupInfo.Team team;

            TeamVH(View itemView) {
                super(itemView);
                iconIv = (ImageView) itemView.findViewById(R.id.icon_iv);
                nameTv = (TextView) itemView.findViewById(R.id.name_tv);
                recordTv = (TextView) itemView.findViewById(R.id.record_tv);
                goalTv = (TextView) itemView.findViewById(R.id.goal_tv);
                scoreTv = (TextView) itemView.findViewById(R.id.score_tv);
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
