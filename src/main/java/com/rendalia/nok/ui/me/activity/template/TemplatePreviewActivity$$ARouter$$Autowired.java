package com.rendalia.nok.ui.me.activity.template;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rendalia.common.data.template.TemplateData;

/**
 * Fills the @Autowired fields of TemplatePreviewActivity from its intent's extras, as ARouter's compiler generates it;
 * ARouter finds this class by its name when BaseActivity calls inject(this).
 */
public class TemplatePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TemplatePreviewActivity substitute = (TemplatePreviewActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.page = (TemplateData) substitute.getIntent().getSerializableExtra("page");
    substitute.buttonType = substitute.getIntent().getExtras() == null ? substitute.buttonType : substitute.getIntent().getExtras().getString("button_type", substitute.buttonType);
  }
}
