/*
 * Forwards a tap on one hot-spot item to the adapter's spot listener, passing the spot captured at
 * bind time.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.financial.DayHotSpot;

class DayHotSpotClickListener implements View.OnClickListener {
    final DayHotSpot spot;
    final WeekHotSpotAdapter adapter;

    DayHotSpotClickListener(WeekHotSpotAdapter adapter, DayHotSpot spot) {
        this.adapter = adapter;
        this.spot = spot;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one set after binding still gets taps; with none
        // set the tap does nothing.
        if (adapter.spotClickListener != null) {
            adapter.spotClickListener.onSpotClick(spot);
        }
    }
}
