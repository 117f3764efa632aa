/*
 * Cell type 40009 row that extends HolderBean60004 with an audit status string.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import org.jetbrains.annotations.Nullable;

@CellType(40009)
public final class HolderBean40009 extends HolderBean60004 {

    /**
     * Starts as an empty string but can later be set to null through the setter.
     */
    @Nullable
    private String audit_status = "";

    @Nullable
    public final String getAudit_status() {
        return this.audit_status;
    }

    public final void setAudit_status(@Nullable String audit_status) {
        this.audit_status = audit_status;
    }
}
