/*
 * Times how long the home product feed is browsed per tab, using the Sensors Data timer API. A
 * session runs only while a tab is set, the app is in the foreground and the feed is exposed.
 * switchTab, resume, pause and updateVisibility change those conditions and then try to start or
 * end a session. Ending a session reports its tab, session id and last recorded list position.
 */
package app.tracking2

import app.clipboard2.DateUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.rendalia.common.data.item.HomeSubTabInfo
import org.json.JSONObject

/**
 * 页面浏览时长统计器
 * - 首页商品流：可见性（露出判定）+ APP 前后台共同控制
 * - 当前在首页：确定 Tab（更新条件）
 * - 以上任一条件变化（APP 切换、露出状态变化、Tab 切换）触发埋点
 */
object PageBrowseTimer {
    /** APP 是否处于前台 */
    var isForeground = false
    private set

    /** 当前首页 Tab 类型 */
    var currentTab: HomeSubTabInfo? = null
        private set

    /** 是否处于露出状态 */
    var isExposed = false
        private set

    var currentSession: Session? = null

    /**
     * 各 Tab 的列表位置（上报为 list_position）
     */
    private val listPositions: MutableMap<String, String> = mutableMapOf()

    /** 露出判定：(滚动位置 + 可见高度) 占 Item 总高度的比例 ≤ 此值时视为露出 */
    private const val VISIBLE_RATIO = 1f / 3f

    // ---------- 会话起始时间统计 ----------
    /** 会话起始时间戳（秒），距起始超过 30 分钟后重置 */
    private var sessionStartTime: Long = 0L

    private const val IDLE_TIMEOUT_SECONDS = 30L * 60L  // 30 分钟

    /**
     * 获取会话起始时间戳，若距起始已超过 30 分钟则重置为当前时间。
     */
    fun refreshSessionStart(): Long {
        var nowSecond = DateUtils2.getServerTime() / 1000L
        // For example, if the session started at 1000 s, a call at 2799 s still returns 1000, but
        // at 2800 s the id becomes 2800. The time counts from the session start, not from the last
        // call.
        if (sessionStartTime == 0L || nowSecond - sessionStartTime >= IDLE_TIMEOUT_SECONDS) {
            sessionStartTime = nowSecond
        }
        return sessionStartTime
    }
    /**
     * Tab 切换
     */
    fun switchTab(newTab: HomeSubTabInfo?) {
        // For the same tab, only the reference is refreshed and a start is attempted, so a running
        // session keeps timing.
        if (isSameTab(currentTab, newTab)) {
            currentTab = newTab
            startBrowseSession()
            return
        }
        // The old session must end first, because startBrowseSession does nothing while
        // currentSession is set, and both tabs share the CommonPageBrowse timer name.
        endBrowseSession()
        currentTab = newTab
        startBrowseSession()
    }

    private fun isSameTab(a: HomeSubTabInfo?, b: HomeSubTabInfo?): Boolean {
        if (a == null || b == null) return a == b
        return a.id == b.id && a.name == b.name && a.qudao == b.qudao
    }

    /**
     * APP 进入前台
     */
    fun resume() {
        isForeground = true
        startBrowseSession()
    }
    /**
     * APP 进入后台
     */
    fun pause() {
        isForeground = false
        endBrowseSession()
    }

    /**
     * 主动更新可见性状态
     */
    fun updateVisibility(scrollPositionInItem: Int, visibleHeight: Int, itemHeight: Int) {
        // For example, scroll 0, visible 250 and item 900 give about 0.28, which counts as
        // exposed, while scroll 200 gives 450/900 = 0.5, which does not. Zero or negative heights
        // count as hidden.
        val isVisible = if (visibleHeight <= 0 || itemHeight <= 0) {
            false
        } else {
            (scrollPositionInItem + visibleHeight).toFloat() / itemHeight.toFloat() <= VISIBLE_RATIO
        }
        // Only a change of state starts or ends a session, so repeated scroll callbacks report
        // nothing extra.
        if (isExposed == isVisible) return
        isExposed = isVisible
        if (isExposed) {
            startBrowseSession()
        } else {
            endBrowseSession()
        }
    }

    /**
     * 记录 Tab 的列表位置（上报为 list_position）
     */
    fun recordListPosition(tabName: String, positionInItem: Int) {
        listPositions[tabName] = positionInItem.toString()
    }
    fun reset() {
        // The session is ended before clearing, while listPositions still holds its position.
        endBrowseSession()
        currentTab = null
        isForeground = false
        isExposed = false
        sessionStartTime = 0L
        listPositions.clear()
    }

    /**
     * 条件满足且尚无会话时开始计时
     */
    private fun startBrowseSession() {
        val tab = currentTab
        if (tab == null || !isForeground || !isExposed) {
            return
        }
        if (currentSession != null) return
        currentSession = Session(tab.name, refreshSessionStart())
        SensorsDataAPI.sharedInstance().trackTimerStart("CommonPageBrowse")

    }

    /**
     * 结束当前会话并上报浏览时长
     */
    private fun endBrowseSession() {
        // currentSession is cleared before reporting, so ending twice reports only once.
        val session = currentSession?:return
        currentSession = null
        val sa = SensorsDataAPI.sharedInstance()

        val args = JSONObject()
        args.put("biz", "首页商品流")
        args.put("tab_1", session.tabName)
        args.put("session_id", session.sessionId.toString())
        // A tab with no recorded position reports "1".
        args.put("list_position", listPositions[session.tabName] ?: "1")

        sa.trackTimerEnd("CommonPageBrowse", args)
    }

    /**
     * 浏览会话
     * @param tabName tab名称
     * @param sessionId 会话 ID（会话起始时间戳）
     */
    data class Session(
        val tabName: String,
        val sessionId: Long
    )
}
