/*
 * Gson-mapped calendar event whose fields take their JSON keys from @SerializedName, with @Keep
 * stopping code shrinking from removing or renaming it. Gson can build it through the no-argument
 * constructor. The four-argument constructor sets title, description, start and end, and leaves id
 * and allDay at 0.
 */
package com.rendalia.common.utils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

@Keep
public final class CalendarEvent {
    /**
     * Kept as an int, so the JSON value under calendar_all_day must be numeric rather than true or
     * false.
     */
    @SerializedName("calendar_all_day")
    private int allDay;
    @SerializedName("calendar_identifier")
    private long id;
    @SerializedName("calendar_title")
    @Nullable
    private String title;
    @SerializedName("calendar_notes")
    @Nullable
    private String description;
    @SerializedName("calendar_start_time")
    private long start;
    @SerializedName("calendar_end_time")
    private long end;

    public CalendarEvent() {
    }

    public final int getAllDay() {
        return this.allDay;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    public final long getEnd() {
        return this.end;
    }

    public final long getId() {
        return this.id;
    }

    public final long getStart() {
        return this.start;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setAllDay(int allDay) {
        this.allDay = allDay;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setEnd(long end) {
        this.end = end;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setStart(long start) {
        this.start = start;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    /**
     * Title and description may be null, and nothing checks that end comes after start.
     */
    public CalendarEvent(@Nullable String title, @Nullable String description, long start, long end) {
        this.title = title;
        this.description = description;
        this.start = start;
        this.end = end;
    }
}
