// Stand-in for OpenImage (com.flyjingfish.openimagelib, not served here): on which pages an extra view shows.
package com.flyjingfish.openimagelib.enums;

public enum MoreViewShowType {
    IMAGE, VIDEO, BOTH
}
