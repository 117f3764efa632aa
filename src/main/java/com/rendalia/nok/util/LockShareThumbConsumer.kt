package com.rendalia.nok.util

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.XianbaoShareData
import io.reactivex.rxjava3.functions.Consumer

/**
 * [Consumer] that attaches the downloaded [Bitmap] as the lock-share mini-program thumb
 * and then invokes [ShareHelper.shareFromJs] with the lock-share data.
 */
class LockShareThumbConsumer(
    private val data: XianbaoShareData,
    private val activity: BaseActivity,
    private val owner: LifecycleOwner
) : Consumer<Bitmap> {

    /**
     * Attaches the downloaded bitmap as the lock-share thumb, then shares the lock-share data.
     */
    override fun accept(t: Bitmap) {
        // The bitmap must be set before sharing so the share sees it. With no lock data or mini
        // program, sharing still proceeds without a thumb.
        data.lock_share_data?.custom_mini_program?.mini_thumb_bitmap = t
        ShareHelper.instance.shareFromJs(activity, data.lock_share_data, owner)
    }
}
