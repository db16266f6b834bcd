/*
 * Handles a click on one company's small-odds checkbox in BstCompanyOddsAdapter by storing state 2
 * for that company.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;
import android.widget.CheckBox;

class SmallOddsCheckListener implements View.OnClickListener {

    final BstCompanyOddsAdapter adapter;
    final int companyId;

    SmallOddsCheckListener(BstCompanyOddsAdapter adapter, int companyId) {
        this.adapter = adapter;
        this.companyId = companyId;
    }

    @Override
    public void onClick(View v) {
        // Clearing first drops any other company's choice and any big-box choice, and unchecking
        // leaves no selection at all.
        adapter.checkedStates.clear();
        CheckBox smallBox = (CheckBox) v;
        if(smallBox.isChecked()) {
            adapter.checkedStates.put(companyId, 2);
        }

        adapter.notifyDataSetChanged();
    }
}
