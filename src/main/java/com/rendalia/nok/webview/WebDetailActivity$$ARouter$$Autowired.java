package com.rendalia.nok.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rendalia.common.data.RedirectData;

/**
 * Fills the @Autowired fields of WebDetailActivity from its intent's extras, as ARouter's compiler generates it;
 * ARouter finds this class by its name when BaseActivity calls inject(this).
 */
public class WebDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebDetailActivity substitute = (WebDetailActivity)target;
    substitute.redirectData = (RedirectData) substitute.getIntent().getSerializableExtra("redirect_data");
  }
}
