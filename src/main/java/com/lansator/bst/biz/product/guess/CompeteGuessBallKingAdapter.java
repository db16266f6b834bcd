/*
 * Renders one match row with team names, close time, two odds buttons, participant count and
 * handicap. Each odds button is tagged with a selection object, so one shared click listener can
 * tell which side was tapped. Each bind rebuilds both selections from the first company and its
 * first odds entry.
 */
package com.lansator.bst.biz.product.guess;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

public class CompeteGuessBallKingAdapter extends BaseItemDelegate<LaunchBstModel.MatchListEntity, CompeteGuessBallKingAdapter.ViewDataHolder> {


    /**
     * Shared by both odds buttons of every bound row; the listener reads the view's tag to learn
     * which selection was tapped.
     */
    View.OnClickListener clickListener;

    public CompeteGuessBallKingAdapter(View.OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_compete_guess_ballking, parent, false);
        return new ViewDataHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, final LaunchBstModel.MatchListEntity data, RecyclerView.Adapter adapter, ViewDataHolder holder, int position) {
        holder.team_tv.setText(data.getTeamAName() + "VS" + data.getTeamHName());
        // Keeps the text from the first space to the end, leading space included, so "A B" shows "
        // B"; the close-time string must contain a space, as indexOf returning -1 would make
        // substring throw.
        holder.time_tv.setText("截止时间：" + data.getSaleCloseTimeStr().substring(
                data.getSaleCloseTimeStr().indexOf(" ")
                , data.getSaleCloseTimeStr().length()));

        // Only the first company and its first odds entry are shown; both lists must be non-empty
        // or get(0) throws.
        LaunchBstModel.CompanysData companysData = data.getCompanys().get(0);
        LaunchBstModel.CompanysData.OddsListEntity oddsEntity = companysData.getOddsList().get(0);

        holder.guess_a_tv.setText("主队" + "\t" + oddsEntity.getHOdds());
        holder.guess_h_tv.setText("客队" + "\t" + oddsEntity.getAOdds());
        holder.tj_count_tv.setText(data.getTjCount() + "人参与");
        holder.compete_guess_odds_tv.setText(oddsEntity.getConcede());

        // Position 1 goes with guess_a_tv and 2 with guess_h_tv; the fragment's placeBet sends "1"
        // with the home odds for position 1 and "-1" with the away odds otherwise.
        final GuessSelection aSelection = new GuessSelection(data, companysData, oddsEntity, 1);
        final GuessSelection hSelection = new GuessSelection(data, companysData, oddsEntity, 2);

        aSelection.setRemark("主" + oddsEntity.getHOdds());
        hSelection.setRemark("客" + oddsEntity.getAOdds());

        // The fragment's postBet sends this value as the bet request's type parameter.
        aSelection.setHostName("6");
        hSelection.setHostName("6");

        // Tags are replaced on every bind, so a recycled holder carries the current row's
        // selections.
        holder.guess_a_tv.setTag(aSelection);
        holder.guess_h_tv.setTag(hSelection);

        holder.guess_a_tv.setOnClickListener(clickListener);
        holder.guess_h_tv.setOnClickListener(clickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LaunchBstModel.MatchListEntity;
    }

    public class ViewDataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.team_tv)
        TextView team_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.guess_a_tv)
        TextView guess_a_tv;
        @BindView(R.id.guess_h_tv)
        TextView guess_h_tv;
        @BindView(R.id.tj_count_tv)
        TextView tj_count_tv;
        @BindView(R.id.compete_guess_odds_tv)
        TextView compete_guess_odds_tv;

        public ViewDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
