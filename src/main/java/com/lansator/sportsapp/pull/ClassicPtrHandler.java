package com.lansator.sportsapp.pull;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * The classic ultra-ptr header (arrow, "pull down to refresh" text and last update time).
 */
public class ClassicPtrHandler extends PtrClassicDefaultHeader {

    public ClassicPtrHandler(Context context) {
        super(context);
    }

    public ClassicPtrHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
