/*
 * Turns a drawable resource into bytes by dispatching on its runtime type. A BitmapDrawable's
 * bitmap goes to the bitmap transcoder, a GifDrawable goes to the gif transcoder, and anything
 * else yields null. Both delegates are supplied at construction, so they decide the actual byte
 * format.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is rewrapped in a new BitmapResource tied to bitmapPool, so the delegate
            // recycles that wrapper, not the original drawable resource.
            return bitmapTranscoder.transcode(BitmapResource.obtain(
                    ((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(toGifResource(toTranscode), options);
        }
        // Other drawable types produce null, leaving the caller without bytes.
        return null;
    }

    /**
     * Only a cast view over the same resource object; the cast is unchecked, so callers must first
     * have seen a GifDrawable from get(), as transcode does.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static Resource<GifDrawable> toGifResource(@NonNull Resource<Drawable> toTranscode) {
        // We know this is definitely a GifDrawable, this method can be called safely.
        return (Resource<GifDrawable>) (Resource<?>) toTranscode;
    }

}
