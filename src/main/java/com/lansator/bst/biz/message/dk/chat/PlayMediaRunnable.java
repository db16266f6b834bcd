/*
 * Starts the chat fragment's video view on the media URL from its group info detail, passing true.
 */
package com.lansator.bst.biz.message.dk.chat;

class PlayMediaRunnable implements Runnable {
    final DkChatFragment fragment;

    PlayMediaRunnable(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void run() {
        fragment.videoView.play(fragment.groupInfo.getDetail().getMediaUrl(), true);
    }
}
