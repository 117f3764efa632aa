package com.rendalia.nok.ui.share.create;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rendalia.common.data.ShareCreateData;
import com.rendalia.common.data.item.ProductBean;

/**
 * Fills the @Autowired fields of CreateShareActivity from its intent's extras, as ARouter's compiler generates it;
 * ARouter finds this class by its name when BaseActivity calls inject(this).
 */
public class CreateShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateShareActivity substitute = (CreateShareActivity)target;
    substitute.productBean = (ProductBean) substitute.getIntent().getSerializableExtra("productBean");
    substitute.productShareLink = substitute.getIntent().getExtras() == null ? substitute.productShareLink : substitute.getIntent().getExtras().getString("productShareLink", substitute.productShareLink);
    substitute.shareCreateData = (ShareCreateData) substitute.getIntent().getSerializableExtra("shareCreateData");
  }
}
