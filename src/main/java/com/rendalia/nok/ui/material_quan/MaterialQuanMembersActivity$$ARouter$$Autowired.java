package com.rendalia.nok.ui.material_quan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rendalia.common.data.MaterialQuanItem;

/**
 * Fills the @Autowired fields of MaterialQuanMembersActivity from its intent's extras, as ARouter's compiler generates it;
 * ARouter finds this class by its name when BaseActivity calls inject(this).
 */
public class MaterialQuanMembersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialQuanMembersActivity substitute = (MaterialQuanMembersActivity)target;
    substitute.quanItem = (MaterialQuanItem) substitute.getIntent().getSerializableExtra("quan_item");
  }
}
