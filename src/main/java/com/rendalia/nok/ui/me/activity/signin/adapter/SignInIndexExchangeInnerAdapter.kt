/*
 * Renders gift rows on the sign-in exchange list and runs the purchase flow when a row is tapped.
 * Both binding and clicks branch on item type 4 and on the adapter-wide seckillStarted flag, which
 * updateData sets together with the list. A tap leads to one of three network calls. Each call
 * shows the activity's progress view first and hides it in both its success and error handlers. A
 * successful purchase goes to a Consumer class that may store the goods_type "5" flag in MMKV,
 * then either posts a refresh event or asks the activity to reload.
 */
package com.rendalia.nok.ui.me.activity.signin.adapter

import android.view.View
import android.widget.TextView
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.tencent.mmkv.MMKV
import com.rendalia.common.data.DefaultAddressResult
import com.rendalia.common.data.ExchangeCenterRefreshEvent
import com.rendalia.common.data.ExchangeItemInfo
import com.rendalia.common.data.SignInTakeResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.bindDisposable
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemExchangeGiftBinding
import com.rendalia.nok.ui.me.activity.signin.SignInActivity
import com.rendalia.nok.ui.me.dialog.SignInExchangePop
import com.rendalia.nok.ui.me.dialog.SignInSubscribeDialog
import io.reactivex.rxjava3.functions.Consumer
import navigation.RedirectNavigator
import org.greenrobot.eventbus.EventBus
import helper.NotificationHelper

