package com.lansator.bst.common.image;

import android.content.Context;
import android.widget.TextView;

/**
 * The image getter of HTML texts: images fill the text view's width.
 */
public class HtmlImageGetter extends GlideSizeImageGetter {

    public interface OnImageClickListener extends ImageLoader.OnImageClickListener {
    }

    public HtmlImageGetter(Context context, TextView textView) {
        super(context, textView, Math.max(0, textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight()), 0, 0);
    }
}
