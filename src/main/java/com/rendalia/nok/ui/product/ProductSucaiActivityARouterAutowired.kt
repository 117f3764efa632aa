/*
 * Fills a ProductSucaiActivity's injected fields from the intent that launched it. The two
 * serializable extras become productBean and tabs, and the "selected_title" string becomes
 * selectedTitle.
 */
package com.rendalia.nok.ui.product

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.ProductDetailMaterialItem
import com.rendalia.common.data.item.ProductBean

class `ProductSucaiActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type makes this cast throw ClassCastException.
        val substitute = target as ProductSucaiActivity
        substitute.productBean = substitute.intent.getSerializableExtra("productBean") as ProductBean?

        substitute.tabs = substitute.intent.getSerializableExtra("tabs") as ArrayList<ProductDetailMaterialItem>?
        substitute.selectedTitle = substitute.intent.extras?.getString("selected_title", substitute.selectedTitle) ?: substitute.selectedTitle

    }
}
