/*
 * Schedule page built on the list base. load() asks the api for the schedule, onResult hands the
 * match list to show(), and a single MatchDelegate binds each match row. Tapping a row opens that
 * match's page. Each row holder keeps the match it was last bound to, and the click handler reads
 * that match.
 */
package com.lansator.bst.biz.worldCup.data.schedule;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.DelegateManager;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.biz.worldCup.data.WorldCupDataListFragment;
import com.lansator.bst.model.worldCup.WorldCupScheduleInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛程: the matches with time, group, teams and score ("VS" before kick-off); a match opens its
 * page.
 */
public class WorldCupDataScheduleFragment extends WorldCupDataListFragment implements ResultCallback<WorldCupScheduleInfo> {

    @Override
    protected void load() {
        api.getSchedule(this);
    }

    @Override
    protected void addDelegates(DelegateManager delegateManager) {
        delegateManager.addDelegate(new MatchDelegate());
    }

    @Override
    public void onResult(ApiRequestResponse2<WorldCupScheduleInfo> response) {
        // An error or a missing data object becomes an empty list. Because show() checks hasError
        // first, an error still shows the error state, and only a successful answer without data
        // ends up as "暂无数据".
        show(response, response.hasError() || response.getData() == null ? new ArrayList<Object>() : response.getData().getList());
    }

    static class MatchDelegate extends BaseItemDelegate<WorldCupScheduleInfo.Match, MatchDelegate.MatchVH> {
        @Override
        public MatchVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_world_cup_schedule, parent, false);
            return new MatchVH(view);
        }

        @Override
        public void onBindViewHolder(List<?> items, WorldCupScheduleInfo.Match item, RecyclerView.Adapter adapter, MatchVH holder, int position) {
            // Stored at each bind so that a recycled holder opens the match it currently shows,
            // not the one it was created for.
            holder.match = item;
            // Time and group are joined by one space; for example, time "20:00" and group "A组"
            // give "20:00 A组".
            holder.timeTv.setText(String.format("%s %s", item.getTime(), item.getGroupName()));
            holder.homeTv.setText(item.getHomeName());
            ImageLoader.load(item.getHomeIcon(), holder.homeIv);
            holder.awayTv.setText(item.getAwayName());
            ImageLoader.load(item.getAwayIcon(), holder.awayIv);
            // TextUtils.isEmpty is true for both null and "". A match without a score shows "VS",
            // and one with "2:1" shows that score.
            holder.scoreTv.setText(TextUtils.isEmpty(item.getScore()) ? "VS" : item.getScore());
        }

        @Override
        public boolean isForViewType(@NonNull Object item) {
            // The adapter picks this delegate for any item that is a Match; it is the only
            // delegate this page registers.
            return item instanceof WorldCupScheduleInfo.Match;
        }

        static class MatchVH extends RecyclerView.ViewHolder implements View.OnClickListener {
            final TextView timeTv;
            final TextView homeTv;
            final ImageView homeIv;
            final TextView scoreTv;
            final ImageView awayIv;
            final TextView awayTv;
            WorldCupScheduleInfo.Match match;

            MatchVH(View itemView) {
                super(itemView);
                timeTv = (TextView) itemView.findViewById(R.id.time_tv);
                homeTv = (TextView) itemView.findViewById(R.id.home_tv);
                homeIv = (ImageView) itemView.findViewById(R.id.home_iv);
                scoreTv = (TextView) itemView.findViewById(R.id.score_tv);
                awayIv = (ImageView) itemView.findViewById(R.id.away_iv);
                awayTv = (TextView) itemView.findViewById(R.id.away_tv);
                // The holder itself is the click listener, so each row's one listener reads
                // whichever match was last bound to it.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // No page opens for a tap before the first bind, or for a match whose id is null
                // or empty.
                if (match != null && !TextUtils.isEmpty(match.getMatchId())) {
                    v.getContext().startActivity(MatchInfoActivity.createIntent(v.getContext(), match.getMatchId()));
                }
            }
        }
    }
}
