package com.lansator.sportsapp.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Zoomable image view (the course widget over uk.co.senab's PhotoView).
 */
public class PhotoView extends com.lansator.course.widget.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
