/*
 * Callback contract through which chat item views report clicks on a message, on its audio or
 * video controls, and message actions.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.view.View;

import com.lansator.bst.widget.NormalAudioPlayButton;
import com.lansator.bst.widget.VideoPlayLayout;
import com.lansator.sportsapp.model.socket.MessageData;

public interface ChatItemListener {
    void onItemClick(View view, MessageData messageData);
    void onAudioPlayClick(NormalAudioPlayButton playButton);
    void onVideoPlayClick(VideoPlayLayout playLayout);
    void onMessageAction(MessageData messageData);
}
