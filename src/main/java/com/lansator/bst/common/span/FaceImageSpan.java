package com.lansator.bst.common.span;

import android.graphics.drawable.Drawable;

/**
 * An emoji face inside chat input, drawn centred on the line like the other text images.
 */
public class FaceImageSpan extends DrawableCenterSpan {

    public FaceImageSpan(Drawable drawable) {
        super(drawable);
    }
}
