/*
 * Two click modes, SELECTED and MULTI_SELECTED; getEntries returns them as EnumEntries in
 * declaration order.
 */
package com.rendalia.nok.ui.search;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ClickMode {
    SELECTED,
    MULTI_SELECTED,
    ;

    @NotNull
    public static EnumEntries<ClickMode> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() during class initialisation, so every call returns the same list.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
