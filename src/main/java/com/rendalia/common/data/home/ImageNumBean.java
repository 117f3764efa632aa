/*
 * Mutable pair of two ProductBean slots, p1 and p2, each null until set.
 */
package com.rendalia.common.data.home;

import com.rendalia.common.data.item.ProductBean;

import org.jetbrains.annotations.Nullable;

public final class ImageNumBean {
    @Nullable
    private ProductBean p1;
    @Nullable
    private ProductBean p2;

    @Nullable
    public final ProductBean getP1() {
        return this.p1;
    }

    @Nullable
    public final ProductBean getP2() {
        return this.p2;
    }

    /**
     * Each setter replaces only its own slot; setting one leaves the other as it was.
     */
    public final void setP1(@Nullable ProductBean p1) {
        this.p1 = p1;
    }

    public final void setP2(@Nullable ProductBean p2) {
        this.p2 = p2;
    }
}
