/*
 * Six constants from NONE to UPDATE; getEntries exposes them as Kotlin EnumEntries, in declaration
 * order, built once when the class loads.
 */
package com.rendalia.nok.ui.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 设置项最右侧布局样式枚举
 */
public enum SettingItemEndMode {
    NONE,
    ARROW,
    NEW_ARROW,
    SWITCH,
    TEXT,
    UPDATE
    ;

    @NotNull
    public static EnumEntries<SettingItemEndMode> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
