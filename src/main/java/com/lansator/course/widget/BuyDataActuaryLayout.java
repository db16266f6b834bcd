package com.lansator.course.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lansator.common.image.ImageLoader;

/**
 * The tappable "buy the data" banner over data the user has not bought; its picture comes from
 * the offer.
 */
public class BuyDataActuaryLayout extends FrameLayout {

    private final ImageView imageView;

    public BuyDataActuaryLayout(Context context) {
        this(context, null);
    }

    public BuyDataActuaryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setImageUrl(String url) {
        ImageLoader.load(url, imageView);
    }
}
