/*
 * Paged team schedule list built on LoadMoreRecyclerAdapter, mixing two row kinds chosen by each
 * entity's type. Type 0 is a match row with date, league, both team names and logos, and a follow
 * star; any other type is a month header. getItemType drives both createItemViewHolder and
 * bindItemViewHolder, so the holder cast during binding matches the layout inflated for that type.
 * The star shows the MatchScoresManager state at bind time, and its click goes to
 * TeamScheduleFavListener, which refreshes the whole list.
 */
package com.lansator.sportsapp.adapter.ballTeam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.database.MatchScoresManager;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.model.scheduleListEntity;

/**
 * 球队
 * 赛程
 *
 */
public class TeamScheduleAdapter extends LoadMoreRecyclerAdapter<scheduleListEntity, RecyclerView.ViewHolder> {

    public TeamScheduleAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every type other than 0 falls through to the month header layout.
        if (viewType == 0) {
            // Because the parent is null, the layout params on the XML root are not applied.
            View rootView = inflater.inflate(R.layout.item_ball_schedule, null);
            return new MatchHolder(rootView);
        }else{
            View rootView = inflater.inflate(R.layout.item_ball_schedule_date, null);
            return new DataViewHolder(rootView);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row kind comes from the entity, so the branch below matches the holder only while
        // the item at this position has the same type as when the holder was created.
        final scheduleListEntity scheduleListEntity = getItem(position);
        if (getItemType(position)==0) {
            MatchHolder holder1=(MatchHolder)holder;
            holder1.tvDate.setText(scheduleListEntity.getMatchDate());
            holder1.tvMatchName.setText(scheduleListEntity.getLeagueName());
            holder1.tvTeamHName.setText(scheduleListEntity.getHTeamName());
            imageLoader.displayImage(scheduleListEntity.getHTeamImg(),holder1.ivTeamHImg,transparentOptions);
            imageLoader.displayImage(scheduleListEntity.getATeamImg(),holder1.ivTeamAImg,transparentOptions);
            holder1.tvTeamAName.setText(scheduleListEntity.getATeamName());
            // Each bind queries the store once for this match, so the star follows storage after
            // any notifyDataSetChanged; both branches set the icon, so a recycled holder never
            // keeps a stale star.
            boolean isFav = MatchScoresManager.getInstance(context).exists(scheduleListEntity.getMatchId());
            if (isFav) {
                holder1.ivXingxing.setImageResource(R.drawable.icon_faved);

            } else {
                holder1.ivXingxing.setImageResource(R.drawable.icon_fav);

            }

            // A new listener is made on each bind, so the click acts on the entity this recycled
            // holder now shows.
            holder1.liXingxing.setOnClickListener(new TeamScheduleFavListener(this,scheduleListEntity));
        }else{
            DataViewHolder holder1=(DataViewHolder)holder;
            // Header rows show only the month.
            holder1.tvDate.setText(scheduleListEntity.getMonth());
        }
    }

    @Override
    public int getItemType(int position) {
        return getItem(position).getType();//0:赛程栏目 1：日期
    }
    /**
     * ButterKnife binds these fields from item_ball_schedule; each id must exist in that layout,
     * or binding fails.
     */
    static class MatchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.tv_match_name)
        TextView tvMatchName;
        @BindView(R.id.tv_team_h_name)
        TextView tvTeamHName;
        @BindView(R.id.iv_team_h_img)
        ImageView ivTeamHImg;
        @BindView(R.id.iv_team_a_img)
        ImageView ivTeamAImg;
        @BindView(R.id.tv_team_a_name)
        TextView tvTeamAName;
        @BindView(R.id.iv_xingxing)
        ImageView ivXingxing;
        @BindView(R.id.li_xingxing)
        LinearLayout liXingxing;

        MatchHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
    /**
     * Holder for the month header layout, which only needs to provide tv_date.
     */
    static class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;

        DataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
