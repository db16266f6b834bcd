/*
 * Handles a tap on a row's second bet option: it marks tv_guess_muber selected and tv_team_muber
 * unselected. Then, if owner.listener is set, it stamps the model with entry 1's number and odds
 * and reports it through onBetSelected.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.realtime.BetDataModel;
import com.lansator.sportsapp.model.realtime.BetListModel;

class RealTimeAwayClickListener implements View.OnClickListener {

    final RealTimeGuessAdapter2 owner;
    final CommonViewHolder holder;
    final BetListModel model;

    RealTimeAwayClickListener(RealTimeGuessAdapter2 owner, CommonViewHolder holder, BetListModel model) {
        this.owner = owner;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        holder.setTextSelected(R.id.tv_team_muber, false)
                .setTextSelected(R.id.tv_guess_muber, true);
        if (owner.listener != null) {
            // getBetData() needs at least two entries; the selection styling above applies even
            // when no listener is set.
            model.setItemID(model.getBetData().get(1).getNo())
                    .setDataOdds(model.getBetData().get(1).getDataOdds());
            owner.listener.onBetSelected(model);
        }
    }
}
