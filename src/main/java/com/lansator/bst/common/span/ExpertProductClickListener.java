package com.lansator.bst.common.span;

import android.graphics.drawable.Drawable;

/**
 * The image that marks an expert product inside an analysis text; the text's own click handling
 * makes it tappable.
 */
public class ExpertProductClickListener extends DrawableCenterSpan {

    public ExpertProductClickListener(Drawable drawable) {
        super(drawable);
    }
}
