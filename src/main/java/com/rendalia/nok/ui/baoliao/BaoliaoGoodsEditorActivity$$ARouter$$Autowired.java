package com.rendalia.nok.ui.baoliao;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rendalia.common.data.item.ProductBean;

/**
 * Fills the @Autowired fields of BaoliaoGoodsEditorActivity from its intent's extras, as ARouter's compiler generates it;
 * ARouter finds this class by its name when BaseActivity calls inject(this).
 */
public class BaoliaoGoodsEditorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaoliaoGoodsEditorActivity substitute = (BaoliaoGoodsEditorActivity)target;
    substitute.info = (ProductBean) substitute.getIntent().getSerializableExtra("info");
    substitute.cleanUrl = substitute.getIntent().getExtras() == null ? substitute.cleanUrl : substitute.getIntent().getExtras().getString("clean_url", substitute.cleanUrl);
    substitute.originUrl = substitute.getIntent().getExtras() == null ? substitute.originUrl : substitute.getIntent().getExtras().getString("origin_url", substitute.originUrl);
  }
}
