/*
 * Cell type 1002 row with a name, a background image and a list of ItemHB1002 children, all marked
 * non-null.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@CellType(1002)
public class HolderBean1002 extends BaseHolderBean {
    @NotNull
    private final String name;
    @NotNull
    private final String background_image;
    @NotNull
    private final List<ItemHB1002> child_rows;

    /**
     * Fills each field with an empty default: "" for the strings and Kotlin's read-only emptyList
     * for the children. A bean made by this constructor therefore starts with no nulls, and the
     * child list cannot be added to.
     */
    public HolderBean1002() {
        name = "";
        background_image = "";
        child_rows = CollectionsKt.emptyList();
    }

    @NotNull
    public final String getBackground_image() {
        return this.background_image;
    }

    @NotNull
    public final List<ItemHB1002> getChild_rows() {
        return this.child_rows;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

}
