/*
 * A Glide bitmap transformation that centre-crops the image to the requested size and then paints
 * it through a rounded-rectangle path whose corners are picked with setNeedCorner. The radius and
 * the four corner flags form one key string. That key drives equals, hashCode and the disk-cache
 * key, so Glide keeps a separate cached result for each radius and corner combination. Changing
 * the flags on an instance changes the key that the same object reports.
 */
package com.soltetro.juhe.Library.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the picture to the target size, then rounds the corners it is told
 * (setNeedCorner) with the given radius in pixels.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.soltetro.juhe.Library.Utils.RoundedCornersTransform";
    private final float radius;
    /**
     * All four corners are rounded until setNeedCorner says otherwise.
     */
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The output is a pool bitmap with the cropped size in ARGB_8888, so the area outside the
        // path can stay transparent instead of showing a background.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader samples the cropped source at the same coordinates the path covers, so
        // drawing the path copies exactly the pixels inside the rounded outline.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // An unselected corner gets radius 0 and stays square.
        float leftTopRadius = leftTop ? radius : 0, rightTopRadius = rightTop ? radius : 0, rightBottomRadius = rightBottom ? radius : 0, leftBottomRadius = leftBottom ? radius : 0;
        Path path = new Path();
        // addRoundRect takes an x and y radius per corner, clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left, which is the order of the variables above.
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    private String key() {
        // For example, radius 10 with setNeedCorner(true, true, false, false) gives the ID
        // followed by "10.0truetruefalsefalse".
        return ID + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Feeds the UTF-8 bytes of the same key used by equals, so cache entries match exactly
        // when the transformations compare equal.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
