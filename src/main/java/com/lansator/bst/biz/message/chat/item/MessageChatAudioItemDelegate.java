/*
 * Shows every voice message as the fixed "[语音]" label and plays its audio URL on a tap, but only
 * after setAudioEnabled(true). One MediaPlayer is shared by all rows this delegate binds, and
 * playingUrl records which URL it was started for. Tapping the playing URL again stops it, and
 * tapping another URL stops the old one and starts the new one. The player is prepared
 * asynchronously, starts once it is ready and releases itself on completion.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

import java.io.IOException;

/**
 * A voice message; while audio is enabled a tap plays it (a second tap on a playing one stops it).
 */
public class MessageChatAudioItemDelegate extends BaseChatItemDelegate implements AudioEnabledDelegate {
    /**
     * False by default, so taps do nothing until the host enables audio.
     */
    private boolean audioEnabled;
    private MediaPlayer player;
    private String playingUrl;

    public MessageChatAudioItemDelegate(boolean self) {
        super(self);
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        this.audioEnabled = enabled;
    }

    @Override
    protected int showType() {
        return TYPE_AUDIO;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        showText(holder, "[语音]");
    }

    @Override
    protected void onContentClick(Context context, MessageData message, ExtData ext) {
        String url = ext.getAudioUrl();
        if (!audioEnabled || TextUtils.isEmpty(url)) return;
        // Worked out before the release below clears playingUrl. Example: tapping URL A while A
        // plays gives true, so A is released and not restarted; tapping B while A plays gives
        // false, so A is released and B starts.
        boolean wasPlaying = player != null && TextUtils.equals(url, playingUrl);
        if (player != null) {
            player.release();
            player = null;
            playingUrl = null;
        }
        if (wasPlaying) return;
        try {
            player = new MediaPlayer();
            player.setDataSource(url);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releasePlayer(mp);
                }
            });
            // Set only after the setup calls succeed, so a failed setDataSource leaves playingUrl
            // null.
            playingUrl = url;
        } catch (IOException e) {
            // An IOException from the setup drops the new player, so the next tap starts again
            // from no player.
            player.release();
            player = null;
        }
    }

    private void releasePlayer(MediaPlayer mp) {
        mp.release();
        // The field is cleared only when the finished player is the current one; a player that has
        // already been replaced is just released.
        if (mp == player) {
            player = null;
            playingUrl = null;
        }
    }
}
