// Stand-in for libpag (org.libpag, com.tencent.tav:libpag): its native library has no build for this JVM. A text layer's content.
package org.libpag;

public class PAGText {
    public String text = "";
    public String fontFamily = "";
    public float fontSize = 24;
    public int fillColor;
    public boolean applyFill = true;
}
