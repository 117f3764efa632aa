/*
 * Kept intact by @Keep, this mutable bean holds an id, a text, a title and a selection flag for a
 * title entry. The two-argument constructor sets only the title and text, leaving id null and the
 * flag false; any field can be changed later through its setter.
 */
package com.rendalia.common.data.home;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ItemHomeSubsidyTitleBean {
    @Nullable
    private String id;
    @Nullable
    private String text;
    @Nullable
    private String title;
    /**
     * Defaults to false; only setSel changes it.
     */
    private boolean isSel;

    public ItemHomeSubsidyTitleBean() {
    }

    public ItemHomeSubsidyTitleBean(@Nullable String title, @Nullable String text) {
        this.title = title;
        this.text = text;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final boolean isSel() {
        return this.isSel;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setSel(boolean isSel) {
        this.isSel = isSel;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
