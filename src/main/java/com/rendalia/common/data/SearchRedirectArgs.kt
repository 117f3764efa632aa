/*
 * Immutable search state, built from a RedirectData link_val by from() and then changed only
 * through calls that return copies. When searchMode is "ai", a local AI tab sits before the API
 * titles at indicator index 0, so indicator and content indexes differ by one, and selectedIndex
 * uses -1 for that tab. The select and switch calls keep qudao and selectedIndex consistent with
 * each other. toLinkVal writes the state back as a map, and the URL builders append the encoded
 * keyword.
 */
package com.rendalia.common.data

import com.rendalia.common.utils.getStringValue
import java.net.URLEncoder
import java.util.Locale

/**
 * 搜索页携带的透传参数。
 */
data class SearchRedirectArgs(
    val keyword: String = "",
    val keywordType: String = "",
    val qudao: String = "",
    val searchMode: String = "",
    val selectedIndex: Int = 0,
    val aiSearchUrl: String = "",
) {

    /** 是否存在 AI 搜索透传地址。 */
    val showAiSwitch: Boolean
        get() = aiSearchUrl.isNotEmpty()

    /** 当前是否处于 AI 模式（search_mode=ai）。 */
    val isAiMode: Boolean
        get() = searchMode == SEARCH_MODE_AI

    /** 当前是否选中 AI tab（selectedIndex 为 AI tab 索引）。 */
    val isAiTabSelected: Boolean
        get() = selectedIndex == AI_TAB_INDEX

    /** 指示器 tab 总数（含本地补入的 AI tab）。 */
    fun tabCount(titles: List<SearchTitleData>?): Int =
        (titles?.size ?: 0) + if (isAiMode) 1 else 0

    /** indicator tab index 转接口数据/内容指针 index。 */
    fun contentIndexFromIndicator(displayIndex: Int): Int =
        displayIndex - if (isAiMode) 1 else 0

    /** 接口数据 index 转 indicator tab index。 */
    fun indicatorIndex(contentIndex: Int): Int =
        contentIndex + if (isAiMode) 1 else 0

    /** 按 tab index 切换搜索态；index<0 表示本地 AI tab，index>=0 表示接口 tab。 */
    fun selectByIndex(titles: List<SearchTitleData>?, index: Int): SearchRedirectArgs {
        // Any negative index selects the AI tab and clears qudao; this includes the -1 that
        // contentIndexFromIndicator(0) gives in AI mode.
        if (index < 0) return copy(qudao = "", selectedIndex = AI_TAB_INDEX)
        // No titles, an index past the end, or a title with a null qudao all return the state
        // unchanged.
        if (titles.isNullOrEmpty()) return this
        return titles.getOrNull(index)?.qudao?.let {
            copy(qudao = it, selectedIndex = index)
        } ?: this
    }

    /** 按 qudao 同步 selectedIndex。显式 AI 模式且 qudao 为空时停留在 AI tab。 */
    fun selectByQudao(
        titles: List<SearchTitleData>?,
    ): SearchRedirectArgs {
        if (titles.isNullOrEmpty()) return this
        if (isAiMode && qudao.isEmpty()) return copy(selectedIndex = AI_TAB_INDEX)
        // An unmatched qudao falls back to the first title. For example, qudao "x" against titles
        // "1" and "2" gives index 0 and qudao "1".
        val index = titles.indexOfFirst { it.qudao == qudao }.let { if (it < 0) 0 else it }
        // The chosen title's qudao must be non-null here because of the !!.
        return copy(qudao = titles[index].qudao!!, selectedIndex = index)
    }

    /** AI 开关：开启切入 AI 模式，关闭时按 qudao 回到对应 tab，无 qudao 则回到第一个 tab。 */
    fun switchAiMode(titles: List<SearchTitleData>?): SearchRedirectArgs = if (isAiMode) {
        this.copy(searchMode = "").let { off ->
            if (qudao.isNotEmpty()) {
                off.selectByQudao(titles)
            } else {
                // selectedIndex is set to 0 first, so if selectByIndex returns its receiver
                // unchanged (no titles, or a null first qudao), the result still leaves the AI
                // index -1.
                off.copy(selectedIndex = 0).selectByIndex(titles, 0)
            }
        }
    } else {
        // Clearing qudao here means a later switch off lands on the first title rather than on the
        // old tab.
        copy(searchMode = SEARCH_MODE_AI, qudao = "", selectedIndex = AI_TAB_INDEX)
    }

    /** 透传上下文序列化结构。 */
    fun toLinkVal(isType: Boolean = false): MutableMap<String, Any> =
        mutableMapOf<String, Any>().apply {
            // The keys match what from() reads back, and keyword_type is written only when isType
            // is true.
            put("keyword", keyword)
            put("qudao", qudao)
            put("search_mode", searchMode)
            put("ai_search_url", aiSearchUrl)
            if (isType) put("keyword_type", keywordType)
        }

    /**
     * 普通搜索 tab 的 H5 地址。沿用原有基础地址，追加当前 UTF-8 编码后的关键词。
     */
    fun toKeywordWebUrl(baseUrl: String?): String =
        if (baseUrl.isNullOrEmpty()) "" else baseUrl.appendKeyword(keyword)

    /**
     * AI tab 的 H5 地址：优先透传 URL → 缓存兜底地址 → 默认 AI 地址。
     */
    fun toAiSearchUrl(fallback: String? = null): String =
        (aiSearchUrl.takeIf { it.isNotEmpty() }
            ?: fallback?.takeIf { it.isNotEmpty() }
            ?: AI_SEARCH_DEFAULT_URL).appendKeyword(keyword)

    /** AI 搜索标题数据：地址优先取透传地址，否则取缓存地址，其余字段本地固定赋值。 */
    fun aiSearchTitleData(cachedAiSearchUrlProvider: () -> String = { "" }): SearchTitleData =
        SearchTitleData(
            options = emptyList(),
            need_login = "0",
            sort_fieldlist = emptyList(),
            title = AI_TAB_TITLE,
            qudao = "0",
            web_url = aiSearchUrl.takeIf { it.isNotEmpty() } ?: cachedAiSearchUrlProvider(),
        )

    /** 将搜索关键词拼到 H5 地址 query。 */
    private fun String.appendKeyword(keyword: String): String {
        // For example, "a?" and "a?x&" add nothing, "a?x=1" adds "&", and "a" adds "?".
        val separator = when {
            endsWith("?") || endsWith("&") -> ""
            contains("?") -> "&"
            else -> "?"
        }
        // URLEncoder applies form encoding, so keyword "red shoe" appends keyword=red+shoe.
        return "${this}${separator}keyword=${URLEncoder.encode(keyword, "UTF-8")}"
    }

    /** 接口地址覆盖透传地址（仅非 null 时生效），返回新实例。 */
    fun applyAiSearchUrl(url: String?): SearchRedirectArgs =
        if (url != null) copy(aiSearchUrl = url) else this

    companion object {
        /** AI 标签索引（selectedIndex 取值 -1） */
        const val AI_TAB_INDEX = -1

        /** AI 标签名 */
        private const val AI_TAB_TITLE = "AI推荐"
        const val SEARCH_MODE_AI = "ai"
        const val AI_SEARCH_URL_MMKV_KEY = "ai_search_url"

        /** 透传数据没给 AI 地址时的兜底 */
        private const val AI_SEARCH_DEFAULT_URL =
            "https://h5.shop.example/nativeh5/#/searchAiAssistant"

        /**
         * search_mode is lowercased with Locale.ROOT so that "AI" also equals SEARCH_MODE_AI, and
         * selectedIndex keeps its default of 0.
         */
        fun from(data: RedirectData?): SearchRedirectArgs {
            val linkVal = data?.link_val
            return SearchRedirectArgs(
                keyword = linkVal.getStringValue("keyword"),
                keywordType = linkVal.getStringValue("keyword_type"),
                qudao = linkVal.getStringValue("qudao"),
                searchMode = linkVal.getStringValue("search_mode").lowercase(Locale.ROOT),
                aiSearchUrl = linkVal.getStringValue("ai_search_url"),
            )
        }
    }
}
