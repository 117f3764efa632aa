/*
 * Serializable filter configuration holding a list of filter categories and a list of key strings.
 * Neither field has a setter, and the constructor leaves both null, so the getters return null
 * until something writes the private fields directly.
 */
package com.rendalia.common.data.config;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class OrderFilterConfig implements Serializable {

    @Nullable
    private List<OrderFilterCategory> child_rows;

    @Nullable
    private List<String> need_saved_keys;

    public OrderFilterConfig() {
    }

    @Nullable
    public final List<OrderFilterCategory> getChild_rows() {
        return child_rows;
    }

    @Nullable
    public final List<String> getNeed_saved_keys() {
        return need_saved_keys;
    }
}
