// Stand-in for libpag (org.libpag, com.tencent.tav:libpag): its native library has no build for this JVM. How content is fit to a view.
package org.libpag;

public class PAGScaleMode {
    public static final int None = 0;
    public static final int Stretch = 1;
    public static final int LetterBox = 2;
    public static final int Zoom = 3;
}
