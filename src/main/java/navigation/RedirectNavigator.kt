package navigation

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.CommonNetDialogData
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.service.ARouterService

/**
 * Navigation and server prompts for code that cannot see the app module. Every call is handed to
 * the app's ARouterService (ARouterServiceImpl), which runs RedirectJumper and the app's dialogs.
 */
object RedirectNavigator {

    private val service: ARouterService?
        get() = ARouter.getInstance().navigation(ARouterService::class.java)

    /**
     * Opens a server redirect; a target that needs login asks for it first. A null context falls
     * back to the current activity.
     */
    @JvmStatic
    fun navigate(context: Context?, data: RedirectData?) {
        service?.redirect(context, data)
    }

    /**
     * Hands the products and their text to the product-share editor.
     */
    @JvmStatic
    fun showProducts(products: List<ProductBean>?, text: String?) {
        service?.showProducts(products, text)
    }

    @JvmStatic
    fun showNetDialog(data: CommonNetDialogData) {
        service?.showNetDialog(data)
    }

    /**
     * A tip with a button that opens the redirect.
     */
    @JvmStatic
    fun showRedirectDialog(message: String, buttonName: String?, data: RedirectData?) {
        service?.navigateWithRedirect(message, buttonName, data)
    }

    /**
     * Logs the user out, returns to the first tab and shows the message.
     */
    @JvmStatic
    fun showLogoutTip(message: String?) {
        service?.showLogoutTip(message)
    }

    // Authorization prompts per channel: 1 Taobao, 2 JD, 3 Pinduoduo, 88 Meituan, 9 VIP.
    @JvmStatic
    fun authChannel1() {
        service?.showTaobaoAuth()
    }

    @JvmStatic
    fun authChannel2() {
        service?.requestJdAuth()
    }

    @JvmStatic
    fun authChannel3() {
        service?.requestPddAuth()
    }

    @JvmStatic
    fun authChannel88() {
        service?.startMeituanAuth()
    }

    @JvmStatic
    fun authChannel9() {
        service?.requestVipAuth()
    }

    // Server codes that RetrofitCallback hands on.

    /** Code 2: the login is no longer valid. */
    @JvmStatic
    fun handleCode2(message: String?) {
        showLogoutTip(message)
    }

    /** Code 1011: the ID card must be bound first. */
    @JvmStatic
    fun handleCode1011() {
        service?.showBindIdCardDialog()
    }

    /** Code 3003: Taobao authorization is needed. */
    @JvmStatic
    fun handleCode3003() {
        authChannel1()
    }

    /** Code 3007: Pinduoduo authorization is needed. */
    @JvmStatic
    fun handleCode3007() {
        authChannel3()
    }

    /** Code 3012: JD authorization is needed. */
    @JvmStatic
    fun handleCode3012() {
        authChannel2()
    }

    /** Code 16: a tip only. */
    @JvmStatic
    fun handleCode16(message: String) {
        showRedirectDialog(message, null, null)
    }

    /** Code 17: a tip whose button opens the given redirect. */
    @JvmStatic
    fun handleCode17(message: String, name: String?, data: RedirectData?) {
        showRedirectDialog(message, name, data)
    }
}
