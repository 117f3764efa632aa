/*
 * Cell type 1009 row that groups a product list and a list of ItemHB1009 sub-rows under a name and
 * an icon. All four values are fixed at construction.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@CellType(1009)
public final class HolderBean1009 extends BaseHolderBean {
    @Nullable
    private final List<ProductBean> child_rows;
    @Nullable
    private final List<ItemHB1009> sub_rows;
    @Nullable
    private final String name;
    @Nullable
    private final String icon;

    /**
     * Accepts a list of any ProductBean subtype and casts it to List<ProductBean> so the field has
     * one plain type. The cast is unchecked and changes only the static type; the same list object
     * is stored.
     */
    public HolderBean1009(@Nullable List<? extends ProductBean> child_rows,
                          @Nullable List<ItemHB1009> sub_rows,
                          @Nullable String name, @Nullable String icon) {
        this.child_rows = (List<ProductBean>) child_rows;
        this.sub_rows = sub_rows;
        this.name = name;
        this.icon = icon;
    }

    @Nullable
    public final List<ProductBean> getChild_rows() {
        return this.child_rows;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final List<ItemHB1009> getSub_rows() {
        return this.sub_rows;
    }
}
