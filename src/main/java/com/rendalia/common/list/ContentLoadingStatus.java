/*
 * Four states for a content area; getEntries returns the entry list built once from values() when
 * the class loads.
 */
package com.rendalia.common.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContentLoadingStatus {
    Loading,
    Fail,
    Empty,
    Content;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ContentLoadingStatus> getEntries() {
        return ENTRIES;
    }
}
