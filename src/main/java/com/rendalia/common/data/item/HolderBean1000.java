/*
 * Row model for cell type 1000: a list of ItemHB1000 children and a background image string, both
 * set once in the constructor.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@CellType(1000)
public final class HolderBean1000 extends BaseHolderBean {
    @Nullable
    private final List<ItemHB1000> child_rows;
    @Nullable
    private final String background_image;

    /**
     * Keeps the passed list reference itself, so later changes to that list show through
     * getChild_rows; nulls are stored as given.
     */
    public HolderBean1000(@Nullable List<ItemHB1000> child_rows, @Nullable String background_image) {
        this.child_rows = child_rows;
        this.background_image = background_image;
    }

    @Nullable
    public final String getBackground_image() {
        return this.background_image;
    }

    @Nullable
    public final List<ItemHB1000> getChild_rows() {
        return this.child_rows;
    }
}
