package com.lansator.bst.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The text view of the split-text test screen; the screen itself breaks the text into lines and
 * appends its "查看更多" link.
 */
public class MoreSplitTextView extends AppCompatTextView {

    public MoreSplitTextView(Context context) {
        super(context);
    }

    public MoreSplitTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
