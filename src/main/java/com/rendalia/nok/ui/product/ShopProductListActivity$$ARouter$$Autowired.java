package com.rendalia.nok.ui.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the @Autowired fields of ShopProductListActivity from its intent's extras, as ARouter's compiler generates it;
 * ARouter finds this class by its name when BaseActivity calls inject(this).
 */
public class ShopProductListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopProductListActivity substitute = (ShopProductListActivity)target;
    substitute.channel = substitute.getIntent().getExtras() == null ? substitute.channel : substitute.getIntent().getExtras().getString("qudao", substitute.channel);
    substitute.shopId = substitute.getIntent().getExtras() == null ? substitute.shopId : substitute.getIntent().getExtras().getString("shop_id", substitute.shopId);
    substitute.shopName = substitute.getIntent().getExtras() == null ? substitute.shopName : substitute.getIntent().getExtras().getString("shop_name", substitute.shopName);
  }
}
