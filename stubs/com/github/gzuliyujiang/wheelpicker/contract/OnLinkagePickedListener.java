// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served here): the picked value.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {
    void onLinkagePicked(Object first, Object second, Object third);
}
