/*
 * When a word is picked in the hot-word dialog, sends it as a chat message with an empty second
 * argument and then closes the dialog.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import com.lansator.bst.biz.dk.liveroom.HotWordDialog;

class LiveRoomDialogListener implements HotWordDialog.HotWordListener {
    final VideoPlayerHolder holder;
    final HotWordDialog dialog;

    LiveRoomDialogListener(VideoPlayerHolder videoPlayerHolder, HotWordDialog hotWordDialog) {
        this.holder = videoPlayerHolder;
        this.dialog = hotWordDialog;
    }

    @Override
    public void onWordSelected(String message) {
        holder.sendMessage(message, "");
        // Dismissing with state loss allowed means it does not throw if the activity has already
        // saved its state.
        dialog.dismissAllowingStateLoss();
    }
}
