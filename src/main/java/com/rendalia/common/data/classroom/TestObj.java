/*
 * Mutable holder for a nullable string named adb and a nullable list of strings. Both stay null
 * until set, the setters store the given reference, and the getters return that same reference.
 */
package com.rendalia.common.data.classroom;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TestObj {
    @Nullable
    private String adb;

    @Nullable
    private List<String> list;

    public TestObj() {
    }

    @Nullable
    public final String getAdb() {
        return adb;
    }

    public final void setAdb(@Nullable String adb) {
        this.adb = adb;
    }

    @Nullable
    public final List<String> getList() {
        return list;
    }

    public final void setList(@Nullable List<String> list) {
        this.list = list;
    }
}
