/*
 * Cell type 1020 row with a status string, a product list and a redirect. It has no constructor
 * arguments or setters, so its fields stay null unless assigned from outside these methods.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;
import com.rendalia.common.data.RedirectData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@CellType(1020)
public class HolderBean1020 extends BaseHolderBean {
    @Nullable
    private String status;
    @Nullable
    private List<ProductBean> child_rows;
    /**
     * Separate from the redirect_data inherited from BaseHolderBean; getRedirectData reads this
     * field, not that one.
     */
    @Nullable
    private RedirectData redirectData;

    @Nullable
    public final List<ProductBean> getChild_rows() {
        return this.child_rows;
    }

    @Nullable
    public final RedirectData getRedirectData() {
        return this.redirectData;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

}
