package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.rendalia.nok.service.ARouterServiceImpl;

import java.util.Map;

/**
 * Providers of the app module, by the service interface a caller asks for.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.rendalia.common.service.ARouterService", RouteMeta.build(RouteType.PROVIDER, ARouterServiceImpl.class, "/app/arouter_service", "app", null, -1, -2147483648));
  }
}
