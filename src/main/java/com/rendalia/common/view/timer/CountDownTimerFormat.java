/*
 * Declares three constants, HMS, DHMS and AUTO, and builds one Kotlin EnumEntries list from
 * values() that getEntries always returns.
 */
package com.rendalia.common.view.timer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CountDownTimerFormat {
    HMS,
    DHMS,
    AUTO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CountDownTimerFormat> getEntries() {
        return $ENTRIES;
    }
}
