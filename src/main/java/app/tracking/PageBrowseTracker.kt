/*
 * Times the "CommonPageBrowse" event through the SensorsData timer and keeps one JSON property
 * object per tab_1 key. startTabBrowse opens the timer and selects or creates that tab's object.
 * setTabParams writes tab_2 and list_position into it. endTabBrowse closes the timer with those
 * properties. All state lives in this singleton, so each start must be followed by an end.
 */
package app.tracking

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

// Times "CommonPageBrowse" per top-level tab and keeps the event properties of each tab
object PageBrowseTracker {
    /**
     * While true, further startTabBrowse calls are ignored, so the first tab stays current.
     */
    private var tracking = false
    private var currentEvent: JSONObject? = null
    private val tabEvents = mutableMapOf<String, JSONObject>()
    private var currentTab: String? = ""

    fun startTabBrowse(tab1: String) {
        if (!tracking) {
            tracking = true
            currentTab = tab1
            // Reusing the stored object carries earlier tab_2 and list_position values into later
            // browses of the same tab.
            currentEvent = tabEvents[tab1]
            if (currentEvent == null) {
                currentEvent = JSONObject()
                currentEvent?.put("biz", "\u7ebf\u62a5")
                currentEvent?.put("tab_1", tab1)
                tabEvents[tab1] = currentEvent!!
            }
            SensorsDataAPI.sharedInstance().trackTimerStart("CommonPageBrowse")
        }
    }

    fun setTabParams(tab1: String, subTab: String?=null, page: String) {
        var event: JSONObject?
        if (currentTab == tab1) {
            event = currentEvent
        } else {
            event = tabEvents[tab1]
            if (event == null) {
                event = JSONObject()
                event.put("biz", "\u7ebf\u62a5")
                event.put("tab_1", tab1)
                tabEvents[tab1] = event
            }
        }
        event?.put("tab_1", tab1)
        // With Android's org.json, putting a null subTab removes any earlier tab_2.
        event?.put("tab_2", subTab)
        event?.put("list_position", page)
    }

    fun endTabBrowse(tab1: String) {
        if (tracking) {
            // If currentTab is empty, no end event is sent, but tracking is still cleared.
            if (!currentTab.isNullOrEmpty()) {
                val event = if (currentTab == tab1) {
                    currentEvent
                } else {
                    if (tabEvents.containsKey(tab1)) {
                        tabEvents[tab1]
                    } else {
                        // Not stored: only used for this one end event
                        val event = JSONObject()
                        event.put("biz", "\u7ebf\u62a5")
                        event.put("tab_1", tab1)
                        event
                    }
                }
                SensorsDataAPI.sharedInstance().trackTimerEnd("CommonPageBrowse", event)
            }
            tracking = false
        }
    }
}
