/*
 * Three sort states for a filter: none, ascending and descending. Kotlin EnumEntries are built
 * once from values() and cached for getEntries.
 */
package com.rendalia.nok.ui.me.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FilterStatus {
    None,
    Asc,
    Desc;

    private static final EnumEntries<FilterStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FilterStatus> getEntries() {
        return ENTRIES;
    }
}
