package com.rendalia.nok.ui.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the @Autowired fields of CommentListActivity from its intent's extras, as ARouter's compiler generates it;
 * ARouter finds this class by its name when BaseActivity calls inject(this).
 */
public class CommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentListActivity substitute = (CommentListActivity)target;
    substitute.qudao = substitute.getIntent().getExtras() == null ? substitute.qudao : substitute.getIntent().getExtras().getString("qudao", substitute.qudao);
    substitute.goods_id = substitute.getIntent().getExtras() == null ? substitute.goods_id : substitute.getIntent().getExtras().getString("goods_id", substitute.goods_id);
    substitute.goods_sign = substitute.getIntent().getExtras() == null ? substitute.goods_sign : substitute.getIntent().getExtras().getString("goods_sign", substitute.goods_sign);
  }
}
