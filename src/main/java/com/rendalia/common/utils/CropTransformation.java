/*
 * Glide bitmap transformation that scales a source to cover a target size and crops the overflow,
 * aligned top, center or bottom. width, height and cropType together form the cache identity used
 * by updateDiskCacheKey, equals and hashCode. transform draws into a pooled bitmap of the target
 * size. A zero dimension falls back to the source's own size, and any exception returns the source
 * unchanged.
 */
package com.rendalia.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CropTransformation extends BitmapTransformation {
    public static final String ID = "com.rendalia.common.utils.CropTransformation.1";
    public static final int VERSION = 1;
    public int height;
    public int width;
    public CropType cropType = CropType.CENTER;
    
    public static enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }

    public CropTransformation(int width, int height) {
        this(width, height, CropType.CENTER);
    }

    /**
     * Ordinal 1 is CENTER and 2 is BOTTOM; TOP gives 0. For example, with height 200 and
     * scaledHeight 300, CENTER gives -50 and BOTTOM gives -100.
     */
    public final float verticalOffset(float scaledHeight) {
        int ordinal = this.cropType.ordinal();
        if (ordinal == 1) {
            return (this.height - scaledHeight) / 2.0f;
        }
        if (ordinal != 2) {
            return 0.0f;
        }
        return this.height - scaledHeight;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key string changes whenever any of the three fields changes, so different sizes or
        // alignments get separate disk cache entries.
        messageDigest.update((ID + this.width + this.height + this.cropType).getBytes(Key.CHARSET));
    }

    public void applyDensity(@NonNull Bitmap source, @NonNull Bitmap target) {
        target.setDensity(source.getDensity());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CropTransformation) {
            CropTransformation cropTransformation = (CropTransformation) obj;
            if (cropTransformation.width == this.width && cropTransformation.height == this.height && cropTransformation.cropType == this.cropType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal instances hash alike.
        return 880475544 + (this.width * 100000) + (this.height * 1000) + (this.cropType.ordinal() * 10);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap result;
        try {
            // A zero size is overwritten on this instance, so later keys and equality checks use
            // the first source's size.
            if (this.width == 0) {
                this.width = bitmap.getWidth();
            }
            if (this.height == 0) {
                this.height = bitmap.getHeight();
            }
            Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
            result = bitmapPool.get(this.width, this.height, config);
            result.setHasAlpha(true);
            // Taking the larger scale factor makes the image cover both dimensions. For example, a
            // 100x100 target from a 400x200 source gives max(0.25, 0.5)=0.5, so the image is
            // scaled to 200x100 with left=-50.
            float max = Math.max((float) this.width / bitmap.getWidth(), (float) this.height / bitmap.getHeight());
            float width = bitmap.getWidth() * max;
            float height = bitmap.getHeight() * max;
            float left = (this.width - width) / 2.0f;
            float verticalOffset = verticalOffset(height);
            RectF rectF = new RectF(left, verticalOffset, width + left, height + verticalOffset);
            applyDensity(bitmap, result);
            // A null source rect draws the whole bitmap into rectF, and parts outside the canvas
            // are clipped.
            new Canvas(result).drawBitmap(bitmap, null, rectF, null);
            return result;
        } catch (Exception unused) {
            return bitmap;
        }
    }

    @Override
    public String toString() {
        return "CropTransformation(width=" + this.width + ", height=" + this.height + ", cropType=" + this.cropType + ")";
    }

    public CropTransformation(int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }
}
