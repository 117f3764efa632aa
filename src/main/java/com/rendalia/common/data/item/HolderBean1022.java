/*
 * Cell type 1022 row with an expiry time, a status and a list of FreePacket items, exposed through
 * getters only.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;
import com.rendalia.common.data.FreePacket;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@CellType(1022)
public class HolderBean1022 extends BaseHolderBean {
    /**
     * Primitive long, so an unset value reads as 0 rather than null.
     */
    private long expiry_time;
    @Nullable
    private String status;
    @Nullable
    private List<FreePacket> child_rows;


    @Nullable
    public final List<FreePacket> getChild_rows() {
        return child_rows;
    }

    public final long getExpiry_time() {
        return this.expiry_time;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

}
