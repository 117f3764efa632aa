/*
 * Fetches navigation titles, then the list for the first title, and publishes both through
 * LiveData. loadSuperNavigation chains into loadDefaultNavigationList, so navigationTitles is only
 * posted once the second request has finished, whether it succeeds or fails. loadNavigationList
 * refreshes only homeTitles for a chosen type. Each failure posts null to the LiveData that
 * request was meant to fill.
 */
package com.rendalia.nok.ui.navigation.model

import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.HomeTitleData
import com.rendalia.common.data.NavigationListResult
import com.rendalia.common.data.NavigationTitleResult
import com.rendalia.common.data.ng.ItemNavigationTitle
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback

class NavigationModel : BaseViewModel() {
    var navigationTitles = MutableLiveData<List<ItemNavigationTitle>?>()
    var homeTitles = MutableLiveData<List<HomeTitleData>?>()

    fun loadSuperNavigation() {
        ApiClient.getInstance().post(
            url = "/api/portal/superNavigation",
            params = emptyMap<String, String>(),
            clazz = NavigationTitleResult::class.java,
            callback = object : ResponseCallback<NavigationTitleResult> {
                override fun onError(errorMessage: String, errCode: Int) {
                    // When the first request fails, titles become null and homeTitles is left as
                    // it was, because the list request is never sent.
                    navigationTitles.postValue(null)
                }

                override fun onSuccess(result: NavigationTitleResult) {
                    loadDefaultNavigationList(result.data)
                }
            }
        )
    }

    fun loadNavigationList(type: String?) {
        ApiClient.getInstance().post(
            url = "/api/portal/NavigationList",
            params = mapOf("type" to (type ?: "")),
            clazz = NavigationListResult::class.java,
            callback = object : ResponseCallback<NavigationListResult> {
                override fun onError(errorMessage: String, errCode: Int) {
                    homeTitles.postValue(null)
                }

                override fun onSuccess(result: NavigationListResult) {
                    homeTitles.postValue(result.data)
                }
            }
        )
    }

    fun loadDefaultNavigationList(data: List<ItemNavigationTitle>?) {
        // A null or empty title list gives id "", so the list is still requested, with type "".
        val id = data?.firstOrNull()?.id ?: ""
        ApiClient.getInstance().post(
            url = "/api/portal/NavigationList",
            params = mapOf("type" to id),
            clazz = NavigationListResult::class.java,
            callback = object : ResponseCallback<NavigationListResult> {
                override fun onError(errorMessage: String, errCode: Int) {
                    // The titles fetched earlier are still published on failure; only the list is
                    // cleared to null.
                    navigationTitles.postValue(data)
                    homeTitles.postValue(null)
                }

                override fun onSuccess(result: NavigationListResult) {
                    // homeTitles is posted before navigationTitles, so the list value is set by
                    // the time the titles arrive.
                    homeTitles.postValue(result.data)
                    navigationTitles.postValue(data)
                }
            }
        )
    }
}
