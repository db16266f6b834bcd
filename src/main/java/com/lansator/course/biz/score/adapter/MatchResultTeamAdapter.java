/*
 * Shows a match's team sheet as a list of team rows, section titles and rows pairing a home player
 * with an away player. getItemViewType maps each item's class to a view type, and createHolder
 * inflates the matching layout into one of three holders. bindViewHolder then picks its branch by
 * the holder's class and casts the item at the same position to the type that view type implies.
 * Items that are null or of another class become EmptyViewHolders, while Integer items pass their
 * value through as the type. Holders get their views through ButterKnife when they are
 * constructed.
 */
package com.lansator.course.biz.score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.common.holder.EmptyViewHolder;
import com.lansator.course.common.holder.LoadMoreVH;
import com.lansator.course.model.score.MatchLineUp;
import com.lansator.sportsapp.model.score.MatchTeamTitle;
import com.lansator.course.model.score.MathTeamTeam;
import com.lansator.course.widget.MatchResultTeamLayout;
import com.lansator.course.widget.PlayerImageView;

public class MatchResultTeamAdapter extends BaseRecyclerAdapter {

    /**
     * View type ids that getItemViewType and createHolder must agree on; -1 is kept free for items
     * with no type.
     */
    private static final int TYPE_TEAM = 1;
    private static final int TYPE_TITLE = 2;
    private static final int TYPE_PLAYER = 3;

    /**
     * Public, unlike the other types; an Integer item equal to 4 gets a LoadMoreVH from
     * createHolder.
     */
    public static final int TYPE_EMPTY = 4;


