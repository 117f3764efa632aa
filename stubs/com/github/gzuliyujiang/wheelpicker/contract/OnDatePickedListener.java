// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served here): the picked value.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
