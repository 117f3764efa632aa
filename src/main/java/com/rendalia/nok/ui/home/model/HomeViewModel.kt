/*
 * Loads the home screen's data from the portal API and publishes each response through LiveData
 * for the screen to observe. The index request is zipped with a popup-dialog request whose
 * failures become a successful result, so only an index failure reaches the error path. The merger
 * then writes the dialog data and the session token into the index data. The start-up config
 * request also starts a background step that picks one splash ad, rotating through ad modules
 * across launches via MMKV, preloads its image and saves it. Message-dot and banner-notice fetches
 * dispose their previous subscription before starting, and onCleared disposes the three kept
 * subscriptions.
 */
package com.rendalia.nok.ui.home.model

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.AdImage
import com.rendalia.common.data.FlashInfo
import com.rendalia.common.data.HomeDialogResult
import com.rendalia.common.data.HomeIndexResult
import com.rendalia.common.data.HomeTitleConfigResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShortLinkResult
import com.rendalia.common.data.msg.MsgData
import com.rendalia.common.data.msg.MsgHomeResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.createGson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.appconfig.UserSession
import app.clipboard2.ScreenUtils
import kotlin.math.abs

class HomeViewModel : BaseViewModel() {

    /**
     * Kept so that a repeated fetchHomeIndex disposes the previous zip, and so that onCleared can
     * dispose it.
     */
    private var indexDisposable: Disposable? = null
    val indexResult = MutableLiveData<HomeIndexResult>()

    @SuppressLint("CheckResult")
    fun fetchHomeIndex() {
        // The token is read once, when the request starts, and the merger attaches that value even
        // if the session changes before the responses arrive.
        val token = UserSession.getToken()
        val indexSingle = ApiClient.getSharedInstance()
            .rxRequest("/api/portal/index", emptyMap(), HomeIndexResult::class.java)
        indexDisposable?.dispose()
        // zip emits only when both sources succeed. The popup source never signals an error, so
        // the error branch here carries only failures from the index request.
        indexDisposable = Single.zip(
            indexSingle,
            Single.create(fetchPopupDialog()),
            HomeIndexDialogMerger(token),
        ).subscribe(
            {
                indexResult.postValue(it)
            }, {
                // On failure observers still get a value, built from null and carrying the
                // throwable's message, rather than no emission at all.
                indexResult.postValue(
                    HomeIndexResult(null).apply {
                        message = it.message
                    },
                )
            },
        )
    }

    /**
     * Combines the zipped results by writing the dialog data and the captured token into the index
     * result's data and returning the same index object. When the index data is null, neither is
     * set.
     */
    private class HomeIndexDialogMerger(private val token: String) : BiFunction<HomeIndexResult, HomeDialogResult, HomeIndexResult> {
        override fun apply(t1: HomeIndexResult, t2: HomeDialogResult): HomeIndexResult {
            t1.data?.run {
                dialog_data = t2.data
            }
            t1.data?.run {
                request_token = token
            }
            return t1
        }
    }

    val titleConfigResult = MutableLiveData<HomeTitleConfigResult>()

    fun fetchHomeConfig(context: Context) {
        ApiClient.getSharedInstance().post(
            "/api/portal/startUp",
            emptyMap(),
            HomeTitleConfigResult::class.java,
            object : ResponseCallback<HomeTitleConfigResult> {
                override fun onSuccess(t: HomeTitleConfigResult) {
                    titleConfigResult.postValue(t)
                    // The splash ad is prepared on the IO dispatcher after the config has been
                    // posted, so preloading does not delay the title config.
                    viewModelScope.launch(Dispatchers.IO) {
                        showFlashAd(context, t.data?.flash_info)
                    }
                }

                override fun onError(errorMessage: String, code: Int) {
                    // Errors are published as a result built from null with the error message, so
                    // observers always receive a value.
                    titleConfigResult.postValue(HomeTitleConfigResult(null).apply { message = errorMessage })
                }
            },
        )
    }

