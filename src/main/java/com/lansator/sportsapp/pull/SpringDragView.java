package com.lansator.sportsapp.pull;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The header or footer of a SpringView: a line of text with a spinner that tells the user what
 * releasing will do and when the refresh or load is running.
 */
public class SpringDragView extends LinearLayout {

    private final TextView text;
    private final ProgressBar spinner;
    private final String pullText;
    private final String releaseText;
    private final String runningText;

    public SpringDragView(Context context, String pullText, String releaseText, String runningText) {
        super(context);
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.runningText = runningText;
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        spinner = new ProgressBar(context);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        addView(spinner, new LayoutParams(size, size));
        spinner.setVisibility(GONE);
        text = new TextView(context);
        text.setText(pullText);
        addView(text);
    }

    /**
     * During the pull: whether releasing now would start the action.
     */
    void onPull(boolean willStart) {
        text.setText(willStart ? releaseText : pullText);
    }

    void onStart() {
        spinner.setVisibility(View.VISIBLE);
        text.setText(runningText);
    }

    void onFinish() {
        spinner.setVisibility(View.GONE);
        text.setText(pullText);
    }
}
