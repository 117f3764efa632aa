/*
 * Keeps device identifiers and one-time UI flags, backed by MMKV stores and in-memory fields.
 * Identifier getters check the in-memory field first, then the "mmap_id_app_info" store or the
 * system. They write what they find back to the field, so later calls skip storage. Android ID and
 * build fields are given only once the privacy agreement is recorded in the "yb_compliance" shared
 * preferences. OAID and the packed user info depend on the "open_recommend" flag in the default
 * MMKV store, which counts as on when never set. Each guide flag is a boolean under a fixed key:
 * its is* reader gives false until the matching mark* method stores true.
 */
package app.appinfo

import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import com.tencent.mmkv.MMKV
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.utils.createGson
import com.rendalia.nok.info.UserUniqueIdentifier
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import java.util.zip.GZIPOutputStream

object AppInfoCache {

    const val appInfoMmapId = "mmap_id_app_info"

    /**
     * Stores the recommend flag that getOaid and getUserInfoData read, then rebuilds or clears the
     * cached packed user info to match, so the next getUserInfoData returns a value consistent
     * with the new state.
     */
    fun updateRecommendState(isOpen: Boolean) {
        YbBaseApplication.getInstance()!!.debugFlag = isOpen
        MMKV.defaultMMKV().putBoolean("open_recommend", isOpen)
        if (isOpen) {
            val userInfo = UserUniqueIdentifier().apply {
                oaid = getOaid()
                androidid = getAndroidId()
                uuid = getUuid()
            }
            val info = createGson().toJson(userInfo)
            // JSON of the three identifiers, gzipped and Base64-encoded; null if compression
            // fails, which getUserInfoData treats as empty and rebuilds.
            gzippedUserInfo = SADataHelper.gzipData(info)
        } else {
            gzippedUserInfo = ""
        }
    }

    /**
     * 首页引导 用过后不显示
     */
    const val homeGuideKey = "home_guide"

    /**
     * 商品分享引导 用过后不显示
     */
    const val productsShareGuideKey = "products_share_guide"

    /**
     * 素材圈引导1 用过后不显示
     */
    const val materialQuanGuide1Key = "material_quan_guide1"

    /**
     * 素材圈引导2 用过后不显示
     */
    const val materialQuanGuide2Key = "material_quan_guide2"

    /**
     * 素材圈引导3 用过后不显示
     */
    const val materialQuanGuide3Key = "material_quan_guide3"

    /**
     * 订单页引导 用过后不显示
     */
    const val orderGuideKey = "order_guide"

    /**
     * 订单页引导2 用过后不显示
     */
    const val orderGuide2Key = "order_guide2"

    /**
     * 比价引导 用过后不显示
     */
    const val priceCompareGuideKey = "price_compare_guide"

    /**
     * 商品详情页引导 用过后不显示
     */
    const val productDetailGuideKey = "product_detail_guide"

    /**
     * 首页搜索引导 用过后不显示
     */
    const val homeSearchGuideKey = "home_search_guide"

    /**
     * 免费引导 用过后不显示
     */
    const val freeGuideKey = "free_guide"

    /**
     * 首页免费弹窗 显示过后不再显示
     */
    const val homeFreeDialogKey = "home_free_dialog"

    /**
     * app 隐私协议
     */
    const val complianceKey = "compliance"

    /**
     * app 引导
     */
    const val appGuideKey = "app_guide"

    /**
     * 比价是否使用过
     */
    const val priceCompareUsedKey = "key_price_compare_used"

    /**
     * Gives "" before the agreement is accepted or if the lookup throws. Otherwise it reuses
     * androidIdValue when non-empty, else reads Settings.Secure.ANDROID_ID through the given app
     * or the global instance and caches that result.
     */
    fun getAndroidId(app: Application? = null): String? = try {
        if (isComplianceAccepted()) {
            androidIdValue.takeIf { !it.isNullOrEmpty() }
                ?: Settings.Secure.getString((app ?: YbBaseApplication.getInstance()!!).contentResolver, Settings.Secure.ANDROID_ID)
                    .apply { androidIdValue = this }
        } else {
            ""
        }
    } catch (ignore: Exception) {
        ""
    }

