/*
 * Two constants, SELECT_MULTI and SELECT_SINGLE; getEntries hands back one EnumEntries list built
 * from values() when the class initialises.
 */
package com.rendalia.nok.ui.share.shareaction.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 选择模式
 */
public enum SelectMode {
    SELECT_MULTI,
    SELECT_SINGLE
    ;

    @NotNull
    public static EnumEntries<SelectMode> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
