/*
 * Single-method callback that receives the selected FilterBean, declared not null.
 */
package com.rendalia.nok.ui.me.dialog;

import org.jetbrains.annotations.NotNull;

public interface OnCompareResultFilterSelectListener {
    void onFilterSelected(@NotNull FilterBean filterBean);
}
