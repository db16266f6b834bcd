package com.lansator.bst.common.image;

/**
 * Taps on the images of an HTML text, as HtmlTextHelper reports them.
 */
public final class ImageClickHelper {

    private ImageClickHelper() {
    }

    public interface OnImageClickListener extends ImageLoader.OnImageClickListener {
    }
}
