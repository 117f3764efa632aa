package com.rendalia.common.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.b_2;

import org.jetbrains.annotations.NotNull;

public enum ContentLoadingStatus {
    Loading,
    Fail,
    Empty,
    Content;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = b_2.c(values());

    @NotNull
    public static EnumEntries<ContentLoadingStatus> getEntries() {
        return ENTRIES;
    }
}
