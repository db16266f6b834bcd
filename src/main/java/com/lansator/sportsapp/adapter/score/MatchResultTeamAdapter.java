/*
 * Shows a match's team and lineup list, and the class of each item picks the row kind. A
 * MathTeamTeam is the team header, a MatchTeamTitle a section title, and a MatchLineUp.HomeAway
 * one line pairing a home and an away player. An Integer is used directly as the view type, for
 * example 4 for the footer. onCreateViewHolder builds a holder per type, and bindItem fills it by
 * holder class after the base bind. Player marker icons come from getPlayerIconRes, which picks
 * one from the position code and the side.
 */
package com.lansator.sportsapp.adapter.score;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.bstapplib.R;
import com.lansator.common.holder.EmptyViewHolder;
import com.lansator.common.holder.ExpertNullDataAdapter;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.score.MatchLineUp;
import com.lansator.sportsapp.model.score.MatchTeamTitle;
import com.lansator.sportsapp.model.score.MathTeamTeam;
import com.lansator.sportsapp.widget.MatchResultTeamLayout;
import com.lansator.course.widget.PlayerImageView;

public class MatchResultTeamAdapter extends SimpleListAdapter<IViewHolder, Object> {

    /**
     * Distinct row types; -1 is kept for null or unknown items, which get an EmptyViewHolder.
     */
    private static final int TYPE_TEAM = 1;
    private static final int TYPE_TITLE = 2;
    private static final int TYPE_PLAYER = 3;
    public static final int TYPE_FOOTER = 4;

