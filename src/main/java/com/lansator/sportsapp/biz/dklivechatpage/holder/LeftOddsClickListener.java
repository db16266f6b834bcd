/*
 * Turns a tap on the left odds text into a bet selection. It builds a GuessSelection from the
 * match, the first company entry in list, the odds entry and side code 1. It records the left odds
 * text as the remark and opens the holder's bet dialog.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

class LeftOddsClickListener implements View.OnClickListener {
    final DkGuessHolder holder;
    final LaunchBstModel.MatchListEntity entity;
    final List list;
    final LaunchBstModel.CompanysData.OddsListEntity oddsEntity;

    LeftOddsClickListener(DkGuessHolder holder, LaunchBstModel.MatchListEntity entity, List list, LaunchBstModel.CompanysData.OddsListEntity oddsEntity) {
        this.holder = holder;
        this.entity = entity;
        this.list = list;
        this.oddsEntity = oddsEntity;
    }

    @Override
    public void onClick(View view) {
        // list must hold at least one element, and that element must be a CompanysData; only that
        // first element is used.
        GuessSelection bet = new GuessSelection(entity, (LaunchBstModel.CompanysData) list.get(0), oddsEntity, 1);
        bet.setRemark(holder.mBkLeftOddsTv.getText().toString());
        holder.showBetDialog(bet);
    }
}
