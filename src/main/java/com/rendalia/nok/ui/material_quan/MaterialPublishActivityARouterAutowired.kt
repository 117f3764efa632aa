package com.rendalia.nok.ui.material_quan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.MaterialInfo
import com.rendalia.common.data.MaterialQuanItem

/**
 * AUTO GENERATE BY ARouter. Do not edit this code!
 */
public class `MaterialPublishActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: MaterialPublishActivity = target as MaterialPublishActivity
    substitute.currentQuanInfo = substitute.getIntent().getSerializableExtra("currentQuanInfo") as
        MaterialQuanItem?
    substitute.mineQuanInfo = substitute.getIntent().getSerializableExtra("mineQuanInfo") as
        MaterialQuanItem?
    substitute.sourceQuanInfo = substitute.getIntent().getSerializableExtra("sourceQuanInfo") as
        MaterialQuanItem?
    substitute.materialInfo = substitute.getIntent().getSerializableExtra("materialInfo") as
        MaterialInfo?
    substitute.editType = if (substitute.getIntent().getExtras() == null)
        substitute.editType else substitute.getIntent().getExtras()!!.getString("editType",
        substitute.editType)
  }
}
