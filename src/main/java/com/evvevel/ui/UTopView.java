/*
 * Builds the top bar in code: a back button, then a column with the title above the author that
 * takes the rest of the width. setData fills both texts from the model and puts the media id in
 * the view's tag.
 */
package com.evvevel.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.sportsapp.model.playerTopModel;

/**
 * The player's top bar: a back button, the media title and its author.
 */
public class UTopView extends LinearLayout {
    private final TextView titleView;
    private final TextView authorView;

    public UTopView(Context context) {
        this(context, null);
    }

    public UTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageButton back = new ImageButton(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setContentDescription("返回");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back works only when the view's context is an Activity; under any other context,
                // such as a wrapper, the click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
        addView(back);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        // The title stays on one line, while the author text may wrap.
        titleView.setSingleLine(true);
        authorView = new TextView(context);
        authorView.setTextColor(Color.LTGRAY);
        texts.addView(titleView);
        texts.addView(authorView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Shows the title and author of the media being played. */
    public void setData(playerTopModel model, String mediaId) {
        titleView.setText(model.getTitle());
        authorView.setText(model.getExpertName());
        // Each call replaces the tag, so it always holds the last media id set.
        setTag(mediaId);
    }
}
