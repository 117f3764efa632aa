/*
 * Glide transcoder that turns a bitmap resource into a BitmapDrawable resource tied to a Resources
 * instance, through LazyBitmapDrawableResource, so the drawable is created only when the result is
 * read.
 */
package transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.util.Preconditions;

public class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    public BitmapToDrawableTranscoder(@NonNull Context context) {
        this(context.getResources());
    }

    public BitmapToDrawableTranscoder(@NonNull Resources resources) {
        // A null Resources fails here, at construction, instead of at transcode time.
        this.resources = Preconditions.checkNotNull(resources);
    }

    /**
     * The pool argument is ignored; only the resources are kept.
     */
    @Deprecated
    public BitmapToDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
        this(resources);
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // The bitmap resource is wrapped, not copied, and resources supplies the density for the
        // drawable.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }

}
