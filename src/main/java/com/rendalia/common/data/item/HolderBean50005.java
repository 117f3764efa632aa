/*
 * Cell type 50005 product bean that adds a compare string, a coupon-hide flag string, a list of
 * recommended content, and a local checked flag.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;
import com.rendalia.common.data.MaterialContent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@CellType(50005)
public final class HolderBean50005 extends ProductBean {
    @Nullable
    private String compare;
    @Nullable
    private String is_coupon_hide;
    /**
     * Marked transient, so Java serialization skips it and Gson ignores it by default; after
     * either round trip it reads false.
     */
    private transient boolean isChecked;
    @Nullable
    private List<MaterialContent> recommend_content;

    /**
     * Only compare and the coupon-hide flag get empty defaults; recommend_content stays null until
     * set.
     */
    public HolderBean50005() {
        this.compare = "";
        this.is_coupon_hide = "";
    }

    @Nullable
    public final String getCompare() {
        return this.compare;
    }

    @Nullable
    public final List<MaterialContent> getRecommend_content() {
        return this.recommend_content;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Nullable
    public final String is_coupon_hide() {
        return this.is_coupon_hide;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setCompare(@Nullable String compare) {
        this.compare = compare;
    }

    public final void setRecommend_content(@Nullable List<MaterialContent> recommend_content) {
        this.recommend_content = recommend_content;
    }

    public final void set_coupon_hide(@Nullable String is_coupon_hide) {
        this.is_coupon_hide = is_coupon_hide;
    }

}
