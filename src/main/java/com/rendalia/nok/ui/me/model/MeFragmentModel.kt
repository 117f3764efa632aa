/*
 * Backs the Me screen: it requests user-center, user-page, message-dot and check-in data and
 * exposes each as LiveData, and it renders an invitation share image into a saved file. The
 * user-center, user-page and message-dot loaders each keep one disposable and one LiveData, so a
 * new call cancels the previous request and posts into the same LiveData, and onCleared stops all
 * three. Check-in makes a fresh LiveData per call and is never cancelled. Share images are built
 * off the main thread, with the progress view shown before and hidden after, and their saved paths
 * are cached by link plus icon.
 */
package com.rendalia.nok.ui.me.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.clipboard2.MediaSaver
import helper.NotificationHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MeTitleDataResult
import com.rendalia.common.data.SignInInfoResult
import com.rendalia.common.data.UserPageDataResult
import com.rendalia.common.data.msg.MsgData
import com.rendalia.common.data.msg.MsgHomeResult
import com.rendalia.common.http.ApiClient
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemShareFriendBinding
import com.rendalia.nok.ui.settings.SettingViewModel
import com.rendalia.nok.util.ShareHelper
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class MeFragmentModel : SettingViewModel() {

    /**
     * Each of these holds the latest request of its loader, so a repeat call can dispose the older
     * one and onCleared can stop whatever is still running.
     */
    private var userCenterDisposable: Disposable? = null
    private var userPageDisposable: Disposable? = null
    private var messageDotDisposable: Disposable? = null

    private val meTitleLiveData = MutableLiveData<MeTitleDataResult>()

    private val userPageLiveData = MutableLiveData<UserPageDataResult>()

    private val msgLiveData = MutableLiveData<MsgData>()

    /**
     * Maps linkUrl + iconUrl to a saved image path; written only from ShareCacheConsumer on the
     * main thread and only with non-empty paths.
     */
    private val shareCache = mutableMapOf<String, String>()

    fun createShareImageSingle(
        invitation: String,
        linkUrl: String,
        iconUrl: String,
        baseActivity: FragmentActivity
    ): Single<String> {
        // Anything other than a BaseActivity gets an empty path at once, since the progress view
        // and ShareCacheConsumer's cast need a BaseActivity.
        if (baseActivity !is BaseActivity) return Single.just("")

        val cacheKey = linkUrl + iconUrl
        // A cache hit returns the stored path without showing the progress view or building a new
        // image.
        if (shareCache.containsKey(cacheKey)) {
            return Single.just(shareCache[cacheKey] ?: "")
        }

        // Shown on the caller's thread before the Single is subscribed; ShareCacheConsumer hides
        // it once a path arrives.
        baseActivity.showProgressView()

        // buildShareImage catches its own exceptions and returns "", so a failed build reaches
        // subscribers as an empty path rather than as an error.
        return Single.create<String> { emitter ->
            val path = buildShareImage(invitation, iconUrl, linkUrl, baseActivity)
            emitter.onSuccess(path)
        }.subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())
            .doOnSuccess(ShareCacheConsumer(baseActivity, this, cacheKey))
    }


    // 生成分享图
    fun buildShareImage(
        invitation: String,
        headImageCosUrl: String,
        downloadUrl: String,
        context: Context
    ): String {
        // The whole build runs inside this try; any exception skips the rest and leaves the method
        // returning "".
        try {
            val shareBinding = ItemShareFriendBinding.inflate(LayoutInflater.from(context))
            shareBinding.root.isDrawingCacheEnabled=true
            val futureTarget = Glide.with(context)
                .asDrawable()
                .load(headImageCosUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.icon_mine_head)
                        .error(R.drawable.icon_mine_head)
                )
                .submit()

            // get() blocks until Glide has the drawable, placeholder or error image included,
            // which is why createShareImageSingle runs this on the io scheduler.
            val picture = futureTarget.get()
            shareBinding.image.setImageDrawable(picture)
            // Sized from the picture as the page sizes them: the code 0.04 * 0.7 of its height, the QR 72dp of a
            // 262dp wide one.
            shareBinding.tvInvitation.setTextSize(TypedValue.COMPLEX_UNIT_PX, picture.intrinsicHeight * 0.04f * 0.7f)
            // Integer arithmetic: a 524px wide picture gives 524 * 72 / 262 = 144px, and height is
            // set to the same value, so the QR stays square.
            shareBinding.ivQrCode.layoutParams.apply { width = picture.intrinsicWidth * 72 / 262; height = width }
            shareBinding.tvInvitation.text = invitation
            try {
                // A 400 by 400 QR of downloadUrl with no margin; if building it throws, the image
                // is still captured without a QR.
                val bitmap = ScanUtil.buildBitmap(
                    downloadUrl,
                    HmsScanBase.QRCODE_SCAN_TYPE,
                    400,
                    400,
                    HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
                )
                shareBinding.ivQrCode.setImageBitmap(bitmap)
            } catch (e: Exception) {
            }

            val bitmap = ShareHelper.captureView(shareBinding.root)
            // The Glide target is cleared only after the capture, since its drawable is shown in
            // the view until then.
            Glide.with(context).clear(futureTarget)
            val path = MediaSaver.saveBitmapForShare(
                context = context,
                bitmap = bitmap,
                filePath = "yb_friend_share/${System.currentTimeMillis()}.png",
                format = Bitmap.CompressFormat.PNG
            )
            // A null path from MediaSaver becomes "", the same value every other failure returns.
            return path ?: ""

        } catch (e: Exception) {
        }
        return ""
    }

    // 分享图生成成功后关闭加载框并缓存路径
    class ShareCacheConsumer(
        private val baseActivity: FragmentActivity,
        private val model: MeFragmentModel,
        private val cacheKey: String
    ) : Consumer<String> {
        override fun accept(it: String) {
            (baseActivity as BaseActivity).hideProgressView()
            // Empty paths are not cached, so the next call for the same link and icon tries again.
            if(it.isNotEmpty()){
                model.shareCache[cacheKey] = it
            }
        }
    }

    fun fetchUserPage(): LiveData<UserPageDataResult> {
        val pid = try {
            // me_pop_id is sent as media_id; a missing key or any exception while reading it sends
            // "".
            MMKV.defaultMMKV().getString("me_pop_id", "") ?: ""
        } catch (e: Exception) {
            ""
        }
        // Disposing first means only the latest request can post, so an older, slower reply cannot
        // overwrite a newer one.
        userPageDisposable?.dispose()
        userPageDisposable = ApiClient.getInstance().rxRequest(
            "/api/user/userPage",
            mapOf("media_id" to pid),
            UserPageDataResult::class.java
        ).subscribe({
            userPageLiveData.postValue(it)
        }, {
            // Unlike the Bill screen's loaders, no error message is attached here, only a result
            // built from null.
            userPageLiveData.postValue(UserPageDataResult(null))
        })
        return userPageLiveData
    }

    @SuppressLint("CheckResult")
    fun fetchMsgDot(): LiveData<MsgData> {
        messageDotDisposable?.dispose()
        messageDotDisposable = ApiClient.getInstance().rxRequest(
            "/api/system/messageDotV2",
            emptyMap(),
            MsgHomeResult::class.java
        ).subscribe({
            // Only the data part of the reply is posted.
            msgLiveData.postValue(it.data)
        }, {
            // Failure posts null, so observers of the message dot must handle a null value.
            msgLiveData.postValue(null)
        })
        return msgLiveData
    }

    /**
     * Forwards a check-in reply to the LiveData made by fetchSignInInfo.
     */
    class SignInInfoConsumer(private val data: MutableLiveData<SignInInfoResult>) : Consumer<SignInInfoResult> {
        override fun accept(it: SignInInfoResult) {
            data.postValue(it)
        }
    }

    /**
     * A failed check-in request posts a result built from null, so the caller still gets a value.
     */
    class SignInInfoErrorConsumer(private val data: MutableLiveData<SignInInfoResult>) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            data.postValue(SignInInfoResult(null))
        }
    }

    @SuppressLint("CheckResult")
    fun fetchSignInInfo(): LiveData<SignInInfoResult> {
        // A new LiveData per call, so each caller observes only its own request; these requests
        // are not tracked, and onCleared does not stop them.
        val data = MutableLiveData<SignInInfoResult>()
        ApiClient.getInstance().rxRequest(
            "/api/checkin/userInfo",
            mapOf(
                "is_simple" to "1",
                "open_notification" to if (!NotificationHelper.isEnabled()) "0" else "1"
            ),
            SignInInfoResult::class.java
        ).subscribe(
            MeFragmentModel.SignInInfoConsumer(data),
            MeFragmentModel.SignInInfoErrorConsumer(data)
        )
        return data
    }


    fun fetchUserCenter(): LiveData<MeTitleDataResult> {
        // Same latest-request-wins handling as fetchUserPage, posting into the shared
        // meTitleLiveData.
        userCenterDisposable?.dispose()
        userCenterDisposable = ApiClient.getInstance().rxRequest(
            "/api/user/UserCenter",
            emptyMap(),
            MeTitleDataResult::class.java
        ).subscribe({
            meTitleLiveData.postValue(it)
        }, {
            meTitleLiveData.postValue(MeTitleDataResult(null))
        })
        return meTitleLiveData
    }

    /**
     * Stops the three tracked loaders; check-in requests and share-image builds are not held here
     * and keep running.
     */
    override fun onCleared() {
        super.onCleared()
        userCenterDisposable?.dispose()
        userPageDisposable?.dispose()
        messageDotDisposable?.dispose()
    }

}
