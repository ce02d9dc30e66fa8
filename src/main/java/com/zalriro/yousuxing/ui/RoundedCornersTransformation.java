/*
 * Turns a bitmap into a same-sized ARGB_8888 copy with rounded corners by painting it through a
 * shader onto a canvas. The radius comes from device density at construction and is part of the
 * identity string.
 */
package com.zalriro.yousuxing.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundedCornersTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    private final float cornerRadius;

    public RoundedCornersTransformation(Context context) {
        this(context, 4);
    }

    /**
     * Radius in pixels is dp times the system display density, e.g. 4 dp at density 3.0 gives 12
     * px.
     */
    public RoundedCornersTransformation(Context context, int dp) {
        super(context);
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    private Bitmap roundCrop(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Output keeps the source size, and outWidth and outHeight are not used. If this call
        // returns null, a fresh bitmap is allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader starts at the origin of a same-sized canvas, so the rounded rect shows the
        // image as is, cut off at the corners.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    @Override
    public String getId() {
        // Rounding puts the radius into the id, e.g. 12 px yields the class name followed by 12.
        return getClass().getName() + Math.round(cornerRadius);
    }
}
