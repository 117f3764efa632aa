/*
 * Mutable bean that holds a title and two category ids, each read and written through its own
 * getter and setter.
 */
package com.rendalia.common.data.classroom;

import org.jetbrains.annotations.Nullable;

public final class ClassRoomOtherTitleBean {

    @Nullable
    private String second_category_id;
    @Nullable
    private String sucai_category_id;
    @Nullable
    private String title;

    /**
     * Leaves every field null, so each getter returns null until the matching setter runs.
     */
    public ClassRoomOtherTitleBean() {
    }

    @Nullable
    public final String getSecond_category_id() {
        return second_category_id;
    }

    @Nullable
    public final String getSucai_category_id() {
        return sucai_category_id;
    }


    @Nullable
    public final String getTitle() {
        return title;
    }

    /**
     * The setters overwrite without any check; null is accepted and stored as is.
     */
    public final void setSecond_category_id(@Nullable String second_category_id) {
        this.second_category_id = second_category_id;
    }

    public final void setSucai_category_id(@Nullable String sucai_category_id) {
        this.sucai_category_id = sucai_category_id;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

}
