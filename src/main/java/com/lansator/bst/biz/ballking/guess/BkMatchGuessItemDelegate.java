/*
 * Renders one match row and turns taps on its odds into GuessSelection objects for a single
 * listener. onBindViewHolder takes the first company and that company's first odds entry, and uses
 * empty texts and no click listeners when either is missing. selection builds the pick from the
 * match, company, odds and side. isForViewType claims matches that lack at least one team image
 * and leaves the rest to BkMatchGuessImgItemDelegate.
 */
package com.lansator.bst.biz.ballking.guess;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

/**
 * A match of the ball-king guess list: league and close time, the two teams and the first odds of
 * the first company (handicap in the middle). A tap on the home or away odds hands the pick
 * (position 1 home, 2 away; the odds type as host name) to the bet listener.
 */
public class BkMatchGuessItemDelegate extends BaseItemDelegate<LaunchBstModel.MatchListEntity, BkMatchGuessItemDelegate.MatchHolder> {

    public interface OnBetClickListener {
        void onBetClicked(GuessSelection selection);
    }

    /**
     * Read when a tap happens rather than at bind time, so a listener set after binding still gets
     * taps; while it is null, taps do nothing.
     */
    OnBetClickListener betClickListener;

    public void setOnBetClickListener(OnBetClickListener listener) {
        betClickListener = listener;
    }

    @Override
    public MatchHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bk_match_guess, parent, false);
        return new MatchHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LaunchBstModel.MatchListEntity item, RecyclerView.Adapter adapter, MatchHolder holder, int position) {
        // League name and sale close time, separated by a space and followed by 截止.
        holder.leagueTv.setText(String.format("%s %s截止", item.getLeagueName(), item.getSaleCloseTimeStr()));
        holder.homeTv.setText(item.getTeamHName());
        holder.awayTv.setText(item.getTeamAName());
        // Only the first company and its first odds are ever used. A null or empty company list or
        // odds list gives null odds and an empty row middle.
        LaunchBstModel.CompanysData company = item.getCompanys() == null || item.getCompanys().isEmpty() ? null : item.getCompanys().get(0);
        LaunchBstModel.CompanysData.OddsListEntity odds = company == null || company.getOddsList() == null || company.getOddsList().isEmpty()
                ? null : company.getOddsList().get(0);
        holder.homeOddsTv.setText(odds == null ? "" : "主队 " + odds.getHOdds());
        holder.concedeTv.setText(odds == null ? "" : odds.getConcede());
        holder.awayOddsTv.setText(odds == null ? "" : "客队 " + odds.getAOdds());
        // The listener is cleared when there are no odds because holders are recycled; without
        // that, a row with no odds would keep the previous match's bet click.
        holder.homeOddsTv.setOnClickListener(odds == null ? null : new BetClick(selection(item, company, odds, 1)));
        holder.awayOddsTv.setOnClickListener(odds == null ? null : new BetClick(selection(item, company, odds, 2)));
    }

    /**
     * Position 1 means home and any other value is treated as away. The host name carries the odds
     * type, and the guest name is always the away team's name, whichever side was picked. For
     * example, with A at home against B, concede "-0.5", an empty concede name and HOdds 1.9,
     * position 1 gives the remark "A -0.5" and the summary "A 1.9".
     */
    static GuessSelection selection(LaunchBstModel.MatchListEntity match, LaunchBstModel.CompanysData company,
                                    LaunchBstModel.CompanysData.OddsListEntity odds, int position) {
        GuessSelection selection = new GuessSelection(match, company, odds, position);
        selection.setHostName(odds.getType());
        selection.setGuestName(match.getTeamAName());
        String team = position == 1 ? match.getTeamHName() : match.getTeamAName();
        // A concede name that is null or empty falls back to the raw concede value.
        selection.setRemark(team + " " + (TextUtils.isEmpty(odds.getConcedeName()) ? odds.getConcede() : odds.getConcedeName()));
        selection.setSummary(String.format("%s %s", team, position == 1 ? odds.getHOdds() : odds.getAOdds()));
        return selection;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LaunchBstModel.MatchListEntity && !hasTeamImages((LaunchBstModel.MatchListEntity) item);
    }

    /**
     * Both URLs must be non-empty; if either is missing, the match goes to the plain row.
     */
    static boolean hasTeamImages(LaunchBstModel.MatchListEntity match) {
        return !TextUtils.isEmpty(match.gethTeamImg()) && !TextUtils.isEmpty(match.getaTeamImg());
    }

    /**
     * Inner rather than static so that it can read the delegate's current betClickListener; each
     * instance holds the selection built at bind time.
     */
    class BetClick implements View.OnClickListener {
        final GuessSelection selection;

        BetClick(GuessSelection selection) {
            this.selection = selection;
        }

        @Override
        public void onClick(View v) {
            if (betClickListener != null) {
                betClickListener.onBetClicked(selection);
            }
        }
    }

    /**
     * Shared by both delegates; only the image delegate loads homeIv and awayIv.
     */
    static class MatchHolder extends RecyclerView.ViewHolder {
        final TextView leagueTv;
        final TextView homeTv;
        final TextView awayTv;
        final TextView homeOddsTv;
        final TextView concedeTv;
        final TextView awayOddsTv;
        final ImageView homeIv;
        final ImageView awayIv;

        MatchHolder(View itemView) {
            super(itemView);
            leagueTv = (TextView) itemView.findViewById(R.id.league_tv);
            homeTv = (TextView) itemView.findViewById(R.id.home_tv);
            awayTv = (TextView) itemView.findViewById(R.id.away_tv);
            homeOddsTv = (TextView) itemView.findViewById(R.id.home_odds_tv);
            concedeTv = (TextView) itemView.findViewById(R.id.concede_tv);
            awayOddsTv = (TextView) itemView.findViewById(R.id.away_odds_tv);
            homeIv = (ImageView) itemView.findViewById(R.id.home_iv);
            awayIv = (ImageView) itemView.findViewById(R.id.away_iv);
        }
    }
}
