/*
 * Declares two constants, COLON and UNIT, and builds one Kotlin EnumEntries list from values()
 * once, which getEntries hands back on each call.
 */
package com.rendalia.common.view.timer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CountDownTimerSeparator {
    COLON,
    UNIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CountDownTimerSeparator> getEntries() {
        return $ENTRIES;
    }
}
