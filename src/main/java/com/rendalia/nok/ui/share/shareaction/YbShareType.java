/*
 * Three constants, IMAGE, VIDEO and LINK; getEntries returns them as EnumEntries built once from
 * values() at class load.
 */
package com.rendalia.nok.ui.share.shareaction;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 分享内容的类型
 */
public enum YbShareType {
    IMAGE,
    VIDEO,
    LINK
    ;

    @NotNull
    public static EnumEntries<YbShareType> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
