/*
 * Item delegate for the match header at the top of the guess list. On each bind it first clears
 * the four odds boxes and their listeners. It then fills them from the first company's odds list.
 * For each odd, bindOption builds a GuessSelection and sets a click listener that passes the
 * selection to the SelectionClickListener set on this binder.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.biz.ballkingpage.adapter.GuessListAdapter;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.widget.TriangleView;

import java.util.List;

/**
 * The match at the top of the guess list: league, teams, closing time and the handicap ("an") and
 * big/small ("ou") odds of the first company. Tapping an odd hands that selection to the listener
 * (the bet dialog).
 */
public class GuessHeaderViewBinder extends BaseItemDelegate<LaunchBstModel.MatchListEntity, GuessHeaderViewBinder.GuessHeaderVH> {

    /**
     * Gets the GuessSelection for the odd the user tapped.
     */
    public interface SelectionClickListener {
        void onItemClick(GuessSelection selection);
    }

    final GuessListAdapter adapter;
    /**
     * Null until setSelectionClickListener is called; taps before that are ignored.
     */
    SelectionClickListener selectionClickListener;

    public GuessHeaderViewBinder(GuessListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Can be set after rows are bound, because the click listeners read this field when tapped.
     */
    public void setSelectionClickListener(SelectionClickListener listener) {
        this.selectionClickListener = listener;
    }

    @Override
    public GuessHeaderVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new GuessHeaderVH(inflater.inflate(R.layout.item_guess_header, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, LaunchBstModel.MatchListEntity entity, RecyclerView.Adapter adapter, GuessHeaderVH holder, int position) {
        holder.leagueTv.setText(entity.getLeagueName());
        holder.timeTv.setText(String.format("%s截止", entity.getEndTime()));
        holder.hostTeamTv.setText(entity.getTeamHName());
        holder.againstTeamTv.setText(entity.getTeamAName());
        // The holder is reused, so all four boxes are cleared first. A match with no odds of one
        // type then shows blank boxes that ignore taps, not the last match's odds.
        holder.asiaHostOddsTv.setText("");
        holder.asiaAgainstOddsTv.setText("");
        holder.bsBigOddsTv.setText("");
        holder.bsSmallOddsTv.setText("");
        holder.asiaHostOddsTv.setOnClickListener(null);
        holder.asiaAgainstOddsTv.setOnClickListener(null);
        holder.bsBigOddsTv.setOnClickListener(null);
        holder.bsSmallOddsTv.setOnClickListener(null);
        // Only the first company is read; no companies, or a first company without an odds list,
        // leaves the cleared boxes as they are.
        List<LaunchBstModel.CompanysData> companys = entity.getCompanys();
        if (companys == null || companys.isEmpty() || companys.get(0).getOddsList() == null) {
            return;
        }
        LaunchBstModel.CompanysData company = companys.get(0);
        // "an" entries fill the handicap boxes and "ou" entries the big/small boxes; other types
        // are skipped. When a type appears twice, the later entry wins.
        for (LaunchBstModel.CompanysData.OddsListEntity odds : company.getOddsList()) {
            if ("an".equals(odds.getType())) {
                // The label prefixes the side to the odds, so a home odd of 0.95 shows as 主0.95.
                holder.asiaHostOddsTv.setText("主" + odds.getHOdds());
                holder.asiaAgainstOddsTv.setText("客" + odds.getAOdds());
                // Option 1 is the home or big side and option 2 the away or small side; the remark
                // repeats the label shown in the box.
                bindOption(holder.asiaHostOddsTv, entity, company, odds, 1, "6", "主" + odds.getHOdds());
                bindOption(holder.asiaAgainstOddsTv, entity, company, odds, 2, "6", "客" + odds.getAOdds());
            } else if ("ou".equals(odds.getType())) {
                holder.bsBigOddsTv.setText("大" + odds.getHOdds());
                holder.bsSmallOddsTv.setText("小" + odds.getAOdds());
                bindOption(holder.bsBigOddsTv, entity, company, odds, 1, "5", "大" + odds.getHOdds());
                bindOption(holder.bsSmallOddsTv, entity, company, odds, 2, "5", "小" + odds.getAOdds());
            }
        }
    }

    /**
     * The market goes in as hostName ("6" handicap, "5" big/small), as the match guess list does.
     */
    private void bindOption(TextView view, LaunchBstModel.MatchListEntity entity, LaunchBstModel.CompanysData company,
                            LaunchBstModel.CompanysData.OddsListEntity odds, int option, String market, String remark) {
        // Built at bind time and captured by the listener, so a tap passes the values shown when
        // the row was bound.
        final GuessSelection selection = new GuessSelection(entity, company, odds, option);
        // hostName carries the market code and guestName the away team name, not the two team
        // names.
        selection.setHostName(market);
        selection.setGuestName(entity.getTeamAName());
        selection.setRemark(remark);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, since the listener may be set or cleared after binding.
                if (selectionClickListener != null) {
                    selectionClickListener.onItemClick(selection);
                }
            }
        });
    }

    /**
     * The list adapter calls this to route every LaunchBstModel.MatchListEntity here.
     */
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LaunchBstModel.MatchListEntity;
    }

    /**
     * Views found once per inflated header, among them the four tappable odds boxes.
     */
    public static class GuessHeaderVH extends RecyclerView.ViewHolder {
        final TextView leagueTv;
        final TextView timeTv;
        final TextView hostTeamTv;
        final TextView againstTeamTv;
        final TextView asiaHostOddsTv;
        final TextView asiaAgainstOddsTv;
        final TextView bsBigOddsTv;
        final TextView bsSmallOddsTv;
        final TriangleView triangleView;

        GuessHeaderVH(View itemView) {
            super(itemView);
            leagueTv = (TextView) itemView.findViewById(R.id.league_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            hostTeamTv = (TextView) itemView.findViewById(R.id.host_team_tv);
            againstTeamTv = (TextView) itemView.findViewById(R.id.against_team_tv);
            asiaHostOddsTv = (TextView) itemView.findViewById(R.id.asia_host_odds_tv);
            asiaAgainstOddsTv = (TextView) itemView.findViewById(R.id.asia_against_odds_tv);
            bsBigOddsTv = (TextView) itemView.findViewById(R.id.bs_big_odds_tv);
            bsSmallOddsTv = (TextView) itemView.findViewById(R.id.bs_small_odds_tv);
            triangleView = (TriangleView) itemView.findViewById(R.id.triangle_view);
        }
    }
}
