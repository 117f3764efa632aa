/*
 * Requests details for one product from the goods API and publishes the result through
 * productInfo. The request body is built from the product's string fields, with putIfNotEmpty
 * dropping any field that is null or empty, plus qudao_params whenever it is non-null. Failures
 * are published as a result that carries the error code and message, so observers receive a value
 * either way.
 */
package com.rendalia.nok.ui.home.model

import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.MeiTuanProductInfoResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback

class MeiTuanProductModel : BaseViewModel() {
    var productInfo = MutableLiveData<MeiTuanProductInfoResult>()

    /**
     * Each key matches a server field name. A key is missing from the body when the product has no
     * non-empty value for it.
     */
    fun requestProductInfo(productBean: ProductBean) {
        val map = mutableMapOf<String, Any>()
        map.apply {
            putIfNotEmpty(map, "qudao", productBean.qudao)
            putIfNotEmpty(map, "goods_id", productBean.goods_id)
            putIfNotEmpty(map, "goods_sign", productBean.goods_sign)
            putIfNotEmpty(map, "coupon_url", productBean.coupon_url)
            putIfNotEmpty(map, "price", productBean.price)
            putIfNotEmpty(map, "after_coupon_price", productBean.after_coupon_price)
            putIfNotEmpty(map, "coupon_discount", productBean.coupon_discount)
            putIfNotEmpty(map, "coupon_end_time", productBean.coupon_end_time)
            putIfNotEmpty(map, "coupon_start_time", productBean.coupon_start_time)
            putIfNotEmpty(map, "info_param", productBean.info_param)
            putIfNotEmpty(map, "commission_rate", productBean.commission_rate)
            putIfNotEmpty(map, "biz_scene_id", productBean.biz_scene_id)
            putIfNotEmpty(map, "promotion_id", productBean.promotion_id)
            putIfNotEmpty(map, "promotion_name", productBean.promotion_name)
            // qudao_params is added whenever it is non-null, without the emptiness check used for
            // the string fields.
            productBean.qudao_params?.let {
                put("qudao_params", it)
            }
        }
        ApiClient.getSharedInstance().post(
            "/api/goods/meituanInfo",
            map,
            MeiTuanProductInfoResult::class.java,
            object : ResponseCallback<MeiTuanProductInfoResult> {
                override fun onSuccess(t: MeiTuanProductInfoResult) {
                    productInfo.postValue(t)
                }

                // The error result is built from null and carries both the code and the message
                // for observers to inspect.
                override fun onError(errorMessage: String, code: Int) {
                    productInfo.postValue(
                        MeiTuanProductInfoResult(null).apply {
                            this.code = code
                            message = errorMessage
                        },
                    )
                }
            },
        )
    }

    /**
     * Adds value under key only when it is neither null nor empty, so both null and "" leave the
     * key absent. A value that passes overwrites any existing entry for that key.
     */
    fun putIfNotEmpty(map: MutableMap<String, Any>, key: String, value: String?) {
        value.isNullOrEmpty().not().let {
            if (it) {
                map[key] = value!!
            }
        }
    }
}
