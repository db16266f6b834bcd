package com.lansator.course.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Zoomable image view of the course image browser; zoom and taps are the photo view library's.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
