package com.rendalia.nok.util

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.XianbaoShareData
import io.reactivex.rxjava3.functions.Consumer

/**
 * [Consumer] that attaches the downloaded [Bitmap] as the mini-program thumb for
 * the lock-share card and then invokes [ShareHelper.shareFromJs] with the
 * updated [XianbaoShareData.lock_share_data].
 */
class LockShareImageConsumer(
    private val data: XianbaoShareData,
    private val activity: BaseActivity,
    private val owner: LifecycleOwner
) : Consumer<Bitmap> {

    /**
     * Attaches the downloaded bitmap as the lock-share thumb, then shares the lock-share data.
     */
    override fun accept(t: Bitmap) {
        // Set before the share call so the thumb is included. With no lock data or mini program,
        // sharing still happens without a thumb.
        data.lock_share_data?.custom_mini_program?.mini_thumb_bitmap = t
        ShareHelper.instance.shareFromJs(activity, data.lock_share_data, owner)
    }
}
