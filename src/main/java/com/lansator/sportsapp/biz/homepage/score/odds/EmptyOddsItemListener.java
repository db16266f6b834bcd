/*
 * Row-click listener for the hot odds list that does nothing. Selection there goes through the
 * View.OnClickListener that HotOddsAdapter puts on each button.
 */
package com.lansator.sportsapp.biz.homepage.score.odds;

import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.adapter.Base.ItemClickListener2;
import com.lansator.sportsapp.model.OddsItemNew;

class EmptyOddsItemListener implements ItemClickListener2<OddsItemNew> {
    final OddsCompanySettingActivity activity;

    EmptyOddsItemListener(OddsCompanySettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty because taps are handled by the activity's onClick through the button listener.
     */
    @Override
    public void onItemClick(ViewGroup parent, View itemView, OddsItemNew item, int position) {

    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View itemView, OddsItemNew item, int position) {
        return false;
    }
}
