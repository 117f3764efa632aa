/*
 * Acts on whichever activity YbBaseApplication's activityRef currently returns, to show snackbars,
 * dialogs and toasts, start redirects and run the product-sharing and platform authorization
 * flows. Most methods read activityRef?.get() when called and quietly do nothing when it is null
 * or not the type they need, which is BaseActivity or FragmentActivity. The authorization requests
 * subscribe to Singles from AuthUtil, with the nested Consumer classes handling the result or
 * toasting the error message. showProducts posts a search whose MaterialSearchCallback then
 * chooses between the material editor and the material list route.
 */
package com.rendalia.nok.service

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.snackbar.Snackbar
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CommonNetDialogData
import com.rendalia.common.data.ProductsShareSearchResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.UserJdUrlResult
import com.rendalia.common.data.UserPddUrl
import com.rendalia.common.data.UserVipUrl
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.service.ARouterService
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.createGson
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.ui.me.dialog.BindIDCardDialog
import com.rendalia.nok.ui.productsshare.MaterialEditActivity
import com.rendalia.nok.util.AuthUtil
import com.rendalia.nok.util.RedirectJumper
import app.appconfig.UserSession
import app.clipboard.ClipboardSearch
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo
import io.reactivex.rxjava3.functions.Consumer

@Route(path = "/app/arouter_service")
class ARouterServiceImpl : ARouterService {

    /**
     * Handles the VIP link result: non-null data means authorization is still needed and a dialog
     * opens, while null data is treated as already authorized. The BaseActivity cast matches
     * requestVipAuth, which only builds this consumer with a BaseActivity.
     */
    private class VipAuthConsumer(private val activity: Activity) : Consumer<UserVipUrl> {
        override fun accept(t: UserVipUrl) {
            bindVipAccount(t)
        }

        private fun bindVipAccount(vipUrl: UserVipUrl) {
            if (vipUrl.data != null) {
                AuthUtil.showVipAuthDialog(activity as BaseActivity, vipUrl.data!!)
            } else {
                ToastUtil.show("唯品会已授权")
            }
        }
    }