    public MatchResultTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // All holder creation goes through createHolder, which returns an IViewHolder, so
        // IViewHolder has to be a RecyclerView.ViewHolder for this return to compile.
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int pos, View.OnClickListener clickListener) {
        // all holders of this adapter share the IViewHolder base, route to the typed overload
        bindViewHolder((com.aspsine.irecyclerview.IViewHolder) holder, pos, clickListener);
    }

    /**
     * Unknown view types, including the -1 that getItemViewType returns, fall to the default
     * branch and get an EmptyViewHolder instead of throwing.
     */
    public com.aspsine.irecyclerview.IViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        com.aspsine.irecyclerview.IViewHolder vh;
        View root;
        switch (viewType) {
            case TYPE_TEAM:
                root = inflater.inflate(R.layout.item_mr_team_team, viewGroup, false);
                vh = new TeamVH(root);
                break;
            case TYPE_TITLE:
                root = inflater.inflate(R.layout.item_mr_team_title, viewGroup, false);
                vh = new TitleVH(root);
                break;
            case TYPE_PLAYER:
                root = inflater.inflate(R.layout.item_mr_team_player, viewGroup, false);
                vh = new PlayerVH(root);
                break;
            case TYPE_EMPTY:
                // The load-more and empty holders are built from the context alone, with no
                // inflated root or parent.
                vh = new LoadMoreVH(getContext());
                break;
            default:
                vh = new EmptyViewHolder(getContext());
                break;
        }
        return vh;
    }

    public void bindViewHolder(com.aspsine.irecyclerview.IViewHolder h, int pos, View.OnClickListener clickListener) {
        if (h == null)
            return;

        // Branches test the holder's class, not the view type. The item at pos must therefore be
        // of the class that getItemViewType mapped to this holder's type, or the cast below throws
        // ClassCastException.
        if (h instanceof TeamVH) {
            final MathTeamTeam team = (MathTeamTeam) getItem(pos);
            TeamVH vh = (TeamVH) h;
            vh.teamLayout.setTeam(team);
        } else if (h instanceof TitleVH) {
            final MatchTeamTitle title = (MatchTeamTitle) getItem(pos);
            TitleVH vh = (TitleVH) h;
            vh.titleTv.setText(title.getTitle());
        } else if (h instanceof PlayerVH) {
            final MatchLineUp.HomeAway homeAway = (MatchLineUp.HomeAway) getItem(pos);
            PlayerVH vh = (PlayerVH) h;
            // Each side is filled or blanked on its own, so a row can show a home player next to
            // an empty away slot when getAway returns null.
            final MatchLineUp.Player home = homeAway.getHome();
            if (home != null) {
                vh.homePlayerNameTv.setText(home.getName());
                vh.homePlayerPosTv.setText(home.getPosdesc());

                int pos1 = home.getPos();
                String shitNo = home.getShitNo();
                int img = getPlayerIcon(pos1, true);
                vh.homeMainPiv.setTextAndImage(shitNo, img);
                // Visibility is set back explicitly because a recycled holder may have had it
                // hidden by the null branch for an earlier row.
                vh.homeMainPiv.setVisibility(View.VISIBLE);

                final MatchLineUp.Substitutes substitutes = home.getSubstitutes();
                // INVISIBLE rather than GONE keeps the substitute area's space, so rows stay
                // aligned whether or not a substitute exists.
                vh.homeSubLl.setVisibility(substitutes == null ? View.INVISIBLE : View.VISIBLE);
                if (substitutes != null) {
                    // The substitute badge reuses the main player's icon and shows the
                    // substitute's number from getUpshirtno.
                    vh.homeSubPiv.setTextAndImage(substitutes.getUpshirtno(), img);
                }
            } else {
                // Blanking every home view clears the text and badges that a recycled holder may
                // still show from a previous row.
                vh.homePlayerNameTv.setText("");
                vh.homePlayerPosTv.setText("");
                vh.homeMainPiv.setVisibility(View.INVISIBLE);
                vh.homeSubLl.setVisibility(View.INVISIBLE);
            }

            final MatchLineUp.Player away = homeAway.getAway();
            if (away != null) {
                vh.awayPlayerNameTv.setText(away.getName());
                vh.awayPlayerPosTv.setText(away.getPosdesc());

                int pos1 = away.getPos();
                String shitNo = away.getShitNo();
                int img = getPlayerIcon(pos1, false);
                vh.awayMainPiv.setTextAndImage(shitNo, img);
                vh.awayMainPiv.setVisibility(View.VISIBLE);

                final MatchLineUp.Substitutes substitutes = away.getSubstitutes();
                vh.awaySubLl.setVisibility(substitutes == null ? View.INVISIBLE : View.VISIBLE);
                if (substitutes != null) {
                    vh.awaySubPiv.setTextAndImage(substitutes.getUpshirtno(), img);
                }
            } else {
                vh.awayPlayerNameTv.setText("");
                vh.awayPlayerPosTv.setText("");
                vh.awayMainPiv.setVisibility(View.INVISIBLE);
                vh.awaySubLl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Picks a drawable from position and side, with b true for home. Only position 0 is singled
     * out; every other value, negatives included, takes the default. For example, pos 0 away gives
     * player_icon_1, and pos 3 home gives player_icon_3.
     */
    private int getPlayerIcon(int pos1, boolean b) {
        int img;
        switch (pos1) {
            case 0:
                img = b ? R.drawable.player_icon_2 : R.drawable.player_icon_1;
                break;
            default:
                img = b ? R.drawable.player_icon_3 : R.drawable.player_icon_4;
                break;
        }
        return img;
    }


    /**
     * Null items and items of an unlisted class return -1, which createHolder turns into an
     * EmptyViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        Object o = getItem(position);
        if (o == null)
            return -1;

        if (o instanceof MathTeamTeam)
            return TYPE_TEAM;

        if (o instanceof MatchTeamTitle)
            return TYPE_TITLE;

        if (o instanceof MatchLineUp.HomeAway)
            return TYPE_PLAYER;

        // An Integer item is returned as its own view type. A value of 4 maps to TYPE_EMPTY, and a
        // value with no case in createHolder gets an EmptyViewHolder.
        if (o instanceof Integer) {
            return (int) o;
        }

        return -1;
    }

    /**
     * Holder for a team row. Only teamLayout is filled in bindViewHolder; the two team-name
     * TextViews are bound but not set by this adapter.
     */
    public static class TeamVH extends com.aspsine.irecyclerview.IViewHolder {

        @BindView(R.id.team_layout)
        MatchResultTeamLayout teamLayout;
        @BindView(R.id.home_team_tv)
        TextView homeTeamTv;
        @BindView(R.id.visit_team_tv)
        TextView visitTeamTv;


        public TeamVH(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields right after super, so they are ready
            // before createHolder returns the holder.
            ButterKnife.bind(this, itemView);
        }
    }


    public static class TitleVH extends com.aspsine.irecyclerview.IViewHolder {

        @BindView(R.id.title_tv)
        TextView titleTv;

        public TitleVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for one lineup row: each side has a name, a position text, a main badge and a
     * substitute area with its own badge.
     */
    public static class PlayerVH extends com.aspsine.irecyclerview.IViewHolder {

        @BindView(R.id.home_sub_ll)
        LinearLayout homeSubLl;
        @BindView(R.id.home_player_name_tv)
        TextView homePlayerNameTv;
        @BindView(R.id.home_player_pos_tv)
        TextView homePlayerPosTv;
        @BindView(R.id.away_player_name_tv)
        TextView awayPlayerNameTv;
        @BindView(R.id.away_player_pos_tv)
        TextView awayPlayerPosTv;
        @BindView(R.id.away_sub_ll)
        LinearLayout awaySubLl;
        @BindView(R.id.home_sub_piv)
        PlayerImageView homeSubPiv;
        @BindView(R.id.home_main_piv)
        PlayerImageView homeMainPiv;
        @BindView(R.id.away_main_piv)
        PlayerImageView awayMainPiv;
        @BindView(R.id.away_sub_piv)
        PlayerImageView awaySubPiv;


        public PlayerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
