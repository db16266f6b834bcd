/*
 * Turns a tap on the right odds text into a bet selection. It builds a GuessSelection from the
 * match, the first company entry in list, the odds entry and side code 2. It copies the right odds
 * text into the remark and opens the holder's bet dialog.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

class RightOddsClickListener implements View.OnClickListener {
    final DkGuessHolder holder;
    final LaunchBstModel.MatchListEntity entity;
    final List list;
    final LaunchBstModel.CompanysData.OddsListEntity oddsEntity;

    RightOddsClickListener(DkGuessHolder holder, LaunchBstModel.MatchListEntity entity, List list, LaunchBstModel.CompanysData.OddsListEntity oddsEntity) {
        this.holder = holder;
        this.entity = entity;
        this.list = list;
        this.oddsEntity = oddsEntity;
    }

    @Override
    public void onClick(View view) {
        // Side code 2 is the only difference from the left-odds selection, which passes 1;
        // list.get(0) needs a non-empty list.
        GuessSelection bet = new GuessSelection(entity, (LaunchBstModel.CompanysData) list.get(0), oddsEntity, 2);
        bet.setRemark(holder.mBkRightOddsTv.getText().toString());
        holder.showBetDialog(bet);
    }
}
