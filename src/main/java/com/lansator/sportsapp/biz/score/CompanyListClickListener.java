/*
 * Handles a tap on a company row: it reads the tagged entity and stores its company id as the
 * adapter's selection. It then rebinds all rows so the highlight moves, and passes the id on to
 * the adapter's selection listener if one is set.
 */
package com.lansator.sportsapp.biz.score;

import android.view.View;

import com.lansator.sportsapp.model.MatchDetailRateModel;

class CompanyListClickListener implements View.OnClickListener {
    final CompanyListAdapter adapter;

    CompanyListClickListener(CompanyListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Views without a MatchDetailRateModel.DataEntity tag are ignored.
        if (v.getTag() != null && v.getTag() instanceof MatchDetailRateModel.DataEntity) {
            MatchDetailRateModel.DataEntity d = (MatchDetailRateModel.DataEntity) v.getTag();
            adapter.selectedCompanyId = d.getFCOMPANYID();
            adapter.notifyDataSetChanged();
            if (adapter.selectionListener != null) {
                adapter.selectionListener.onCompanySelected(adapter.selectedCompanyId);
            }
        }
    }
}
