package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.PropData;

/**
 * A tap on a prop cell makes that prop the panel's selection and redraws the check marks.
 */
class PropSelectClickListener implements View.OnClickListener {
    final PropsGridViewAdapter adapter;
    final int id;
    final PropData data;

    PropSelectClickListener(PropsGridViewAdapter adapter, int id, PropData data) {
        this.adapter = adapter;
        this.id = id;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectedProp.getId() != id) {
            adapter.selectedProp = data;
            adapter.notifyDataSetChanged();
        }
    }
}
