/*
 * Gson exclusion strategy, used when caching the user page, that drops fields named popAd,
 * bottomAdInfo or upGrade from any class.
 */
package app.appconfig

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

// 序列化用户页数据时跳过广告与升级字段
class UserPageExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        return f?.name == "popAd" || f?.name == "bottomAdInfo" || f?.name == "upGrade"
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }

}
