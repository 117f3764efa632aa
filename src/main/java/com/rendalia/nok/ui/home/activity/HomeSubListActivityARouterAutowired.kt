/*
 * Copies the "title" and "qudao" intent extras into pageTitle and channel of a
 * HomeSubListActivity; when the intent has no extras, or a key is missing, the field keeps the
 * value it already had.
 */
package com.rendalia.nok.ui.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeSubListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a HomeSubListActivity.
        val substitute = target as HomeSubListActivity
        substitute.pageTitle = if (null == substitute.getIntent().getExtras()) substitute.pageTitle else substitute.getIntent().getExtras()!!.getString("title", substitute.pageTitle)
        substitute.channel = if (null == substitute.getIntent().getExtras()) substitute.channel else substitute.getIntent().getExtras()!!.getString("qudao", substitute.channel)
    }

}
