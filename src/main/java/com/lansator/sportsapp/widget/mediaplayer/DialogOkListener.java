/*
 * Handles a dialog button click for a DelayedImageRunnable by reporting completion. It calls the
 * video view's completion listener, if set, with the view's player, and changes no state.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {
    final DelayedImageRunnable owner;

    DialogOkListener(DelayedImageRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.owner.videoView.onCompletionListener != null) {
            this.owner.videoView.onCompletionListener.onCompletion(this.owner.videoView.mediaPlayer);
        }
    }
}
