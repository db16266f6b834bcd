package com.evvevel.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.ucloud.player.widget.v2.UVideoView;

/**
 * The recorded-media player of the play screen: the UCloud video view with a plain pause.
 */
public class VideoPlayer extends UVideoView {

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pause() {
        pause(true);
    }
}
