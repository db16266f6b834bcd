/*
 * Handles a tap on the right-hand odds of an Asia row. After a login check it toggles the
 * company's check state between 2 and -1 and moves the adapter's single selectedPosition, which
 * bindAsia reads in mode 2 to highlight odds. It then tells the guess listener and redraws every
 * row.
 */
package com.lansator.sportsapp.adapter.ballKing;

import android.app.Activity;
import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.LaunchBstModel;

class CompanyOddsClickListener implements View.OnClickListener {

    final LaunchBstModel.CompanysData companyData;
    final LaunchBstModel.MatchListEntity entity;
    final MatchGuessAdapter adapter;
    final int position;

    CompanyOddsClickListener(MatchGuessAdapter adapter, LaunchBstModel.CompanysData companysData, int position, LaunchBstModel.MatchListEntity entity) {
        this.adapter = adapter;
        this.companyData = companysData;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity or this cast throws; a failed login check
        // leaves all state untouched.
        if (!LoginChecker.checkLogin((Activity) adapter.context)) return;
        // A second tap clears only while this same row is still selected; tapping another row
        // moves the selection there and leaves the previous company's state as it was.
        if (companyData.getCheckBoxState() == 2 && adapter.selectedPosition == position) {
            //如果再次点击,置为-1
            companyData.setCheckBoxState(-1);
            adapter.selectedPosition = -1;
        } else {
            //首次点击,否则把-1置为2
            companyData.setCheckBoxState(2);
            adapter.selectedPosition = position;
        }

        if (adapter.guessClickListener != null) {
            adapter.guessClickListener.onGuessClick(entity);
        }
        adapter.notifyDataSetChanged();
    }
}
