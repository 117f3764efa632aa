/*
 * Adds the one route of the rendalia group to the map that ARouter resolves paths through.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rendalia.common.base.BaseJsonServiceImpl;

import java.util.Map;

/**
 * Route table for the "rendalia" group: the JSON serialization service.
 */
public class ARouter$$Group$$rendalia implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Maps /rendalia/json to BaseJsonServiceImpl as a provider in group rendalia; the null is the
    // parameter-type map, so the route declares no parameters.
    atlas.put("/rendalia/json", RouteMeta.build(RouteType.PROVIDER, BaseJsonServiceImpl.class, "/rendalia/json", "rendalia", null, -1, -2147483648));
  }
}
