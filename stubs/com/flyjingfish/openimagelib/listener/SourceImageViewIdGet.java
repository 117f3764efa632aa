// Stand-in for OpenImage (com.flyjingfish.openimagelib, not served here): which view of a list item shows the picture.
package com.flyjingfish.openimagelib.listener;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;

public interface SourceImageViewIdGet<T extends OpenImageUrl> {
    int getImageViewId(T data, int position);
}
