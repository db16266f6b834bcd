package com.lansator.sportsapp.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Sizes for pictures: dp to px, and square grid cells that share the screen width.
 */
public final class ImageDisplayHelper {

    private ImageDisplayHelper() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * Makes the picture one cell of a grid of {@code columns} cells a row: the screen width less
     * {@code paddingDp} dp on each side and {@code gapDp} dp between cells, divided by the
     * columns; the height follows {@code ratioWidth}:{@code ratioHeight}.
     */
    public static void setViewSize(Context context, ImageView view, int ratioWidth, int ratioHeight,
                                   int paddingDp, int columns) {
        int screen = context.getResources().getDisplayMetrics().widthPixels;
        int cols = Math.max(1, columns);
        int free = screen - dpToPx(context, paddingDp) * 2 - dpToPx(context, paddingDp) * (cols - 1);
        int width = free / cols;
        int height = ratioWidth <= 0 ? width : width * ratioHeight / ratioWidth;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }
}
