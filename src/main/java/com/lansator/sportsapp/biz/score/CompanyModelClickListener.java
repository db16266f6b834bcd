/*
 * Handles a tap on a CompanyModelAdapter row: it stores the tagged entity's id as the adapter's
 * selection and rebinds all rows so the highlight moves. It then hands the entity to the selection
 * listener if one is set.
 */
package com.lansator.sportsapp.biz.score;

import android.view.View;

import com.lansator.sportsapp.model.CompanyModel;

class CompanyModelClickListener implements View.OnClickListener {
    final CompanyModelAdapter adapter;

    CompanyModelClickListener(CompanyModelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Views without a CompanyModel.DataEntity tag are ignored.
        if (v.getTag() != null && v.getTag() instanceof CompanyModel.DataEntity) {
            CompanyModel.DataEntity data = (CompanyModel.DataEntity) v.getTag();
            adapter.selectedCompanyId = data.getCompanyId();
            adapter.notifyDataSetChanged();
            if (adapter.selectionListener != null) {
                adapter.selectionListener.onCompanySelected(data);
            }
        }
    }
}
