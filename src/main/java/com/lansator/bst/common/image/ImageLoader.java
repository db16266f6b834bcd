package com.lansator.bst.common.image;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Makes an image inside a text clickable: a tap reports the image's url to the listener.
 */
public class ImageLoader extends ClickableSpan {

    public interface OnImageClickListener {
        void onImageClick(String url, View view);
    }

    private final String url;
    private final OnImageClickListener listener;

    public ImageLoader(String url, OnImageClickListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onImageClick(url, widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // An image keeps its look: no link colour, no underline.
    }
}
