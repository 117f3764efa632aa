/*
 * Four load-more states, NONE through End; getEntries returns the entry list built once when the
 * class loads.
 */
package com.rendalia.common.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoadMoreStatus {
    NONE,
    Loading,
    Fail,
    End;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoadMoreStatus> getEntries() {
        return ENTRIES;
    }
}
