/*
 * Loads search-page data into two LiveData fields. Ads come from an ApiClient post callback, and
 * keyword suggestions come from a raw GET through ApiClient's service, parsed with Gson. Ad errors
 * post an empty result with the code and message, while every suggestion failure, network or
 * parsing, posts null.
 */
package com.rendalia.nok.ui.home.model

import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.SearchHomeResult
import com.rendalia.common.data.SearchSuggestionResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.createGson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchModel : BaseViewModel() {
    var searchHomeLiveData = MutableLiveData<SearchHomeResult>()
    var suggestLiveData = MutableLiveData<List<Map<String, String>>?>()

    /**
     * Sends an empty parameter map, so the ad request depends on no input.
     */
    fun loadSearchAds() {
        val params = hashMapOf<String, String>()
        ApiClient.instance.post(
            "/api/goods/searchads",
            params,
            SearchHomeResult::class.java,
            object : ResponseCallback<SearchHomeResult> {
                override fun onError(errorMessage: String, code: Int) {
                    // The error result has null data and carries the message and code, which
                    // observers check to tell a failure from real ads.
                    searchHomeLiveData.postValue(SearchHomeResult(null).also {
                        it.message = errorMessage
                        it.code = code
                    })
                }

                override fun onSuccess(t: SearchHomeResult) {
                    searchHomeLiveData.postValue(t)
                }
            })
    }

    // 搜索建议
    fun loadSuggestions(keyword: String) {
        // The keyword is sent as the q parameter, while code=utf-8 is appended to the path rather
        // than put in the map.
        val params = mapOf("q" to keyword)
        // -Dyb.suggest.base=http://127.0.0.1:<port> points the suggestions at the backend replacement.
        ApiClient.instance.service
            .get((System.getProperty("yb.suggest.base") ?: "https://suggest.taobao.com") + "/sug?code=utf-8", params)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A network failure posts null, the same as a parse failure below.
                    suggestLiveData.postValue(null)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    try {
                        // An empty body string makes Gson return null, so data.result throws a
                        // NullPointerException, which the catch turns into a null post.
                        val body = response.body()
                        val jsonStr = body?.string() ?: ""
                        val data = createGson().fromJson(jsonStr, SearchSuggestionResult::class.java)

                        suggestLiveData.postValue(data.result?.map {
                            // Each result entry is indexed for its first element as the suggestion
                            // text, and an empty entry throws, so the whole list becomes null; for
                            // example, keyword "phone" with an entry whose first element is "phone
                            // case" yields keyword=phone, suggest=phone case.
                            mapOf("keyword" to keyword, "suggest" to it[0])
                        })
                    } catch (e: Exception) {
                        // 解析失败
                        suggestLiveData.postValue(null)
                    }
                }
            })
    }
}
