/*
 * Registers BaseJsonServiceImpl as the provider ARouter returns when code asks for the
 * SerializationService interface by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.rendalia.common.base.BaseJsonServiceImpl;

import java.util.Map;

/**
 * Providers of the common module: ARouter's SerializationService (withObject, @Autowired objects).
 */
public class ARouter$$Providers$$common implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface's full class name; path and group match the /rendalia/json route,
    // so a lookup by type and one by path both reach the same class.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, BaseJsonServiceImpl.class, "/rendalia/json", "rendalia", null, -1, -2147483648));
  }
}