    /**
     * Error handler for requestVipAuth; it only toasts the throwable's message.
     */
    private object ErrorToastRetryConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtil.show(t.message)
        }
    }

    /**
     * Nothing is set up here; the other methods look up the current activity each time they run.
     */
    override fun init(context: Context?) {
    }

    /**
     * The snackbar action calls redirect with the captured activity, so redirect takes its
     * non-null context branch. With no current activity, nothing is shown and the redirect data is
     * dropped.
     */
    override fun navigateWithRedirect(message: String, text: String?, data: RedirectData?) {
        val activity = YbBaseApplication.instance.activityRef?.get()
        if (activity != null) {
            val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                .setAction(if(text.isNullOrEmpty()){"前进"} else text) {
                    redirect(activity, data)
                }
                .setTextMaxLines(20)
                .setActionTextColor(Color.parseColor("#7749FF"))

            val view = snackbar.view
            view.setBackgroundResource(R.drawable.bg_snackbar)
            // Applies the same 20dp padding on all four sides, over the custom snackbar background
            // set above.
            dpToPxInt(20).let { view.setPadding(it, it, it, it) }

            snackbar.show()
        }
    }

    /**
     * Needs a BaseActivity for its supportFragmentManager; any other activity type gets no dialog.
     */
    override fun showBindIdCardDialog() {
        if (YbBaseApplication.instance.activityRef?.get() != null) {
            val activity = YbBaseApplication.instance.activityRef?.get()
            if (activity is BaseActivity) {
                BindIDCardDialog.newInstance().show(activity.supportFragmentManager, "bind_id")
            }
        }
    }

    override fun showProducts(items: List<ProductBean>?, text: String?) {
        // Stops here when requireLogin reports false.
        if (!UserSession.requireLogin()) return
        // A null or empty product list sends no request and shows no progress view.
        if (YbBaseApplication.instance.activityRef?.get() != null && items != null && items.isNotEmpty()) {
            val activity = YbBaseApplication.instance.activityRef?.get()
            if (activity is BaseActivity) {
                // MaterialSearchCallback hides this progress view in both onError and onSuccess,
                // so the request must end in one of them.
                activity.showProgressView()
                // Asks for the first page of 10 results of type "3".
                val param: MutableMap<String, String> = mutableMapOf("type" to "3")
                param["page"] = "1"
                param["page_size"] = "10"
                ApiClient.getInstance().post("/api/material/search", param, ProductsShareSearchResult::class.java, MaterialSearchCallback(activity, items, text))
            }
        }
    }

    /**
     * Keeps the activity, the products and the text so the response can route them on.
     */
    private class MaterialSearchCallback(private val activity: Activity,
                                         private val products: List<ProductBean>,
                                         private val text: String?) : ResponseCallback<ProductsShareSearchResult> {
        override fun onError(errorMessage: String, code: Int) {
            (activity as BaseActivity).hideProgressView()
            ToastUtil.show("获取清单失败，请重试")
        }

        override fun onSuccess(result: ProductsShareSearchResult) {
            (activity as BaseActivity).hideProgressView()
            // Without existing material the products go straight to the editor
            if (result.data?.list.isNullOrEmpty()) {
                MaterialEditActivity.start(activity, createGson().toJson(products), text)
            } else {
                // When existing materials come back, they go to the list route as JSON together
                // with the products and the text.
                ARouter.getInstance().build("/app/products_share_material_list")
                    .withString("data", createGson().toJson(result.data?.list))
                    .withString("products", createGson().toJson(products))
                    .withString("text", text)
                    .navigation()
            }
        }
    }

    /**
     * When there is no current activity, or it is not a FragmentActivity, only data.content is
     * toasted.
     */
    override fun showNetDialog(
        data: CommonNetDialogData
    ) {
        if (YbBaseApplication.instance.activityRef?.get() != null) {
            val activity = YbBaseApplication.instance.activityRef?.get()
            if (activity is FragmentActivity) {
                YbConfirmDialog.newInstance().apply {
                    title = data.title
                    content = data.content
                    // Only the exact string "1" swaps the buttons; null or any other value leaves
                    // them as they are.
                    isButtonExchange = data.horizontal_button_exchange == "1"
                    // For example, "1" gives START, "2" gives END, and null or "3" gives CENTER.
                    contentAlign = when (data.message_align) {
                        "1" -> Gravity.START
                        "2" -> Gravity.END
                        else -> Gravity.CENTER
                    }
                    // Each button is set only when the data includes it. Any click_with_dismiss
                    // other than "0", null included, makes the click dismiss the dialog.
                    if (data.left_button != null) {
                        leftButtonInfo = ButtonInfo(data.left_button?.button_name
                            , data.left_button?.click_with_dismiss != "0"
                            , null
                            , data.left_button?.button_text_color
                            , data.left_button?.button_background_color
                            , View.OnClickListener {
                                // Redirects first, then finishes the host activity only when
                                // click_with_destroy is exactly "1".
                                RedirectJumper.redirectWithLogin(activity, data.left_button!!.redirect_data)
                                if (data.left_button?.click_with_destroy == "1") {
                                    activity.finish()
                                }
                            })
                    }
                    if (data.right_button != null) {
                        rightButtonInfo = ButtonInfo(data.right_button?.button_name
                            , data.right_button?.click_with_dismiss != "0"
                            , null
                            , data.right_button?.button_text_color
                            , data.right_button?.button_background_color
                            , View.OnClickListener {
                                RedirectJumper.redirectWithLogin(activity, data.right_button!!.redirect_data)
                                if (data.right_button?.click_with_destroy == "1") {
                                    activity.finish()
                                }
                            })
                    }
                    // The bottom button passes null where the side buttons pass a background
                    // color.
                    if (data.bottom_button != null) {
                        bottomButtonInfo = ButtonInfo(data.bottom_button?.button_name
                            , data.bottom_button?.click_with_dismiss != "0"
                            , null, data.bottom_button?.button_text_color, null
                            , View.OnClickListener {
                                RedirectJumper.redirectWithLogin(activity, data.bottom_button!!.redirect_data)
                                if (data.bottom_button?.click_with_destroy == "1") {
                                    activity.finish()
                                }
                            })
                    }
                }.showWithController(activity, "tip_dialog")
            } else {
                ToastUtil.show(data.content)
            }

        } else {
            ToastUtil.show(data.content)
        }
    }

    /**
     * Needs a BaseActivity; otherwise the Taobao dialog is skipped.
     */
    override fun showTaobaoAuth() {
        if (YbBaseApplication.instance.activityRef?.get() != null) {
            val activity = YbBaseApplication.instance.activityRef?.get()
            if (activity is BaseActivity) {
                AuthUtil.showTbAuthDialog(activity)
            }
        }
    }

    /**
     * Uses the passed context, not activityRef.
     */
    override fun checkClipboard(context: Context) {
        ClipboardSearch.checkClipboard(context)
    }

    // Requests the VIP authorization link for the current activity
    @SuppressLint("CheckResult")
    override fun requestVipAuth() {
        if (YbBaseApplication.instance.activityRef?.get() != null) {
            val activity = YbBaseApplication.instance.activityRef?.get()
            if (activity is BaseActivity) {
                // The returned subscription is not kept, which the CheckResult suppression covers;
                // the success consumer holds the activity until the Single finishes.
                AuthUtil.createVipUrlSingle().subscribe(VipAuthConsumer(activity), ErrorToastRetryConsumer)
            }
        }
    }

    override fun startMeituanAuth() {
        // Meituan authorization only needs a FragmentActivity, unlike the other flows that need
        // BaseActivity.
        YbBaseApplication.instance.activityRef?.get()?.let {
            if (it is FragmentActivity) {
                AuthUtil.startMtAuth(it)
            }
        }
    }

    // Clears the login state, returns to the first main tab and shows the message
    override fun showLogoutTip(msg: String?) {
        // Acts only while logged in, so a second logout signal after logout() toasts nothing. For
        // example, two calls in a row give one tab switch and one toast.
        if (UserSession.isLoggedIn()) {
            UserSession.logout()
            if (YbBaseApplication.instance.activityRef?.get() != null) {
                val activity = YbBaseApplication.instance.activityRef?.get()
                if (activity != null) {
                    // Tab index 0 is the first main tab.
                    RedirectJumper.openMainTab(activity, 0)
                    ToastUtil.show(msg)
                }
            }
        }
    }

    // Requests the Pinduoduo authorization for the current activity
    @SuppressLint("CheckResult")
    override fun requestPddAuth() {
        if (YbBaseApplication.instance.activityRef?.get() != null) {
            val activity = YbBaseApplication.instance.activityRef?.get()
            if (activity is BaseActivity) {
                AuthUtil.createPddUrlSingle().subscribe(PddAuthConsumer(activity)
                    , ErrorToastFallbackConsumer)
            }
        }
    }

    /**
     * A null context falls back to the current activity; when that is also null, the redirect is
     * dropped.
     */
    override fun redirect(context: Context?, data: RedirectData?) {
        if (context == null) {
            val activity = YbBaseApplication.instance.activityRef?.get()
            if (activity != null) {
                RedirectJumper.redirectWithLogin(activity, data)
            }
        } else {
            RedirectJumper.redirectWithLogin(context, data)
        }
    }

    // Requests the JD authorization for the current activity
    @SuppressLint("CheckResult")
    override fun requestJdAuth() {
        if (YbBaseApplication.instance.activityRef?.get() != null) {
            val activity = YbBaseApplication.instance.activityRef?.get()
            if (activity is BaseActivity) {
                AuthUtil.createJdUrlSingle().subscribe(JdAuthConsumer(activity), ErrorToastConsumer)
            }
        }
    }

    /**
     * Null data returns without any message. The dialog opens only when channel_id is empty and
     * oauth_url is not; for example, a set channel_id, or both fields empty, both lead to the
     * "already authorized" toast.
     */
    private class JdAuthConsumer(private val activity: Activity) : Consumer<UserJdUrlResult> {
        override fun accept(t: UserJdUrlResult) {
            bindJdAccount(t)
        }

        private fun bindJdAccount(jdUrl: UserJdUrlResult) {
            val data = jdUrl.data ?: return
            if (data.channel_id.isNullOrEmpty() && !data.oauth_url.isNullOrEmpty()) {
                AuthUtil.showJdAuthDialog(activity as BaseActivity, jdUrl.data?.oauth_url)
            } else {
                ToastUtil.show("京东已经授权过了")
            }
        }
    }

    /**
     * Shows the dialog only when data exists and mobile is non-empty; null data or an empty mobile
     * gives the "already authorized" toast.
     */
    private class PddAuthConsumer(private val activity: Activity) : Consumer<UserPddUrl> {
        override fun accept(t: UserPddUrl) {
            bindPddAccount(t)
        }

        private fun bindPddAccount(pddUrl: UserPddUrl) {
            if (pddUrl.data != null && !pddUrl.data?.mobile.isNullOrEmpty()) {
                AuthUtil.showPddAuthDialog(activity as BaseActivity, pddUrl.data!!.mobile!!)
            } else {
                ToastUtil.show("拼多多已经授权过了")
            }
        }
    }

    /**
     * Error handler for requestJdAuth; it toasts the throwable's message.
     */
    private object ErrorToastConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtil.show(t.message)
        }
    }

    /**
     * Error handler for requestPddAuth, with the same toast behavior.
     */
    private object ErrorToastFallbackConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtil.show(t.message)
        }
    }
}
