/*
 * Records the tapped live-type position on the activity, highlights it in the type adapter, then
 * calls registerMuteReceiver.
 */
package com.evvevel;

import android.view.View;
import android.widget.AdapterView;

class TypeItemClickListener implements AdapterView.OnItemClickListener {
    final CreateLiveActivity activity;

    TypeItemClickListener(CreateLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i is the adapter position of the tapped type.
        activity.selectedTypeIndex = i;
        activity.liveTypeAdapter.setSelectedPosition(i);
        activity.registerMuteReceiver();
    }
}
