/*
 * Handles taps on a cooperation row's select icon by making the entity in its tag the adapter's
 * selection.
 */
package com.lansator.sportsapp.biz.homemenupage.adapter;

import android.view.View;

import com.lansator.sportsapp.model.cooperation.CooperationList;

class CooperationItemClickListener implements View.OnClickListener {

    final CooperationAdapter adapter;

    CooperationItemClickListener(CooperationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        if (null != v.getTag() || (v.getTag() instanceof CooperationList.DataEntity)) {

            // While the adapter is locked, taps change nothing.
            if (adapter.selectionLocked) {
                return;
            }

            CooperationList.DataEntity entity = (CooperationList.DataEntity) v.getTag();

            adapter.selectedEntity = entity;
            // Rebinding every row removes the old highlight and marks the new one.
            adapter.notifyDataSetChanged();
        }

    }
}
