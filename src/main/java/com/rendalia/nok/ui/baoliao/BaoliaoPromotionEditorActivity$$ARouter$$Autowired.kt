/*
 * Copies the "qudao", "clean_url" and "origin_url" string extras from the launching intent into
 * the matching fields of BaoliaoPromotionEditorActivity whenever inject is called.
 */
package com.rendalia.nok.ui.baoliao

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaoliaoPromotionEditorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BaoliaoPromotionEditorActivity
    // Each field keeps its current value when the intent has no extras or has no value under that
    // key.
    substitute.channel = substitute.intent.extras?.getString("qudao", substitute.channel) ?: substitute.channel
    substitute.cleanUrl = substitute.intent.extras?.getString("clean_url", substitute.cleanUrl) ?: substitute.cleanUrl
    substitute.originUrl = substitute.intent.extras?.getString("origin_url", substitute.originUrl) ?: substitute.originUrl
  }
}
