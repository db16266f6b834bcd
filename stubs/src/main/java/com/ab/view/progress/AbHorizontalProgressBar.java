// Stand-in for AndBase's com.ab.view.progress.AbHorizontalProgressBar (not served by any registry): the
// platform's horizontal ProgressBar (0-100), e.g. for a page's loading progress.
package com.ab.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AbHorizontalProgressBar extends ProgressBar {

    public AbHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public AbHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
    }
}
