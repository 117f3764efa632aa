/*
 * Copies MaterialQuanListActivity's extras into its fields when inject is called. page_type is
 * read as a plain string, and the two selected-item lists are parsed from string extras through
 * ARouter's SerializationService.
 */
package com.rendalia.nok.ui.material_quan;

import android.util.Log;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rendalia.common.data.MaterialQuanItem;
import java.util.List;

/**
 * Fills the @Autowired fields of MaterialQuanListActivity from its intent's extras, as ARouter's compiler generates it;
 * ARouter finds this class by its name when BaseActivity calls inject(this).
 */
public class MaterialQuanListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject; null when the app registers no SerializationService.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialQuanListActivity substitute = (MaterialQuanListActivity)target;
    // pageType keeps its current value when there are no extras or no page_type key.
    substitute.pageType = substitute.getIntent().getExtras() == null ? substitute.pageType : substitute.getIntent().getExtras().getString("page_type", substitute.pageType);
    if (null != serializationService) {
      // TypeWrapper carries the List<MaterialQuanItem> type so the parser builds the right element
      // class.
      substitute.selectedQuanList = serializationService.parseObject(substitute.getIntent().getStringExtra("init_selected"), new TypeWrapper<List<MaterialQuanItem>>(){}.getType());
    } else {
      // Without the service, the field stays as it was and only an error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'selectedQuanList' in class 'MaterialQuanListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // unable_selected is handled the same way as init_selected.
      substitute.unableQuanList = serializationService.parseObject(substitute.getIntent().getStringExtra("unable_selected"), new TypeWrapper<List<MaterialQuanItem>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'unableQuanList' in class 'MaterialQuanListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