    /**
     * "" when the package info cannot be read.
     */
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (ignore: Exception) {
        ""
    }

    /**
     * Build values are withheld as "" until the agreement is accepted; getManufacturer and
     * getModel follow the same rule.
     */
    fun getBrand(): String = if (isComplianceAccepted()) {
        Build.BRAND
    } else {
        ""
    }

    fun getManufacturer(): String = if (isComplianceAccepted()) {
        Build.MANUFACTURER
    } else {
        ""
    }

    fun getModel(): String = if (isComplianceAccepted()) {
        Build.MODEL
    } else {
        ""
    }

    /**
     * With recommend off this gives null, not "". Otherwise it gives the cached oaidValue or the
     * stored value under oaidKey, which is "" before setOaid runs; an empty cache is skipped, so
     * the store is read again next call.
     */
    fun getOaid(): String? {
        return if (MMKV.defaultMMKV().getBoolean("open_recommend", true)) {
            oaidValue.takeIf { !it.isNullOrEmpty() } ?: MMKV.mmkvWithID(appInfoMmapId)
                .getString(oaidKey, "")
                .apply { oaidValue = this }
        } else {
            null
        }
    }

    /**
     * Gives the cached gzippedUserInfo when non-empty, else builds it the same way
     * updateRecommendState does. If gzip fails, "" is returned and the next call tries again. With
     * recommend off, the cache is cleared and "" returned.
     */
    fun getUserInfoData(): String {
        return if (MMKV.defaultMMKV().getBoolean("open_recommend", true)) {
            gzippedUserInfo.takeIf { !it.isNullOrEmpty() }
                ?: let {
                    val userInfo = UserUniqueIdentifier().apply {
                        oaid = getOaid()
                        androidid = getAndroidId()
                        uuid = getUuid()
                    }
                    val info = createGson().toJson(userInfo)
                    gzippedUserInfo = SADataHelper.gzipData(info)
                    gzippedUserInfo ?: ""
                }
        } else {
            gzippedUserInfo = ""
            ""
        }
    }

    @JvmField
    var androidIdValue: String? = ""

    @JvmField
    var oaidValue: String? = ""

    /**
     * Once true, isComplianceAccepted returns it at once without reading preferences.
     */
    @JvmField
    var complianceAccepted: Boolean = false

    @JvmField
    var uuidValue: String? = ""

    /**
     * Base64 of gzipped identifier JSON; "" means getUserInfoData rebuilds it on its next call.
     */
    @JvmField
    var gzippedUserInfo: String? = ""

    /**
     * OAID
     */
    const val oaidKey = "oaid"

    const val uuidKey = "uuid"

    /**
     * Three tiers: the in-memory field, the value stored under uuidKey, then a new random UUID
     * committed to the store. A UUID, once stored, is returned across restarts for as long as the
     * store keeps it.
     */
    fun getUuid(): String? = uuidValue.takeIf { !it.isNullOrEmpty() }
        ?: let {
            (MMKV.mmkvWithID(appInfoMmapId).getString(uuidKey, "")
                .takeIf { !it.isNullOrEmpty() }
                ?: run {
                    UUID.randomUUID().toString().apply {
                        MMKV.mmkvWithID(appInfoMmapId).putString(uuidKey, this).commit()
                    }
                })
                .also { uuidValue = it }
        }

