package com.lansator.sportsapp.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A rank badge: the rank number in the rank's colour, centred over the rank's badge picture
 * (gold, silver, ... from the caller). A rank of 0 or less shows "-".
 */
public class BallRankImageView extends AppCompatTextView {

    private final ColorStateList defaultTextColors;

    public BallRankImageView(Context context) {
        this(context, null);
    }

    public BallRankImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultTextColors = getTextColors();
        setGravity(Gravity.CENTER);
    }

    /**
     * @param colorRes    colour resource of the number
     * @param rank        the rank
     * @param drawableRes badge picture behind the number (0 for none)
     */
    public void setRank(int colorRes, int rank, int drawableRes) {
        if (colorRes != 0) {
            setTextColor(ContextCompat.getColor(getContext(), colorRes));
        } else {
            setTextColor(defaultTextColors);
        }
        setBackgroundResource(drawableRes);
        setText(rank > 0 ? String.valueOf(rank) : "-");
    }
}
