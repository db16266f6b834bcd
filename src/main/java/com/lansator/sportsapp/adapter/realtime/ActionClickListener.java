/*
 * Forwards a tap to the adapter's GuessActionListener.onClick(), reading the callback at click
 * time. If no callback is set, the tap is ignored.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.view.View;

/*package*/ class ActionClickListener implements View.OnClickListener {
    final RealTimeGuessAdapter2 adapter;

    /*package*/ ActionClickListener(RealTimeGuessAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            adapter.callback.onClick();
        }
    }
}
