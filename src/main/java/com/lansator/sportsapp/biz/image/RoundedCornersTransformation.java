/*
 * Glide transformation that rounds the corners of a bitmap, with a radius given in dp that
 * defaults to 4.
 */
package com.lansator.sportsapp.biz.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 圆角图片的转化处理
 *
 */
public class RoundedCornersTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    //指定圆角的角度
    private final float radius;

    /**
     * 指定圆角的角度，默认为4的圆角图片
     *
     */
    public RoundedCornersTransformation( Context context) {
        this(context,4);
    }

    /**
     * 可自行指定圆角的角度
     *
     */
    public RoundedCornersTransformation( Context context, int dp) {
        super(context);
        // Uses the system display density; for example, density 2.0 and 4 dp give an 8 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    @Override
    public String getId() {
        // Putting the rounded radius in the id lets Glide cache results per radius; for example, 8
        // px gives the class name followed by 8.
        return RoundedCornersTransformation.class.getName() + Math.round(radius);
    }

    private Bitmap roundCorners( com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Takes a pooled bitmap of the source size or allocates one; the requested output size is
        // not used, so the result matches the source.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source only inside the rounded rectangle that spans the whole
        // bitmap, and anti-aliasing smooths its curved edges.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
}
