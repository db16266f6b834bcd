/*
 * Handles a tap on a company checkbox in a match row by checking or unchecking it, recording this
 * row as the adapter's selected position, notifying any guess listener and redrawing the list.
 */
package com.lansator.sportsapp.adapter.ballKing;

import android.app.Activity;
import android.view.View;

import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.LaunchBstModel;

class CompanyCheckClickListener implements View.OnClickListener {
    final MatchGuessAdapter adapter;
    final LaunchBstModel.CompanysData companysData;
    final int position;
    final LaunchBstModel.MatchListEntity entity;

    CompanyCheckClickListener(MatchGuessAdapter adapter, LaunchBstModel.CompanysData companysData, int position, LaunchBstModel.MatchListEntity entity) {
        this.adapter = adapter;
        this.companysData = companysData;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The tap does nothing when NavigationHelper.canProceed refuses; the cast requires the
        // adapter's context to be an Activity.
        if (!NavigationHelper.canProceed((Activity) adapter.context)) {
            return;
        }
        // The row is unchecked only when it is both checked (state 1) and the current selection;
        // otherwise it becomes the selection, so tapping row 3 while row 5 is selected sets
        // selectedPosition to 3.
        if (companysData.getCheckBoxState() == 1 && adapter.selectedPosition == position) {
            companysData.setCheckBoxState(-1);
            adapter.selectedPosition = -1;
        } else {
            companysData.setCheckBoxState(1);
            adapter.selectedPosition = position;
        }
        if (adapter.guessClickListener != null) {
            adapter.guessClickListener.onSelectionChanged(entity);
        }
        // This rebinds every row, not just this one, so other rows that read selectedPosition are
        // redrawn too.
        adapter.notifyDataSetChanged();
    }
}
