/*
 * Click handler that flips the model's up/down flag and then calls notifyDataSetChanged, which
 * rebinds every row so the flipped state is drawn.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.view.View;

import com.lansator.sportsapp.model.realtime.RealTimeGuessModel;

class UpDownToggleAltListener implements View.OnClickListener {
    final RealTimeGuessAdapter adapter;
    final RealTimeGuessModel model;

    UpDownToggleAltListener(RealTimeGuessAdapter adapter, RealTimeGuessModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        this.model.setUpDownState(!this.model.isUpDownState());
        this.adapter.notifyDataSetChanged();
    }
}
