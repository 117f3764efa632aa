/*
 * Keeps keyword search histories in MMKV, one ordered string set per search type, stored in a
 * store named by the current user's id. Every read goes through getHistorySet, which needs a
 * logged-in user with a non-empty id. On first read it moves a history still held in the default
 * store into the user's store. addHistory re-appends a keyword at the end and trims the oldest
 * entries to the type's cap, getHistory returns the newest entries up to that cap, and
 * clearHistory removes the key from both stores.
 */
package com.rendalia.nok.util

import app.appconfig.UserSession
import com.tencent.mmkv.MMKV

object SearchHistoryManager {
    const val SEARCH_HISTORY_KEY = "search_history"
    const val DEFAULT_MAX_SIZE = 15
    const val AI_SEARCH_HISTORY_KEY = "ai_search_history"
    const val BAOLIAO_SEARCH_HISTORY_KEY = "baoliao_search_history"
    const val SHARE_SEARCH_HISTORY_KEY = "share_search_history"
    const val PRODUCTS_SHARE_SEARCH_HISTORY_KEY = "products_share_search_history"

    /**
     * Every named key is capped at 15; any other type string falls back to 3, e.g.
     * getMaxSize("foo") returns 3.
     */
    fun getMaxSize(searchType: String): Int {
        return when (searchType) {
            SEARCH_HISTORY_KEY, SHARE_SEARCH_HISTORY_KEY, AI_SEARCH_HISTORY_KEY, PRODUCTS_SHARE_SEARCH_HISTORY_KEY,
            BAOLIAO_SEARCH_HISTORY_KEY -> DEFAULT_MAX_SIZE

            else -> 3
        }
    }

    // 从 MMKV 获取历史记录集合
    fun getHistorySet(searchType: String): MutableSet<String>? =
        if (UserSession.isLoggedIn().not()) {
            // No logged-in user, or a user without an id, has no history, so callers get null
            // rather than an empty set.
            null
        } else if (UserSession.currentUser?.id.isNullOrEmpty()) {
            null
        } else {
            val defaultMMKV = MMKV.defaultMMKV()
            val customMMKV = MMKV.mmkvWithID(UserSession.currentUser?.id)
            // 如果私有空间中有key，则直接返回
            if (customMMKV.containsKey(searchType)) {
                // The empty LinkedHashSet is the fallback value, and its iteration order is what
                // getHistory and addHistory treat as oldest-first.
                customMMKV.decodeStringSet(searchType, LinkedHashSet<String>(), LinkedHashSet::class.java)
            } else if (defaultMMKV.containsKey(searchType)) {
                // 如果默认空间中有key，则将其迁移到私有空间，然后返回结果集
                val set = defaultMMKV.decodeStringSet(searchType, LinkedHashSet<String>(), LinkedHashSet::class.java)
                customMMKV.putStringSet(searchType, set)
                // Removing the key from the default store after copying means the migration runs
                // once; later reads find the key in the user's store first.
                defaultMMKV.remove(searchType).commit()
                set
            } else {
                // 私有空间和共享空间都没有找到，则返回空
                null
            }
        }

    // 获取历史记录
    fun getHistory(searchType: String): List<String>? {
        try {
            val historySet = getHistorySet(searchType)
            val maxSize = getMaxSize(searchType)
            // A missing history and an empty one both map to null.
            if (historySet.isNullOrEmpty()) {
                return null
            }
            val historyList = historySet.toList()
            // E.g. 20 stored entries with a cap of 15 return the last 15.
            return if (historyList.size > maxSize) {
                historyList.subList(historyList.size - maxSize, historyList.size)
            } else {
                historyList
            }
        } catch (e: Exception) {
            // Any failure while reading is swallowed and reported as no history.
            return null
        }
    }

    // 添加一个新的历史记录
    fun addHistory(searchType: String, keyword: String?) {
        // Null or empty keywords are ignored, and so are anonymous users on the next two lines,
        // all without any error.
        if (keyword.isNullOrEmpty()) return
        try {
            if (UserSession.isLoggedIn().not()) return
            if (UserSession.currentUser?.id.isNullOrEmpty()) return
            val maxSize = getMaxSize(searchType)
            // A fresh set starts the history when getHistorySet finds nothing or the user has no
            // stored key.
            val historySet = getHistorySet(searchType) ?: mutableSetOf()
            // Remove existing keyword to avoid duplicates and re-add it at the end
            historySet.remove(keyword)
            historySet.add(keyword)

            // Removing the first entries, the oldest in insertion order, until the size
            // is at maxSize.
            while (historySet.size > maxSize) {
                val iterator = historySet.iterator()
                iterator.next() // 获取第一个元素
                iterator.remove() // 从集合中删除第一个元素
            }
            // The result is always written to the user's store, even when the history was just
            // migrated out of the default store.
            val mmkv = MMKV.mmkvWithID(UserSession.currentUser?.id)
            // Save the updated history back to MMKV
            mmkv.putStringSet(searchType, historySet).commit()
        } catch (e: Exception) {
        }
    }

    // 清空历史记录
    fun clearHistory(searchType: String) {
        // Clearing both stores covers a history not yet migrated; without a current user id only
        // the default store is cleared.
        MMKV.defaultMMKV().remove(searchType).commit()
        UserSession.currentUser?.id?.let {
            MMKV.mmkvWithID(it).remove(searchType).commit()
        }
    }
}
