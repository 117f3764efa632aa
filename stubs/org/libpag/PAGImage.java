// Stand-in for libpag (org.libpag, com.tencent.tav:libpag): its native library has no build for this JVM. A picture to put into a PAG file.
package org.libpag;

import android.graphics.Bitmap;

public class PAGImage {
    private final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new PAGImage(bitmap);
    }

    public int width() {
        return bitmap.getWidth();
    }

    public int height() {
        return bitmap.getHeight();
    }
}
