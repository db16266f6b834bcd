/*
 * Sizes and loads activity-card images so that a design drawn at a fixed pixel width fills the
 * screen width. applyBgItem derives the scale from the background item, lays out the background
 * and returns that scale. Callers then place every other image on the same grid with
 * applyLayoutWithMargins.
 */
package com.lansator.bst.biz.homepage.activity;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.bst.model.home.activity.NewYearActInfo;
import com.lansator.common.image.ImageLoader;
import com.lansator.util.DensityUtil;

public class ImageLayoutUtils {

    public static void applyLayout(ImageView imageView, String url, float scale, int width, int height) {
        applyLayoutWithMargins(imageView, url, scale, width, height, 0, 0);
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws. Each design value
     * is multiplied by scale and rounded half up by adding 0.5 before truncation, for example 97
     * at 1.44 gives 140. The image is then requested at exactly the computed pixel size.
     */
    public static void applyLayoutWithMargins(ImageView imageView, String url, float scale, int width, int height, int leftMargin, int topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) (width * scale + 0.5f);
        layoutParams.height = (int) (height * scale + 0.5f);
        layoutParams.leftMargin = (int) (leftMargin * scale + 0.5f);
        layoutParams.topMargin = (int) (topMargin * scale + 0.5f);
        imageView.setLayoutParams(layoutParams);
        ImageLoader.load(url, imageView, 0, layoutParams.width, layoutParams.height);
    }

    public static float applyBgItem(ImageView imageView, NewYearActInfo.BgItem bg) {
        // The target width is the full screen width, not the width of the parent view.
        float scale = computeScale(bg.getPxWidth(), DensityUtil.getScreenWidth(imageView.getContext()));
        applyLayout(imageView,
                bg.getBg(),
                scale,
                bg.getPxWidth(),
                bg.getPxHeight()
        );
        return scale;
    }

    // Ratio between the target width and the design width of the image
    public static float computeScale(int width, int expectWidth) {
        // The design width must be non-zero, because float division by zero gives Infinity instead
        // of throwing. Example: 1080 / 750 = 1.44.
        return (float) expectWidth / width;
    }
}
