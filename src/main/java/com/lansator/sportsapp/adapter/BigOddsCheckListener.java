/*
 * Handles a click on one company's big-odds checkbox in BstCompanyOddsAdapter by storing state 1
 * for that company.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;
import android.widget.CheckBox;

class BigOddsCheckListener implements View.OnClickListener {
    final BstCompanyOddsAdapter adapter;
    final int companyId;

    BigOddsCheckListener(BstCompanyOddsAdapter adapter, int companyId) {
        this.adapter = adapter;
        this.companyId = companyId;
    }

    @Override
    public void onClick(View v) {
        // Clearing first keeps at most one choice across all rows, and unchecking leaves the map
        // empty.
        adapter.checkedStates.clear();

        CheckBox bigBox = (CheckBox) v;
        if(bigBox.isChecked()) {
            adapter.checkedStates.put(companyId, 1);
        }

        adapter.notifyDataSetChanged();
    }
}
