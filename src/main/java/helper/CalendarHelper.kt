/*
 * Writes events into the first visible calendar, each with a five-minute alert reminder. It
 * records the new event ids in MMKV so that deleteEvents removes only those. The stored id set
 * grows across insertEvents calls and is cleared only by deleteEvents.
 */
package helper

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import com.rendalia.common.utils.CalendarEvent
import com.tencent.mmkv.MMKV
import java.util.TimeZone

/**
 * 把网页下发的活动写入系统日历（带提前提醒），并记下写入的事件 id，deleteEvents 时只删这些。
 * 需要日历读写权限。
 */
object CalendarHelper {
    private const val KEY_EVENT_IDS = "calendar_event_ids"

    @JvmStatic
    fun insertEvents(context: Context, events: List<CalendarEvent>) {
        // With no visible calendar nothing is written, and the stored ids stay as they were.
        val calendarId = findCalendarId(context) ?: return
        val resolver = context.contentResolver
        // Starts from the ids already stored, so events from earlier calls stay deletable.
        val ids = savedIds().toMutableSet()
        events.forEach { event ->
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, event.title ?: "")
                put(CalendarContract.Events.DESCRIPTION, event.description ?: "")
                put(CalendarContract.Events.DTSTART, event.start)
                // An end that is not after the start is set to the start; for example, start 1000
                // and end 500 store DTEND 1000.
                put(CalendarContract.Events.DTEND, if (event.end > event.start) event.end else event.start)
                put(CalendarContract.Events.ALL_DAY, event.allDay)
                put(CalendarContract.Events.HAS_ALARM, 1)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            // A failed insert skips that event and its reminder; the remaining events are still
            // written.
            val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return@forEach
            val eventId = ContentUris.parseId(uri)
            ids.add(eventId.toString())
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.MINUTES, 5)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            })
        }
        // Written once after the loop, holding the old and new ids together.
        MMKV.defaultMMKV().encode(KEY_EVENT_IDS, ids)
    }

    @JvmStatic
    fun deleteEvents(context: Context) {
        val resolver = context.contentResolver
        // Ids that do not parse as Long are skipped, and the key is removed afterwards anyway, so
        // those ids are dropped.
        savedIds().forEach { id ->
            id.toLongOrNull()?.let {
                resolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, it), null, null)
            }
        }
        MMKV.defaultMMKV().removeValueForKey(KEY_EVENT_IDS)
    }

    private fun savedIds(): Set<String> =
        MMKV.defaultMMKV().decodeStringSet(KEY_EVENT_IDS, emptySet()) ?: emptySet()

    /** 第一个可见的本地日历 */
    private fun findCalendarId(context: Context): Long? {
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.VISIBLE} = ?",
            arrayOf("1"),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        // Null when the query gives no cursor or no visible calendar row.
        return null
    }
}