    /**
     * Picks one ad module, builds an AdImage from it, preloads the image and saves the ad config
     * with MMKV. Any exception is swallowed, leaving the stored values as they were at that point.
     */
    private fun showFlashAd(context: Context, flashInfo: FlashInfo?) {
        try {
            var ad: AdImage? = null
            var splashVersionIndex = 0
            if (flashInfo != null && flashInfo.ad_module.isNullOrEmpty().not()) {
                // same ads version as last time: move on to the next ad module
                val versionParts = MMKV.defaultMMKV().getString("splash_ad_version", "0--0")?.split("--")
                // The stored value has the form version--index. With three modules, stored "v3--1"
                // and ads_version "v3" give (1+1)%3 = 2, and "v3--2" wraps to 0. A different ads
                // version, or the default "0--0", restarts at 0, and a non-numeric index counts as
                // 0.
                splashVersionIndex = if (versionParts?.getOrNull(0) == flashInfo.ads_version) {
                    val lastIndex = (versionParts?.getOrNull(1) ?: "0").toIntOrNull() ?: 0
                    (lastIndex + 1) % flashInfo.ad_module!!.size
                } else {
                    0
                }
                val item = flashInfo.ad_module!![splashVersionIndex]
                val images = item.flash_images
                if (!images.isNullOrEmpty()) {
                    ad = AdImage(
                        id = item.id,
                        name = item.name,
                        show_time = item.show_time,
                        redirect_data = item.redirect_data,
                        showFullscreen = if (images.size > 1) "1" else "0",
                    )
                    // With several images the ad is marked full screen and the image that best
                    // fits this screen is chosen. A single image is used as it is.
                    if (images.size > 1) {
                        val screenHeight = ScreenUtils.getRealHeight()
                        val screenWidth = ScreenUtils.getRealWidth()
                        val screenRatio = screenHeight.toFloat() / screenWidth
                        // pick the image whose aspect ratio is closest to the screen's
                        ad.image = images
                            .filter {
                                // Only images at least 1080 wide are candidates. If none qualify,
                                // the image stays null and the branch below removes the saved
                                // config.
                                it.width >= 1080
                            }
                            .minByOrNull {
                                // A 2400x1080 screen has a ratio of about 2.22, so a 1080x2400
                                // image (2.22) wins over a 1080x1920 one (1.78).
                                abs(it.height.toFloat() / it.width - screenRatio)
                            }?.image
                    } else {
                        ad.image = images[0].image
                    }
                }
            }
            // Only an ad with a non-empty image URL is preloaded and saved. Otherwise any saved
            // splash config is removed.
            if (ad != null && ad.image.isNullOrEmpty().not()) {
                Glide.with(context)
                    .load(ad.image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .preload()
                // The version and the chosen index are saved together so that the next run can
                // advance the rotation. The ad itself is stored as JSON.
                MMKV.defaultMMKV()
                    .putString("splash_ad_version", "${flashInfo!!.ads_version}--$splashVersionIndex")
                    .putString("splash_ad_config", createGson().toJson(ad))
            } else {
                MMKV.defaultMMKV().remove("splash_ad_config").commit()
            }
        } catch (ex: Exception) {
            // ignore
        }
    }

    /**
     * Wraps the popup request as a Single source. The stored pop id, or an empty string when there
     * is none or reading fails, is sent as ad_cursor_id.
     */
    private fun fetchPopupDialog(): SingleOnSubscribe<HomeDialogResult> {
        return SingleOnSubscribe {
            val cursorId = try {
                MMKV.defaultMMKV().getString("首页广告弹窗_pop_id", "")
            } catch (ex: Exception) {
                ""
            }.orEmpty()
            ApiClient.getSharedInstance().post(
                " /api/popup/index",
                mapOf("ad_cursor_id" to cursorId),
                HomeDialogResult::class.java,
                object : ResponseCallback<HomeDialogResult> {
                    override fun onSuccess(t: HomeDialogResult) {
                        it.onSuccess(t)
                    }

                    // An error is delivered as a success that carries only the error code. This
                    // keeps the zip in fetchHomeIndex from failing when only the popup request
                    // fails.
                    override fun onError(errorMessage: String, code: Int) {
                        it.onSuccess(
                            HomeDialogResult(null).apply {
                                this.code = code
                            },
                        )
                    }
                },
            )
        }
    }

    val msgData = MutableLiveData<MsgData?>()
    private var messageDotDisposable: Disposable? = null

    /**
     * Disposing the previous subscription first means only the latest response is posted. A
     * failure posts null.
     */
    fun fetchMessageDot() {
        messageDotDisposable?.dispose()
        messageDotDisposable = ApiClient.getSharedInstance().rxRequest(
            "/api/system/messageDotV2",
            emptyMap(),
            MsgHomeResult::class.java,
        ).subscribe(
            {
                msgData.postValue(it.data)
            },
            {
                msgData.postValue(null)
            },
        )
    }

    val redirectData = MutableLiveData<RedirectData>()

    /**
     * Posts redirect data only when the response contains wake_up.redirect_data. A response
     * without it, or any failure, posts nothing, so observers see no change.
     */
    @SuppressLint("CheckResult")
    fun resolveWakeUpLink(url: String) {
        ApiClient.getSharedInstance().rxRequest(
            "/api/system/getLinkWakeUp",
            mapOf("url" to url),
            ShortLinkResult::class.java,
        ).subscribe(
            { result ->
                result.data?.wake_up?.redirect_data?.let {
                    redirectData.postValue(it)
                }
            },
            {
                /* ignore */
            },
        )
    }

    private var bannerNoticeDisposable: Disposable? = null

    /**
     * Both outcomes of the request are discarded. As with the message dot, the previous
     * subscription is disposed first.
     */
    fun fetchBannerNotice() {
        bannerNoticeDisposable?.dispose()
        bannerNoticeDisposable = ApiClient.getSharedInstance().rxRequest(
            "/api/system/getBannerNotice",
            emptyMap(),
            ApiResult::class.java,
        ).subscribe(
            {
                /* ignore */
            },
            {
                /* ignore */
            },
        )
    }

    /**
     * Disposes the three stored subscriptions when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        messageDotDisposable?.dispose()
        bannerNoticeDisposable?.dispose()
        indexDisposable?.dispose()
    }

}
