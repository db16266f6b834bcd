/*
 * Top-scorer page built on the list base. load() requests the scorer ranking, onResult passes its
 * list to show(), and one ShooterDelegate binds each scorer's rank, name, team badge, team name
 * and goal count. The rows are display-only: no click listener is set on them.
 */
package com.lansator.bst.biz.worldCup.data.shooter;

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
import com.lansator.bst.model.worldCup.WorldCupShooterInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 射手榜: the scorers with their rank, team and goals.
 */
public class WorldCupShooterFragment extends WorldCupDataListFragment implements ResultCallback<WorldCupShooterInfo> {

    @Override
    protected void load() {
        api.getShooterRank(this);
    }

    @Override
    protected void addDelegates(DelegateManager delegateManager) {
        delegateManager.addDelegate(new ShooterDelegate());
    }

    @Override
    public void onResult(ApiRequestResponse2<WorldCupShooterInfo> response) {
        // An error or null data becomes an empty list. show() checks hasError first, so only a
        // successful answer without data reaches "暂无数据".
        show(response, response.hasError() || response.getData() == null ? new ArrayList<Object>() : response.getData().getList());
    }

    static class ShooterDelegate extends BaseItemDelegate<WorldCupShooterInfo.Shooter, ShooterDelegate.ShooterVH> {
        @Override
        public ShooterVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_world_cup_shooter, parent, false);
            return new ShooterVH(view);
        }

        @Override
        public void onBindViewHolder(List<?> items, WorldCupShooterInfo.Shooter item, RecyclerView.Adapter adapter, ShooterVH holder, int position) {
            // Rank goes into setText as the model returns it, while goals are converted with
            // String.valueOf before display.
            holder.rankTv.setText(item.getRank());
            holder.nameTv.setText(item.getName());
            // ImageLoader fetches the team badge into this row's ImageView, and a reused holder
            // gets a new load on every bind.
            ImageLoader.load(item.getTeamIcon(), holder.teamIv);
            holder.teamTv.setText(item.getTeamName());
            holder.goalsTv.setText(String.valueOf(item.getGoals()));
        }

        @Override
        public boolean isForViewType(@NonNull Object item) {
            // Only Shooter items are rendered, and this is the only delegate on the page.
            return item instanceof WorldCupShooterInfo.Shooter;
        }

        static class ShooterVH extends RecyclerView.ViewHolder {
            final TextView rankTv;
            final TextView nameTv;
            final ImageView teamIv;
            final TextView teamTv;
            final TextView goalsTv;

            /**
             * Views are looked up once per holder and reused on every bind.
             */
            ShooterVH(View itemView) {
                super(itemView);
                rankTv = (TextView) itemView.findViewById(R.id.rank_tv);
                nameTv = (TextView) itemView.findViewById(R.id.name_tv);
                teamIv = (ImageView) itemView.findViewById(R.id.team_iv);
                teamTv = (TextView) itemView.findViewById(R.id.team_tv);
                goalsTv = (TextView) itemView.findViewById(R.id.goals_tv);
            }
        }
    }
}
