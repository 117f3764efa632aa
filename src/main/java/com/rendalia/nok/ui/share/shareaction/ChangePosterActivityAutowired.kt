/*
 * Copies launch-intent extras into a ChangePosterActivity's autowired fields when inject is
 * called. productBean and shareCreateData are read as Serializable extras and cast, so a missing
 * key leaves them null. The four String fields keep their current values when the extras bundle or
 * the key is missing.
 */
package com.rendalia.nok.ui.share.shareaction

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.item.ProductBean

class `ChangePosterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // inject requires a non-null ChangePosterActivity target.
        val substitute = target as ChangePosterActivity?
        substitute!!.product = substitute.intent.getSerializableExtra(
            "productBean"
        ) as ProductBean?
        var bundleExtra = substitute.intent.extras
        // Passing the current field as the default means a missing key changes nothing; for
        // example, an intent without productShareLink keeps the field at its initial value.
        substitute.productShareLink = (if (null != bundleExtra) bundleExtra.getString(
            "productShareLink", substitute.productShareLink
        ) else substitute.productShareLink)!!
        bundleExtra = substitute.intent.extras
        substitute.recommendReason = (if (null != bundleExtra) bundleExtra.getString(
            "recommendReason", substitute.recommendReason
        ) else substitute.recommendReason)!!
        bundleExtra = substitute.intent.extras
        substitute.linkType = (if (null != bundleExtra) bundleExtra.getString(
            "linkType", substitute.linkType
        ) else substitute.linkType)!!
        bundleExtra = substitute.intent.extras
        substitute.miniProgram = (if (null != bundleExtra) bundleExtra.getString(
            "miniProgram", substitute.miniProgram
        ) else substitute.miniProgram)!!
        substitute.shareCreateData = substitute.intent.getSerializableExtra(
            "shareCreateData"
        ) as ShareCreateData?
    }
}
