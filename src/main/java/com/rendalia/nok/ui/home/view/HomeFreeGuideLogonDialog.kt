/*
 * Shows a full-screen, high-priority guide dialog that pushes the user to log in, listing up to
 * six goods from the FreeGuideData passed in its arguments. Opening the dialog (display guard,
 * argument read, list and login buttons) happens in onDisplay and getDialogView, and each resume
 * restarts a countdown that dismisses the dialog. Once the goods images load, a coroutine sets
 * each card's startPlay flag in turn so their PAG animations play one after another. Dismissal
 * cancels that coroutine. Both the login button and every card redirect through the login flow,
 * send a tracking event and close the dialog.
 */
package com.rendalia.nok.ui.home.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.appconfig.UserSession
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import com.rendalia.common.data.FreeGuideData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.PagUtil
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayManager
import com.rendalia.common.view.timer.CountDownTimer
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogHomeFreeLogonGuideBinding
import com.rendalia.nok.databinding.ItemFreeGuideLogonGoodsBinding
import com.rendalia.nok.util.RedirectJumper
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.libpag.PAGFile

/**
 * 首页0元购登录引导弹窗
 */
class HomeFreeGuideLogonDialog : YbBaseDialogFragment() {

    /**
     * Inflated lazily from the activity's inflater, so the first access must come after the
     * fragment is attached.
     */
    private val binding by lazy { DialogHomeFreeLogonGuideBinding.inflate(requireActivity().layoutInflater) }
    var data: FreeGuideData? = null
    /**
     * Position of the card the auto-play loop will start next; playAuto resets it to zero.
     */
    var currentIndex = 0
    var adapter: YbSingleTypeAdapter<PagUtil.PagBean?>? = null

    override fun getPriority(): DialogDisplayManager.Priority {
        return DialogDisplayManager.Priority.HIGH
    }

    companion object {
        @JvmStatic
        fun newInstance(data: FreeGuideData?) = HomeFreeGuideLogonDialog().apply {
            arguments = Bundle().apply {
                putSerializable("free_guide_data", data)
            }
        }
    }


    override fun getDialogName(): String {
        return "free_guide_logon"
    }

    /**
     * 初始化倒计时
     */
    private fun initTimer() {
        // Before 22:00 the deadline is the coming midnight; from 22:00 on it is the midnight after
        // that. For example, 21:30 Monday gives Tuesday 00:00, while 22:15 Monday gives Wednesday
        // 00:00, because setting HOUR_OF_DAY to 24 rolls into the following day.
        val calendar = Calendar.getInstance()
        if (calendar[Calendar.HOUR_OF_DAY] < 22) {
            // 当前天24点
            calendar[Calendar.HOUR_OF_DAY] = 24
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
        } else {
            // 第二天24点
            calendar.add(Calendar.DATE, 1)
            calendar[Calendar.HOUR_OF_DAY] = 24
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
        }
        val nextTime = calendar.timeInMillis
        // When the countdown reaches the deadline, the dialog closes itself.
        binding.timer.init(nextTime) {
            dismissAllowingStateLoss()
        }
        binding.timer.countDown()
    }

    /**
     * Set only by playAuto, so stop must check isInitialized before touching it.
     */
    private lateinit var job: Job

