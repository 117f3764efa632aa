/*
 * Loads a product-share screen. The first page zips an index request with a type-3 search request
 * into one index result, and later pages come from the search alone and go to searchResult. Both
 * loads share cursorId and page, so loadFirstPage should run before loadMore. Failures become
 * results with null data that carry the error message.
 */
package com.rendalia.nok.ui.productsshare

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.ProductsShareIndexResult
import com.rendalia.common.data.ProductsShareSearchResult
import com.rendalia.common.http.ApiClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import ixradex.schedulers.Schedulers

class ProductsShareModel : BaseViewModel() {
    val indexResult = MutableLiveData<ProductsShareIndexResult>()
    val searchResult = MutableLiveData<ProductsShareSearchResult>()
    var cursorId: String? = null

    /**
     * Last search page shown. loadMore asks for page + 1 and moves forward only when the reply has
     * a non-empty list: from page 1, an empty reply leaves page at 1, so page 2 is asked for
     * again.
     */
    var page = 1

    @SuppressLint("CheckResult")
    fun loadFirstPage() {
        page = 1
        Single.zip(
            ApiClient.instance.rxRequest("/api/material/index", mapOf(), ProductsShareIndexResult::class.java),
            ApiClient.instance.rxRequest("/api/material/search", mutableMapOf("type" to "3"), ProductsShareSearchResult::class.java),
            BiFunction { indexResult: ProductsShareIndexResult, mineResult: ProductsShareSearchResult ->
                Pair(indexResult, mineResult)
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                cursorId = it.second.data?.cursor_id
                // Puts the first search page into the index data, so observers get both from
                // indexResult. searchResult only carries later pages.
                it.first.data?.my_data = it.second.data?.list
                indexResult.postValue(it.first)
            }, {
                // The zip fails if either request fails, and then neither result is used.
                indexResult.postValue(
                    ProductsShareIndexResult(null).apply {
                        message = it.message
                    }
                )
            })
    }

    @SuppressLint("CheckResult")
    fun loadMore() {
        val map = mutableMapOf("type" to "3")
        map["page"] = "${page + 1}"
        map["page_size"] = "10"
        map["cursor_id"] = cursorId ?: ""
        ApiClient.instance.rxRequest(
            "/api/material/search",
            map,
            ProductsShareSearchResult::class.java
        ).subscribe({
            cursorId = it.data?.cursor_id
            if (it.data?.list.isNullOrEmpty().not()) {
                page++
            }
            searchResult.postValue(it)
        }, {
            searchResult.postValue(ProductsShareSearchResult(null).apply { message = it.message })
        })
    }
}
