/*
 * Wraps a root view and looks up a child by id on every call. Each setter does nothing when the id
 * is missing or the view has the wrong type, and returns this, so calls chain as helper.setText(a,
 * x).setImage(b, url).
 */
package com.lansator.course.biz.indexScore.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.common.image.ImageLoader;

/**
 * Fills the views of a header or popup by id; the setters return the helper so they chain.
 */
public class HeadViewHelper {

    private final Context context;
    private final View root;

    public HeadViewHelper(Context context, View root) {
        this.context = context;
        this.root = root;
    }

    public View findViewById(int id) {
        // Returns null when the root holds no view with that id.
        return root.findViewById(id);
    }

    public HeadViewHelper setText(int id, CharSequence text) {
        View view = root.findViewById(id);
        // instanceof is false for null, so a missing id is skipped as well.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public HeadViewHelper setImage(int id, String url) {
        View view = root.findViewById(id);
        if (view instanceof ImageView) {
            // The image loads with the context given to the constructor.
            ImageLoader.load(context, url, (ImageView) view);
        }
        return this;
    }

    public HeadViewHelper setOnClickListener(int id, View.OnClickListener listener) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
