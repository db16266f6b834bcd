/*
 * Runs after the one-second delay posted by ChatRoomDetailCallback, reaching the activity through
 * that callback to apply the chat speaker.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

class DelayedRefreshTask implements Runnable {
    final ChatRoomDetailCallback holder;

    DelayedRefreshTask(ChatRoomDetailCallback chatRoomDetailCallback) {
        this.holder = chatRoomDetailCallback;
    }

    @Override
    public void run() {
        holder.activity.applyChatSpeaker();
    }
}
