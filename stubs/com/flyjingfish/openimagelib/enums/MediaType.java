// Stand-in for OpenImage (com.flyjingfish.openimagelib, not served here): what a page shows.
package com.flyjingfish.openimagelib.enums;

public enum MediaType {
    NONE, IMAGE, VIDEO
}
