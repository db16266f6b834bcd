package com.lansator.course.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A player on the line-up pitch: the shirt number on the icon of the player's position.
 */
public class PlayerImageView extends AppCompatTextView {

    public PlayerImageView(Context context) {
        this(context, null);
    }

    public PlayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setTextAndImage(String text, int imageRes) {
        setText(text);
        setBackgroundResource(imageRes);
    }
}