    public MatchResultTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item == null) return -1;
        if (item instanceof MathTeamTeam) {
            return TYPE_TEAM;
        } else if (item instanceof MatchTeamTitle) {
            return TYPE_TITLE;
        } else if (item instanceof MatchLineUp.HomeAway) {
            return TYPE_PLAYER;
        } else if (item instanceof Integer) {
            // An Integer item is its own view type, so an entry of 4 yields the footer row.
            return (int) item;
        }

        return -1;
    }

    @Override
    public void bindItem(IViewHolder holder, int position, View.OnClickListener onClickListener) {
        // The base bind runs first, then the fields for each holder type are filled.
        super.bindItem(holder, position, onClickListener);

        if (holder == null) {
            return;
        }
        if (holder instanceof TeamVH) {
            // Each cast relies on getItemViewType having picked this holder for the item at the
            // same position.
            MathTeamTeam item = (MathTeamTeam) getItem(position);
            TeamVH vh = (TeamVH) holder;
            vh.teamLayout.setTeam(item);
        } else if (holder instanceof TitleVH) {
            MatchTeamTitle item = (MatchTeamTitle) getItem(position);
            TitleVH vh = (TitleVH) holder;
            vh.titleTv.setText(item.getTitle());
        } else if (holder instanceof PlayerVH) {
            MatchLineUp.HomeAway lineUp = (MatchLineUp.HomeAway) getItem(position);
            PlayerVH vh = (PlayerVH) holder;
            // Home and away are bound independently. A null side is cleared and its markers hidden.
            MatchLineUp.Player home = lineUp.getHome();
            if (home != null) {
                vh.homePlayerNameTv.setText(home.getName());
                vh.homePlayerPosTv.setText(home.getPosdesc());
                int pos = home.getPos();
                String shitNo = home.getShitNo();

                // The main marker shows the value from getShitNo with the icon chosen by pos and
                // the side.
                int iconRes = getPlayerIconRes(pos, true);
                vh.homeMainPiv.setTextAndImage(shitNo, iconRes);
                vh.homeMainPiv.setVisibility(View.VISIBLE);

                MatchLineUp.Substitutes substitutes = home.getSubstitutes();
                // The substitute block is INVISIBLE rather than GONE when there are no
                // substitutes, so the row keeps its layout space. Its marker reuses the main icon
                // with upshirtno as its text.
                vh.homeSubLl.setVisibility(substitutes == null ? View.INVISIBLE : View.VISIBLE);
                if (substitutes != null) {
                    String upshirtno = substitutes.getUpshirtno();
                    vh.homeSubPiv.setTextAndImage(upshirtno, iconRes);
                }
            } else {
                // Clearing the texts and hiding both markers keeps a recycled row from showing the
                // previous item's player.
                vh.homePlayerNameTv.setText("");
                vh.homePlayerPosTv.setText("");
                vh.homeMainPiv.setVisibility(View.INVISIBLE);
                vh.homeSubLl.setVisibility(View.INVISIBLE);
            }

            MatchLineUp.Player away = lineUp.getAway();
            if (away != null) {
                vh.awayPlayerNameTv.setText(away.getName());
                vh.awayPlayerPosTv.setText(away.getPosdesc());
                int pos = away.getPos();
                String shitNo = away.getShitNo();

                // Passing false picks the away icon set.
                int iconRes = getPlayerIconRes(pos, false);
                vh.awayMainPiv.setTextAndImage(shitNo, iconRes);
                vh.awayMainPiv.setVisibility(View.VISIBLE);

                MatchLineUp.Substitutes substitutes = away.getSubstitutes();
                vh.awaySubLl.setVisibility(substitutes == null ? View.INVISIBLE : View.VISIBLE);
                if (substitutes != null) {
                    String upshirtno = substitutes.getUpshirtno();
                    vh.awaySubPiv.setTextAndImage(upshirtno, iconRes);
                }
            } else {
                vh.awayPlayerNameTv.setText("");
                vh.awayPlayerPosTv.setText("");
                vh.awayMainPiv.setVisibility(View.INVISIBLE);
                vh.awaySubLl.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        IViewHolder holder = null;
        View view;

        // TYPE_FOOTER and unknown types need no inflated layout; their holders are built from the
        // context.
        switch (viewType) {
            case TYPE_TEAM:
                view = inflater.inflate(R.layout.item_mr_team_team, parent, false);
                holder = new TeamVH(view);
                break;
            case TYPE_TITLE:
                view = inflater.inflate(R.layout.item_mr_team_title, parent, false);
                holder = new TitleVH(view);
                break;
            case TYPE_PLAYER:
                view = inflater.inflate(R.layout.item_mr_team_player, parent, false);
                holder = new PlayerVH(view);
                break;
            case TYPE_FOOTER:
                holder = new ExpertNullDataAdapter(getContext());
                break;
            default:
                holder = new EmptyViewHolder(getContext());
                break;
        }

        return holder;
    }

    /**
     * A pos of 0 picks player_icon_2 for home and player_icon_1 for away; any other pos picks
     * player_icon_3 for home and player_icon_4 for away. For example, an away player with pos 3
     * gets player_icon_4.
     */
    private int getPlayerIconRes(int pos, boolean isHome) {
        int iconRes = 0;
        if (pos == 0) {
            iconRes = isHome ? R.drawable.player_icon_2 : R.drawable.player_icon_1;
        } else {
            iconRes = isHome ? R.drawable.player_icon_3 : R.drawable.player_icon_4;
        }
        return iconRes;
    }

    /**
     * 球队VH
     */
    public static class TeamVH extends IViewHolder {

        /**
         * Receives the whole MathTeamTeam through setTeam in bindItem.
         */
        @BindView(R.id.team_layout)
        MatchResultTeamLayout teamLayout;
        @BindView(R.id.home_team_tv)
        TextView homeTeamTv;
        @BindView(R.id.visit_team_tv)
        TextView visitTeamTv;

        public TeamVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 标题VH
     */
    public static class TitleVH extends IViewHolder {

        @BindView(R.id.title_tv)
        TextView titleTv;

        public TitleVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 球员VH
     */
    public static class PlayerVH extends IViewHolder {

        @BindView(R.id.home_player_name_tv)
        TextView homePlayerNameTv;
        @BindView(R.id.home_player_pos_tv)
        TextView homePlayerPosTv;
        /**
         * Each side has a main marker, a substitute marker and a substitute block whose visibility
         * follows whether that player has substitutes.
         */
        @BindView(R.id.home_main_piv)
        PlayerImageView homeMainPiv;
        @BindView(R.id.home_sub_piv)
        PlayerImageView homeSubPiv;
        @BindView(R.id.home_sub_ll)
        LinearLayout homeSubLl;
        @BindView(R.id.away_sub_ll)
        LinearLayout awaySubLl;
        @BindView(R.id.away_main_piv)
        PlayerImageView awayMainPiv;
        @BindView(R.id.away_sub_piv)
        PlayerImageView awaySubPiv;
        @BindView(R.id.away_player_name_tv)
        TextView awayPlayerNameTv;
        @BindView(R.id.away_player_pos_tv)
        TextView awayPlayerPosTv;

        public PlayerVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
