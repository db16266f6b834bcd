/*
 * League standings list for a team. Each LeagueJiFenEntity is either a standings row (type 0) or a
 * "more" toggle row (type 1 or 2), chosen by getTypeMore. A standings row shows league name and
 * logo, score, rank, win, draw and loss counts, win rate, getGoal, getFumble and their difference.
 * A toggle row shows an arrow icon and passes its type to the OnMoreClickListener set by the
 * owner. Items come from the list given to the constructor and are read through the inherited
 * items field.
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
import com.lansator.sportsapp.adapter.Base.BaseListAdapter;
import com.lansator.sportsapp.model.LeagueJiFenEntity;

import java.util.List;

public class ballMatchAdapter extends BaseListAdapter {



    /**
     * This keeps a reference to the caller's list, not a copy, so the caller's later changes
     * appear after the next notify.
     */
    public ballMatchAdapter(Context context,List<LeagueJiFenEntity> items) {
        super(context);
        this.items=items;
    }

    @Override
    public int getItemType(int position) {
        // Each item is cast to LeagueJiFenEntity; any other element type would throw
        // ClassCastException.
        LeagueJiFenEntity leagueJiFenEntity=(LeagueJiFenEntity)items.get(position);
        return leagueJiFenEntity.getTypeMore();
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0) {
            View itemView = inflater.inflate(R.layout.item_ball_match, null);
            return new ViewHolder(itemView);
        }else if(viewType==1 || viewType==2){
            View itemView = inflater.inflate(R.layout.item_ball_match_more, null);
            return new ViewHolderMore(itemView);
        }
        // Any other type returns null, so getTypeMore must only yield 0, 1 or 2.
        return null;
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, boolean isScrolling) {
        // The type is read again from the entity so the holder cast below matches the holder
        // created for it.
        final int type=getItemType(position);
        LeagueJiFenEntity leagueJiFenEntity=(LeagueJiFenEntity)items.get(position);
        if(type==0) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.tvMatchName.setText(leagueJiFenEntity.getLeagueName());
            // Appending "" turns each number into text; setText with a bare int argument would
            // instead look up a string resource.
            holder1.tvScore.setText(leagueJiFenEntity.getScore() + "");
            holder1.tvRank.setText(leagueJiFenEntity.getRank() + "");
            holder1.tvWincount.setText(leagueJiFenEntity.getWinCount() + "");
            holder1.tvDrawcount.setText(leagueJiFenEntity.getDrawCount() + "");
            holder1.tvLostcount.setText(leagueJiFenEntity.getLostCount() + "");
            // The win rate is shown as its raw value with a percent sign, so 45 becomes "45%"; no
            // scaling is done here.
            holder1.tvWinrate.setText(leagueJiFenEntity.getWinRate() + "%");
            holder1.tvGoal.setText(leagueJiFenEntity.getGoal() + "");
            holder1.tvFumble.setText(leagueJiFenEntity.getFumble() + "");
            // This column is computed rather than read: goal 30 and fumble 12 show 18, and the
            // value can be negative.
            holder1.tvJing.setText((leagueJiFenEntity.getGoal() - leagueJiFenEntity.getFumble()) + "");
            imageLoader.displayImage(leagueJiFenEntity.getLeagueImg(),holder1.ivMatchImg,imageOptions);
        }else{
            ViewHolderMore holderMore=(ViewHolderMore)holder;
            // The listener gets the row type rather than its position, so the owner learns which
            // toggle was tapped.
            holderMore.liRoot.setOnClickListener(new MoreClickListener(this,type));
            // Type 1 gets the green target icon and type 2 the upward variant, set as the
            // background rather than the image source.
            if(type==1) {
                holderMore.ivArrow.setBackgroundResource(R.drawable.icon_target_green);
            }else{
                holderMore.ivArrow.setBackgroundResource(R.drawable.icon_target_up_green);
            }
        }
    }

    /**
     * Null until setMoreClickListener is called; MoreClickListener checks for null before using
     * it.
     */
    OnMoreClickListener moreClickListener;
    public void setMoreClickListener(OnMoreClickListener onMoreClickListener){
        this.moreClickListener = onMoreClickListener;
    }
    /**
     * Callback for the more rows; despite the parameter name, it receives the row's view type.
     */
    public interface OnMoreClickListener{
        public void onMoreClick(int position);
    }
    /**
     * ButterKnife binds these fields from item_ball_match; every id listed must exist in that
     * layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_match_name)
        TextView tvMatchName;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_wincount)
        TextView tvWincount;
        @BindView(R.id.tv_drawcount)
        TextView tvDrawcount;
        @BindView(R.id.tv_lostcount)
        TextView tvLostcount;
        @BindView(R.id.tv_winrate)
        TextView tvWinrate;
        @BindView(R.id.tv_goal)
        TextView tvGoal;
        @BindView(R.id.tv_fumble)
        TextView tvFumble;
        @BindView(R.id.tv_jing)
        TextView tvJing;
        @BindView(R.id.iv_match_img)
        ImageView ivMatchImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holder for the more rows, bound from item_ball_match_more.
     */
    static class ViewHolderMore extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.li_root)
        LinearLayout liRoot;

        ViewHolderMore(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