class SignInIndexExchangeInnerAdapter(
    val signInActivity: SignInActivity) : YbSingleTypeAdapter<ExchangeItemInfo>(
    layoutRes = R.layout.item_exchange_gift) {
    /**
     * Shared by every row. While it is false, type 4 rows show a countdown instead of the buy
     * button, and taps on them go to the subscribe path; it is replaced through updateData.
     */
    var seckillStarted: Boolean = false

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A position past the end of the list binds nothing, so the recycled view keeps whatever
        // it showed before.
        val info = items.getOrNull(position) ?: return
        val binding = ItemExchangeGiftBinding.bind(holder.itemView)
        binding.tvExchangeTitle.text = info.name
        binding.tvExchangeSubTitle.text = info.description
        binding.tvExchangeGold.text = info.coin

        // Load coin icon
        if (info.coin_icon.isNullOrEmpty()) {
            binding.ivExchangeGold.visibility = View.GONE
        } else {
            binding.ivExchangeGold.visibility = View.VISIBLE
            ImageLoader.load(holder.itemView.context, info.coin_icon, binding.ivExchangeGold)
        }

        // Load product image
        ImageLoader.load(holder.itemView.context, info.goods_img_url, binding.ivExchangeImg)
        // Type 4 rows show exactly one of four states: sold out (started, stock 0 or less),
        // buyable with status (started, stock left) or countdown (not started). Any other type
        // shows only the plain exchange button. Every branch sets all four views because rows are
        // recycled.
        if (info.type == 4) {
            if (seckillStarted) {
                if (info.usable_stock <= 0L) {
                    binding.tvExchange.visibility = View.GONE
                    binding.tvSeckillTimer.visibility = View.GONE
                    binding.tvSeckillStatus.visibility = View.GONE
                    binding.tvSeckillSoldOut.visibility = View.VISIBLE
                } else {
                    binding.tvExchange.visibility = View.VISIBLE
                    binding.tvSeckillTimer.visibility = View.GONE
                    binding.tvSeckillStatus.visibility = View.VISIBLE
                    binding.tvSeckillSoldOut.visibility = View.GONE
                }
            } else {
                binding.tvExchange.visibility = View.GONE
                binding.tvSeckillTimer.visibility =
                    if (info.init_remain_str.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvSeckillStatus.visibility = View.GONE
                binding.tvSeckillSoldOut.visibility = View.GONE
                // The text is assigned even when the timer is hidden; it only becomes visible when
                // init_remain_str is non-empty.
                binding.tvSeckillTimer.text = "${info.init_remain_str}后开抢"
            }
        } else {
            binding.tvExchange.visibility = View.VISIBLE
            binding.tvSeckillTimer.visibility = View.GONE
            binding.tvSeckillStatus.visibility = View.GONE
            binding.tvSeckillSoldOut.visibility = View.GONE
        }
    }

    /**
     * Partial rebind for countdown ticks: a non-empty payload list only rewrites the timer text
     * from its first element, so a payload "02:15" shows "02:15" followed by the fixed suffix. If
     * the first payload is not a String, nothing changes and the full bind is skipped; an empty
     * list goes to the superclass for a normal bind.
     */
    override fun onBindViewHolder(
        holder: YbSingleTypeHolder,
        position: Int,
        payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // This is a partial update for timer
            val timerText = payloads[0] as? String
            timerText?.let {
                holder.itemView.findViewById<TextView>(R.id.tvSeckillTimer)?.text = "${it}后开抢"
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * For type 4 before the start, a tap shows the activity's subscribe text when notifications
     * are on and subscribeFlag is "1"; otherwise it opens the subscribe dialog. After the start it
     * buys unless stock is 0 or less. Other types check stock first, then take the address step
     * when requires_shipping is "1" and otherwise buy directly.
     */
    override fun onItemClick(position: Int, data: ExchangeItemInfo) {
        super.onItemClick(position, data)
        if (data.type == 4) {
            if (seckillStarted) {
                if (data.usable_stock <= 0L) {
                    ToastUtil.showToast("来晚啦奖品已抢完")
                } else {
                    buySeckillGoods(data)
                }
            } else if (NotificationHelper.isEnabled() && signInActivity.subscribeFlag == "1") {
                ToastUtil.showToast(signInActivity.subscribeText)
            } else {
                SignInSubscribeDialog.newInstance {
                    handleSubscribe()
                }.show(signInActivity.supportFragmentManager, TAG_DIALOG)
            }
        } else {
            if (data.usable_stock <= 0L) {
                ToastUtil.showToast("来晚啦奖品已抢完")
            } else if (data.requires_shipping == "1") {
                exchangeWithAddress(data)
            } else {
                buyGoods(data)
            }
        }
    }

    /**
     * Replaces the rows and the seckill flag together; calling it without the flag resets it to
     * false.
     */
    fun updateData(data: List<ExchangeItemInfo>?, seckillStarted: Boolean = false) {
        super.setData(data)
        this.seckillStarted = seckillStarted
    }

    /**
     * Runs from the subscribe dialog's callback. With notifications off, it opens the settings
     * screen and marks the activity as awaiting permission instead of subscribing.
     */
    private fun handleSubscribe() {
        if (NotificationHelper.isEnabled()) {
            signInActivity.subscribeSeckill(true)
        } else {
            NotificationHelper.openSettings(signInActivity)
            signInActivity.setAwaitingSubscribePermission(true)
        }
    }

    fun buyGoods(info: ExchangeItemInfo) {
        signInActivity.showProgressView()
        val param = mutableMapOf<String, Any>("goods_id" to info.id)
        // first_time is sent until a goods_type "5" purchase has succeeded once. The flag defaults
        // to false, so first_time=1 goes out until ExchangeTakeConsumer or SeckillTakeConsumer
        // stores true.
        if (!MMKV.defaultMMKV().decodeBool("sign_in_5_success", false)) {
            param["first_time"] = "1"
        }
        // On error the progress view is hidden and the throwable's message is shown;
        // ExchangeTakeConsumer handles success.
        ApiClient.getInstance().rxRequest("/api/coinshop/buy", param, SignInTakeResult::class.java)
            .subscribe(ExchangeTakeConsumer(info, this)) {
                signInActivity.hideProgressView()
                ToastUtil.showToast(it.message)
            }.bindDisposable(signInActivity, "takeExchange")
    }

    /**
     * Fetches the default address for the item and opens SignInExchangePop with it; this method
     * makes no purchase request itself.
     */
    fun exchangeWithAddress(info: ExchangeItemInfo) {
        signInActivity.showProgressView()
        ApiClient.getInstance().rxRequest(
            "/api/coinshop/getDefaultAddress",
            mapOf("goods_id" to info.id),
            DefaultAddressResult::class.java)
            .subscribe({
                signInActivity.hideProgressView()
                SignInExchangePop.newInstance(info, it.data)
                    .show(signInActivity.supportFragmentManager,
                        "exchange")
            }, {
                signInActivity.hideProgressView()
                ToastUtil.showToast(it.message)
            })
            .bindDisposable(signInActivity, "takeExchange")
    }

    fun buySeckillGoods(info: ExchangeItemInfo) {
        signInActivity.showProgressView()
        val param = mutableMapOf<String, Any>()
        // Seckill purchases send seckill_id and goods_id, whereas buyGoods sends the item's id as
        // goods_id.
        param["seckill_id"] = info.seckill_id
        param["goods_id"] = info.goods_id
        if (!MMKV.defaultMMKV().decodeBool("sign_in_5_success", false)) {
            param["first_time"] = "1"
        }
        ApiClient.getInstance().rxRequest("/api/coinshop/seckillBuy", param, SignInTakeResult::class.java)
            .subscribe(SeckillTakeConsumer(info, this), {
                ToastUtil.showToast(it.message)
                signInActivity.hideProgressView()
            }).bindDisposable(signInActivity, "takeMiaosha")
    }

    /**
     * Success handler for buyGoods. It stores the goods_type "5" flag, hides progress, posts
     * ExchangeCenterRefreshEvent for subscribers and shows the returned data through
     * RedirectNavigator when it is non-null.
     */
    class ExchangeTakeConsumer(private val info: ExchangeItemInfo,
                               private val adapter: SignInIndexExchangeInnerAdapter) :
        Consumer<SignInTakeResult> {
        override fun accept(it: SignInTakeResult) {
            if (info.goods_type == "5") {
                MMKV.defaultMMKV().encode("sign_in_5_success", true)
            }
            adapter.signInActivity.hideProgressView()
            EventBus.getDefault().post(ExchangeCenterRefreshEvent())
            it.data?.let {
                RedirectNavigator.showNetDialog(it)
            }
        }
    }

    /**
     * Same as ExchangeTakeConsumer, except that it reloads through the activity's loadData instead
     * of posting the refresh event.
     */
    class SeckillTakeConsumer(private val info: ExchangeItemInfo,
                              private val adapter: SignInIndexExchangeInnerAdapter) :
        Consumer<SignInTakeResult> {
        override fun accept(it: SignInTakeResult) {
            if (info.goods_type == "5") {
                MMKV.defaultMMKV().encode("sign_in_5_success", true)
            }
            adapter.signInActivity.hideProgressView()
            adapter.signInActivity.loadData()
            it.data?.let {
                RedirectNavigator.showNetDialog(it)
            }
        }
    }

    companion object {
        private const val TAG_DIALOG = "subscribe"
    }
}
