package com.lansator.sportsapp.pull;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bst-styled refresh header; it is the same header as {@link AbPtrHander}.
 */
public class BstRefreshHander extends AbPtrHander {

    public BstRefreshHander(Context context) {
        super(context);
    }

    public BstRefreshHander(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