    private fun playAuto() {
        currentIndex = 0
        // The scope is not tied to the fragment lifecycle, so the loop runs until it finishes or
        // stop cancels it from onDismiss.
        job = CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val count = (data?.child_rows?.take(9)?.size ?: 0)
                // Every 300 ms one more card is marked to play and rebound. Positions with no
                // adapter item are skipped but still take their delay.
                while (currentIndex < count) {
                    val item = adapter?.items?.getOrNull(currentIndex)
                    if (item != null) {
                        item.startPlay = true
                        adapter?.notifyItemChanged(currentIndex)
                    }
                    delay(300)
                    currentIndex += 1
                }
            }
        }
    }

    private fun stop() {
        if (::job.isInitialized) {
            if (job.isActive) {
                job.cancel()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts the countdown from the current time, and onPause stops it again.
        initTimer()
    }

    override fun onPause() {
        super.onPause()
        binding.timer.stop()
    }

    override fun onDisplay(activity: FragmentActivity?) {
        // The dialog shows at most once per stored session flag. The flag is set before showing,
        // and if it was already set, onDialogClosed runs instead and the dialog never appears.
        if (!UserSession.isHomeFreeGuideShown()) {
            UserSession.setHomeFreeGuideShown()
            super.onDisplay(activity)
        } else {
            onDialogClosed()
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        arguments?.let {
            // data is read here rather than in onCreate, so it is null until the view is built.
            data = it.getSerializable("free_guide_data") as FreeGuideData?
        }
        binding.tvLogin.setDebouncedClickListener {
            RedirectJumper.redirectWithLogin(
                requireContext(),
                data?.redirect_data
            )
            EventTracker.trackSensorsEvent(
                "CommonButtonClick",
                JSONObject().apply {
                    put("biz", "0元购蒙层")
                }
            )
            dismissAllowingStateLoss()
        }
        // At most six rows become cards, each wrapping its source row for tracking and later image
        // replacement.
        val goodsList = data?.child_rows?.take(6)?.map {
            PagUtil.PagBean(
                imageUrl = it.goods_img_url,
                dataValue = it
            )
        }

        adapter = object : YbSingleTypeAdapter<PagUtil.PagBean?>(
            goodsList, R.layout.item_free_guide_logon_goods
        ) {
            override fun onBindViewHolder(
                holder: YbSingleTypeHolder,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                val itemBinding = ItemFreeGuideLogonGoodsBinding.bind(holder.itemView)
                val item = this.items.getOrNull(position) ?: return
                itemBinding.apply {
                    root.setDebouncedClickListener {
                        RedirectJumper.redirectWithLogin(
                            requireContext(),
                            data?.redirect_data,
                        )
                        EventTracker.trackSensorsEvent(
                            "CommonProductCardClick",
                            JSONObject().apply {
                                put("biz", "0元购蒙层")
                                put("goods_id", item.dataValue?.goods_id)
                                put("goods_sign", item.dataValue?.goods_sign)
                                put("commodity_cata", item.dataValue?.commodity_cata)
                                put("commodity_name", item.dataValue?.goods_title)
                            }
                        )
                        dismissAllowingStateLoss()
                    }
                    // The animation asset is reloaded on every bind, so each card gets its own
                    // composition with its own replaced image.
                    val pagFile = PAGFile.Load(
                        requireContext().assets,
                        "pag_free_guide.pag"
                    )
                    if (pagFile != null && pagFile.numImages() > 0) {
                        if (item.pagImage != null) {
                            // Layer image 3 of the animation is swapped for the card's loaded
                            // goods image, but only once that image exists.
                            pagFile.replaceImage(3, item.pagImage)
                        }
                    }
                    animation.composition = pagFile
                    // repeatCount is 1, so a card plays once and then, when rebound with startPlay
                    // still true, plays again.
                    animation.repeatCount = 1
                    if (item.startPlay) {
                        animation.play()
                    } else {
                        animation.pause()
                    }
                }
            }
        }
        // Turning off the item animator lets notifyItemChanged rebind a card in place, without the
        // default change crossfade.
        binding.rvContent.itemAnimator = null
        binding.rvContent.adapter = adapter
        PagUtil.loadPagImages(
            products = goodsList,
            listener = object : PagUtil.ImageLoadListener {
                override fun onSuccess(pagBeans: List<PagUtil.PagBean>) {
                    // Auto-play starts only after the goods images finish loading. On error, only
                    // a toast with the message is shown.
                    playAuto()
                }

                override fun onError(throwable: Throwable) {
                    ToastUtil.show(throwable.message)
                }
            }
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels the auto-play coroutine so it stops updating the adapter after the dialog is
        // gone.
        stop()
    }
}
