/*
 * Schedule adapter over a fixed list passed to the constructor. It shows match rows (type 0) with
 * league, teams, logos and a follow star, and shows every other type as a month header.
 * getItemType decides both which holder is created and how it is bound. The star state is read
 * from MatchScoresManager on each bind and toggled by BallScheduleFavListener, which then
 * refreshes the list.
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
import com.lansator.sportsapp.adapter.Base.BaseListAdapter;
import com.lansator.sportsapp.model.scheduleListEntity;

import java.util.List;

public class ballScheduleAdapter extends BaseListAdapter {



    /**
     * The list must hold only scheduleListEntity items, because every read casts to that type.
     */
    public ballScheduleAdapter(Context context, List<scheduleListEntity> items) {
        super(context);
        this.items=items;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0) {
            View itemView = inflater.inflate(R.layout.item_ball_schedule, null);
            return new ViewHolder(itemView);
        }else{
            // Any non-zero type falls through to the month header layout.
            View itemView = inflater.inflate(R.layout.item_ball_schedule_date, null);
            return new DataViewHolder(itemView);
        }
    }

    @Override
    public int getItemType(int position) {
        scheduleListEntity recomendDataItem=(scheduleListEntity)items.get(position);
        return recomendDataItem.getType();
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, boolean isScrolling) {
        final scheduleListEntity scheduleListEntity=(scheduleListEntity)items.get(position);
        // This branches on the entity's type, not the holder's, so the cast holds only while the
        // item here is the same kind as when its holder was made.
        if(getItemType(position)==0) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.tvDate.setText(scheduleListEntity.getMatchDate());
            holder1.tvMatchName.setText(scheduleListEntity.getLeagueName());
            holder1.tvTeamHName.setText(scheduleListEntity.getHTeamName());
            // Logos load with imageOptions, whereas TeamScheduleAdapter loads the same fields with
            // transparentOptions.
            imageLoader.displayImage(scheduleListEntity.getHTeamImg(),holder1.ivTeamHImg,imageOptions);
            imageLoader.displayImage(scheduleListEntity.getATeamImg(),holder1.ivTeamAImg,imageOptions);
            holder1.tvTeamAName.setText(scheduleListEntity.getATeamName());
            // One store lookup per bound match row; both branches set the icon, so a recycled
            // holder never keeps a stale star.
            boolean isFav = MatchScoresManager.getInstance(context).exists(scheduleListEntity.getMatchId());
            if (isFav) {
                holder1.ivXingxing.setImageResource(R.drawable.icon_faved);

            } else {
                holder1.ivXingxing.setImageResource(R.drawable.icon_fav);

            }

            // A fresh listener on each bind ties the click to the entity this holder currently
            // shows.
            holder1.liXingxing.setOnClickListener(new BallScheduleFavListener(this,scheduleListEntity));
        }else{
            DataViewHolder dataHolder=(DataViewHolder)holder;
            // Header rows show only the month.
            dataHolder.tvDate.setText(scheduleListEntity.getMonth());
        }
    }

     /**
      * ButterKnife binds these fields from item_ball_schedule; each id must exist in that layout.
      */
     static class ViewHolder extends RecyclerView.ViewHolder {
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
    /**
     * Header holder; item_ball_schedule_date only needs to provide tv_date.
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
