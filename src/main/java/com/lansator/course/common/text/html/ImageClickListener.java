package com.lansator.course.common.text.html;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The tap on an image inside rich text, handed to the screen with the image's address.
 */
public class ImageClickListener extends ClickableSpan {

    public interface Listener {
        void onImageClick(String url, View view);
    }

    private final String url;
    private final Listener listener;

    public ImageClickListener(String url, Listener listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onImageClick(url, widget);
        }
    }
}
