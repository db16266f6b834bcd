/*
 * Handles a tap on a row's first bet option: it marks tv_team_muber selected and tv_guess_muber
 * unselected. Then, if owner.listener is set, it stamps the model with entry 0's number and odds
 * and reports it through onBetSelected.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.realtime.BetDataModel;
import com.lansator.sportsapp.model.realtime.BetListModel;

class RealTimeHomeClickListener implements View.OnClickListener {

    final RealTimeGuessAdapter2 owner;
    final CommonViewHolder holder;
    final BetListModel model;

    RealTimeHomeClickListener(RealTimeGuessAdapter2 owner, CommonViewHolder holder, BetListModel model) {
        this.owner = owner;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        holder.setTextSelected(R.id.tv_team_muber, true)
                .setTextSelected(R.id.tv_guess_muber, false);
        if (owner.listener != null) {
            // getBetData() must be non-empty; the selection styling above applies even when no
            // listener is set.
            model.setItemID(model.getBetData().get(0).getNo())
                    .setDataOdds(model.getBetData().get(0).getDataOdds());
            owner.listener.onBetSelected(model);
        }
    }
}
