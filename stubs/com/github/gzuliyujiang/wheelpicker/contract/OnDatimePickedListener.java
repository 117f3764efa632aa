// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served here): the picked value.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
