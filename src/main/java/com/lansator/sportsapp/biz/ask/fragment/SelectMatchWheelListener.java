/*
 * Records in SelectMatchFM the match under the wheel as it moves.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lansator.sportsapp.model.MatchSchedulesModel;

class SelectMatchWheelListener implements WheelPicker.OnItemSelectedListener {
    final SelectMatchFM fragment;

    SelectMatchWheelListener(SelectMatchFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // One position indexes both matchNames and matchEntities, so the two lists need the same
        // order and length.
        fragment.selectedMatch = fragment.matchNames.get(position);
        fragment.selectedMatchId = fragment.matchEntities.get(position).getMatchId();
    }
}
