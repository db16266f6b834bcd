/*
 * Builds a horizontal bar of three buttons in code and routes every click through one listener to
 * the matching listener method, ignoring the boolean that method returns. Clicks that arrive
 * before setBottomViewListener are dropped. Only the play button is kept in a field, and
 * getPlayButton hands it out.
 */
package com.evvevel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;

/**
 * The player's bottom bar: a left button, the play/pause button and a right button, each reported
 * to the listener.
 */
public class UBottomView extends LinearLayout {

    /** A handler returns true when it consumed the click. */
    public interface OnBottomButtonClickListener {
        boolean onLeftButtonClick(View view);

        boolean togglePlayPause(View view);

        boolean onRightButtonClick(View view);
    }

    private final ImageButton playButton;
    private OnBottomButtonClickListener listener;

    public UBottomView(Context context) {
        this(context, null);
    }

    public UBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageButton left = new ImageButton(context);
        left.setContentDescription("上一个");
        playButton = new ImageButton(context);
        playButton.setBackgroundResource(R.drawable.player_icon_bottomview_pause_button_normal);
        playButton.setContentDescription("播放/暂停");
        ImageButton right = new ImageButton(context);
        right.setContentDescription("下一个");
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (v == playButton) {
                    listener.togglePlayPause(v);
                } else if (v == getChildAt(0)) {
                    listener.onLeftButtonClick(v);
                } else {
                    listener.onRightButtonClick(v);
                }
            }
        };
        for (View button : new View[]{left, playButton, right}) {
            button.setOnClickListener(click);
            // Width 0 with weight 1 splits the bar's width into three equal parts.
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setBottomViewListener(OnBottomButtonClickListener listener) {
        this.listener = listener;
    }

    public ImageButton getPlayButton() {
        return playButton;
    }
}