    fun isHomeFreeDialogShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .getBoolean(homeFreeDialogKey, false)
    }

    fun isAppGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .getBoolean(appGuideKey, false)
    }

    fun isHomeGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .getBoolean(homeGuideKey, false)
    }

    fun isHomeSearchGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .getBoolean(homeSearchGuideKey, false)
    }

    fun isFreeGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .getBoolean(freeGuideKey, false)
    }

    /**
     * Reader for any key, covering the guide constants with no dedicated is* method, such as
     * materialQuanGuide1Key.
     */
    fun isGuideShown(key: String): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .getBoolean(key, false)
    }

    fun isOrderGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .getBoolean(orderGuideKey, false)
    }

    fun isOrderGuide2Shown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .getBoolean(orderGuide2Key, false)
    }

    fun isPriceCompareGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .getBoolean(priceCompareGuideKey, false)
    }

    fun isProductDetailGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .getBoolean(productDetailGuideKey, false)
    }

    /**
     * Without an application instance this returns false and leaves the cache as it was. An
     * exception while reading preferences is ignored, so the previous cached value is returned.
     */
    fun isComplianceAccepted(app: YbBaseApplication? = null): Boolean {
        if (complianceAccepted) {
            return true
        }
        val application = app ?: YbBaseApplication.getInstance() ?: return false
        try {
            complianceAccepted = application
                .getSharedPreferences("yb_compliance", Context.MODE_PRIVATE)
                .getBoolean(complianceKey, false)
        } catch (ignore: Exception) {
        }
        return complianceAccepted
    }

    fun markAppGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .putBoolean(appGuideKey, true).commit()
    }

    fun markHomeFreeDialogShown() {
        MMKV.mmkvWithID(appInfoMmapId)
            .putBoolean(homeFreeDialogKey, true).commit()
    }

    fun markHomeGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .putBoolean(homeGuideKey, true).commit()
    }

    fun markHomeSearchGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .putBoolean(homeSearchGuideKey, true).commit()
    }

    fun markFreeGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .putBoolean(freeGuideKey, true).commit()
    }

    /**
     * Counterpart of isGuideShown for any key; returns whether the commit succeeded.
     */
    fun markGuideShown(key: String): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .putBoolean(key, true).commit()
    }

    fun markOrderGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .putBoolean(orderGuideKey, true).commit()
    }

    fun markOrderGuide2Shown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .putBoolean(orderGuide2Key, true).commit()
    }

    fun markPriceCompareGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .putBoolean(priceCompareGuideKey, true).commit()
    }

    fun markProductDetailGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .putBoolean(productDetailGuideKey, true).commit()
    }

    fun markProductsShareGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .putBoolean(productsShareGuideKey, true).commit()
    }

    fun isProductsShareGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId)
            .getBoolean(productsShareGuideKey, false)
    }

    /**
     * Writes acceptance to the "yb_compliance" preferences and caches the commit result, so the
     * in-memory flag turns true only when the write succeeded. Without an application instance,
     * nothing happens.
     */
    fun setComplianceAccepted(app: YbBaseApplication? = null) {
        val target = app ?: YbBaseApplication.getInstance()
        if (target != null) {
            try {
                complianceAccepted = target.getSharedPreferences("yb_compliance", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(complianceKey, true)
                    .commit()
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Updates the cache and the store together, so getOaid sees the new value without reading the
     * store.
     */
    fun setOaid(oaid: String) {
        oaidValue = oaid
        MMKV.mmkvWithID(appInfoMmapId).putString(oaidKey, oaid).commit()
    }

    const val yanhuoEditorGuideKey = "yanhuo_editor_guide"

    fun isYanhuoEditorGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId).getBoolean(yanhuoEditorGuideKey, false)
    }

    fun markYanhuoEditorGuideShown(): Boolean {
        return MMKV.mmkvWithID(appInfoMmapId).putBoolean(yanhuoEditorGuideKey, true).commit()
    }
}

/**
 * Gzip, then Base64 on one line, so the result fits a request header. The analytics SDK's helper
 * of this name is not in the SDK modules served here.
 */
private object SADataHelper {
    /**
     * Kotlin's toByteArray encodes as UTF-8; NO_WRAP keeps the Base64 text on one line. Null on
     * IOException.
     */
    fun gzipData(data: String): String? = try {
        val out = ByteArrayOutputStream()
        // use closes the gzip stream, which writes its trailer into out; reading out before
        // closing would yield an incomplete gzip stream.
        GZIPOutputStream(out).use { it.write(data.toByteArray()) }
        Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    } catch (e: IOException) {
        null
    }
}
