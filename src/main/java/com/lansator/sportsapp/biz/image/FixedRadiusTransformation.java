/*
 * Glide bitmap transformation that draws the source image into a same-sized ARGB_8888 bitmap with
 * corners rounded to a fixed radius given in dp.
 */
package com.lansator.sportsapp.biz.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class FixedRadiusTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation{
    private float radius = 0f;

    public FixedRadiusTransformation(Context context, int dp) {
        super(context);

        // Uses the system display density, not the passed context; for example, density 3.0 and 4
        // dp give a 12 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }

        // Reuses a pooled bitmap of the source size when one exists, or else allocates one;
        // outWidth and outHeight are not used.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The rounded radius is part of the cache id, so each radius gets its own cached result.
        return FixedRadiusTransformation.class.getName() + Math.round(radius);
    }
}
