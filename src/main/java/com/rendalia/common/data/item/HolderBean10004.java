/*
 * ProductBean for cell type 10004 that adds one tag text string.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import org.jetbrains.annotations.NotNull;

@CellType(10004)
public class HolderBean10004 extends ProductBean {

    @NotNull
    private final String tag_text;

    public HolderBean10004() {
        this.tag_text = "";
    }

    @NotNull
    public final String getTag_text() {
        return this.tag_text;
    }
}
