package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Stand-in for UMeng U-Share's UMImage (the share SDK is not served): a shared image, from a URL,
 * a file, a bitmap or a drawable resource, with the format it would be compressed to.
 */
public class UMImage extends BaseMediaObject {

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, File file) {
        super(file == null ? null : file.getAbsolutePath());
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int drawableRes) {
    }
}
