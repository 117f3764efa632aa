// Stand-in for OpenImage (com.flyjingfish.openimagelib, not served here): the library resources the app names,
// defined in the app's res/.
package com.flyjingfish.openimagelib;

public final class R {
    public static final class drawable {
        public static final int ic_open_image_close = com.rendalia.nok.R.drawable.ic_open_image_close;
        public static final int ic_open_image_download = com.rendalia.nok.R.drawable.ic_open_image_download;
    }
}
