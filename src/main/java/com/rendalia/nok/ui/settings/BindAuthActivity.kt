/*
 * Shows one settings row per linked account (WeChat, Taobao, MeiTuan, Pdd, Vip, JD, the TIXIAN
 * binding and server-configured links) and sends each tap into a bind or unbind flow. Results come
 * back by three routes: LiveData from SettingViewModel through the observer fields, RxJava singles
 * from AuthUtil handled by the consumer classes in this package, and coroutines in lifecycleScope
 * tracked by the single job field. Bind flags are written back to UserSession.currentUser, and the
 * next tap reads them to choose between binding and unbinding. settingViewModel must be assigned
 * in onCreate before initView, because click handlers and WeixinBindConsumer read it.
 */
package com.rendalia.nok.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mmkv.MMKV
import app.appconfig.UserSession
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.SystemConfigData
import com.rendalia.common.data.TbBindInfoResult
import com.rendalia.common.data.UserJdUrlResult
import com.rendalia.common.data.UserPddUrl
import com.rendalia.common.http.NetResult
import trade.alibc.AlibcManager
import ui.button.ButtonInfo
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityBindAuthBinding
import com.rendalia.nok.databinding.LayoutSettingsItemContainerBinding
import com.rendalia.nok.util.AuthUtil
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Registered with ARouter, so other screens can open this page by path instead of by class.
 */
@Route(path = "/app/auth_bind_switch")
class BindAuthActivity : BaseActivity(), View.OnClickListener {

    override fun getPageName() = "绑定与授权"

    private lateinit var binding: ActivityBindAuthBinding
    /**
     * Shared by refreshMeiTuanAuth and performMeiTuanUnbind. Each cancels the previous job before
     * it launches, so a MeiTuan status query and an unbind never overlap; a tap during the first
     * silent refresh cancels that refresh. onDestroy cancels whatever is still running.
     */
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Assigned before initView because that lateinit field is read by click handlers and by
        // WeixinBindConsumer; reading it earlier throws UninitializedPropertyAccessException.
        settingViewModel =
            getActivityViewModel(SettingViewModel::class.java)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the Taobao row is queried again whenever the user comes back to
        // this page, for example after an authorization flow.
        AuthUtil.instance.createTbBindSingle()
            .subscribe(
                Consumer<TbBindInfoResult> {
                    it.data?.let { info ->
                        if (!info.relation_id.isNullOrEmpty() && info.relation_id != "0") {
                            setTaobaoAccountText(info.account_name ?: "")
                            UserSession.currentUser?.taobao_bind = 1
                            return@Consumer
                        }
                    }
                    // Reached when data is null or relation_id fails the check above.
                    binding.settingTB.setNewEndText("未授权")
                    UserSession.currentUser?.taobao_bind = 0
                }
            )
    }

    /**
     * Internal rather than private so WeixinBindConsumer can call bindWechat on it.
     */
    internal lateinit var settingViewModel: SettingViewModel

    override fun initView() {
        binding.settingTIXIAN.setDebouncedClickListener(this)
        setupWechatItem()
        setupTaobaoItem()
        setupMeiTuanItem()
        setupPddItem()
        setupVipItem()
        setupJdItem()
        setupInfoAuthItem()
        setupAuthEndAppendItems()
    }

    /**
     * The row is shown only when MMKV's default store holds a non-empty common_auth_url. The value
     * is read once, here, so a URL stored later appears only the next time the activity is
     * created.
     */
    private fun setupInfoAuthItem() {
        val kv = MMKV.defaultMMKV()
        val authUrl = kv.getString("common_auth_url", null)
        if (authUrl.isNullOrEmpty()) {
            binding.settingInfoAuth.visibility = View.GONE
        } else {
            binding.settingInfoAuth.visibility = View.VISIBLE
            binding.settingInfoAuth.setDebouncedClickListener {
                RedirectJumper.redirectWithLogin(this, RedirectData(authUrl, "web"))
            }
        }
    }

    /**
     * auth_end_append is parsed as a JSON array of objects, each giving a title "k" and a URL "v".
     * Each valid entry becomes an inflated row appended to llAuthContainer that opens the URL as a
     * web page behind login. For example, [{"k":"A","v":"url"}] adds one row titled A.
     */
    private fun setupAuthEndAppendItems() {
        val data = SystemConfigData.fromCache()
        val authEndAppendRaw = data?.auth_end_append
        if (authEndAppendRaw != null) {
            try {
                val array = JSONArray(authEndAppendRaw)
                for (i in 0 until array.length()) {
                    val obj = array.optJSONObject(i)
                    val k = obj.optString("k")
                    val v = obj.optString("v")
                    // optString returns an empty string for a missing key, so an entry without a
                    // title or a URL is skipped rather than shown blank.
                    if (k.isNullOrEmpty() || v.isNullOrEmpty()) continue

                    // attachToRoot is true, so the new row is added to the container right away
                    // and needs no addView.
                    val itemBinding = LayoutSettingsItemContainerBinding.inflate(
                        this.layoutInflater, binding.llAuthContainer, true
                    )

                    itemBinding.root.setTitle(k)
                    itemBinding.root.setDebouncedClickListener {
                        RedirectJumper.redirectWithLogin(
                            this, RedirectData(v, "web")
                        )
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }


    private fun setupWechatItem() {
        val currentUser = UserSession.currentUser
        // A bound name longer than 10 characters is cut to its first 10 plus "...". A 12-character
        // name becomes 13 characters followed by the 3-character "已绑定". The span runs to length -
        // 3, so only the name part turns black.
        if (currentUser?.wx_bind == 1) {
            binding.settingWechat.setNewEndText(
                SpannableString("${(currentUser?.wxname ?: "").let { name ->
                    if (name.length > 10) "${
                        name.substring(
                            0, 10
                        )
                    }..." else name
                }}已绑定").apply {
                    setSpan(
                        ForegroundColorSpan(parseColorOrDefault("#000000")),
                        0,
                        this.length - 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
        } else {
            binding.settingWechat.setNewEndText("未绑定")
        }
        binding.settingWechat.setDebouncedClickListener(::onWechatClick)
    }

    private fun setupTaobaoItem() {
        binding.settingTB.setDebouncedClickListener(::onTaobaoClick)
    }

    private fun setupMeiTuanItem() {
        refreshMeiTuanAuth()
        binding.settingMeiTuan.setDebouncedClickListener(::onMeiTuanClick)
    }

    @SuppressLint("CheckResult")
    private fun setupPddItem() {
        binding.settingPDD.setDebouncedClickListener(::onPddClick)
    }

    @SuppressLint("CheckResult")
    private fun setupVipItem() {
        binding.settingVip.setDebouncedClickListener(::onVipClick)
    }

    private fun setupJdItem() {
        binding.settingJD.setDebouncedClickListener(::onJdClick)
    }

    /**
     * Only settingTIXIAN reaches this handler; every other row gets its own method-reference
     * listener in its setup method.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.settingTIXIAN -> {
                val targetIntent = Intent(this, TiXianBindingActivity::class.java)
                startActivity(targetIntent)
            }

            else -> {}
        }
    }

    /**
     * Internal because WeixinBindConsumer observes the bind LiveData with this observer.
     */
    internal val wxBindObserver: Observer<ApiResult> = Observer { apiResult: ApiResult ->
        onWechatBindResult(apiResult)
    }

    private val wxUnbindObserver: Observer<ApiResult> = Observer { apiResult: ApiResult ->
        onWechatUnbindResult(apiResult)
    }

    private val taobaoUnbindObserver: Observer<ApiResult> = Observer { apiResult: ApiResult ->
        onTaobaoUnbindResult(apiResult)
    }

    private val jdUrlObserver: Observer<UserJdUrlResult> = Observer { pddUrl: UserJdUrlResult ->
        onJdUrlResult(pddUrl)
    }

    /**
     * code == 1 means success. On failure the server message is shown only when it is non-empty.
     * The progress view is hidden in both cases.
     */
    private fun onWechatUnbindResult(apiResult: ApiResult) {
        hideProgressView()
        if (apiResult.code == 1) {
            ToastUtil.show("微信解绑成功")
            UserSession.currentUser?.wx_bind = 0
            binding.settingWechat.setNewEndText("未绑定")
        } else {
            if (!apiResult.message.isNullOrEmpty()) ToastUtil.show(apiResult.message)
        }
    }

    /**
     * Same span layout as setupWechatItem, but here the name is cut at 20 characters instead of
     * 10.
     */
    private fun onWechatBindResult(apiResult: ApiResult) {
        hideProgressView()
        if (apiResult.code == 1) {
            ToastUtil.show("微信绑定成功")
            UserSession.currentUser?.wx_bind = 1
            val nickname = UserSession.currentUser?.wxname ?: ""
            binding.settingWechat.setNewEndText(
                SpannableString((if (nickname.length > 20) "${nickname.substring(0, 20)}..." else nickname).plus("已绑定")).apply {
                    setSpan(
                        ForegroundColorSpan(parseColorOrDefault("#000000")),
                        0,
                        this.length - 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
        } else {
            if (!apiResult.message.isNullOrEmpty()) ToastUtil.show(apiResult.message)
        }
    }

    /**
     * A successful result whose channel_id is empty and whose oauth_url is present means JD is not
     * authorized yet, so the auth dialog opens. Any other data counts as already authorized. code
     * == 1 with null data shows nothing.
     */
    private fun onJdUrlResult(pddUrl: UserJdUrlResult) {
        hideProgressView()
        if (pddUrl.code == 1) {
            if (pddUrl.data != null) {
                if (pddUrl.data?.channel_id.isNullOrEmpty() && !pddUrl.data?.oauth_url.isNullOrEmpty()) {
                    AuthUtil.instance.showJdAuthDialog(
                        this, pddUrl.data?.oauth_url
                    )
                } else {
                    ToastUtil.show("京东已授权")
                }
            }
        } else {
            // Unlike the other handlers, this shows the message without checking whether it is
            // empty.
            ToastUtil.show(pddUrl.message)
        }
    }

    private fun onTaobaoUnbindResult(apiResult: ApiResult) {
        hideProgressView()
        if (apiResult.code == 1) {
            ToastUtil.show("淘宝解绑成功")
            UserSession.currentUser?.taobao_bind = 0
            binding.settingTB.setNewEndText("未授权")
            // A successful unbind also logs out of the Alibc session, so the Taobao SDK login is
            // cleared together with the server binding.
            AlibcManager.logout()
        } else {
            if (!apiResult.message.isNullOrEmpty()) ToastUtil.show(apiResult.message)
        }
    }

    /**
     * PddAuthConsumer or PddAuthErrorConsumer hides the progress view shown here.
     */
    private fun onPddClick(v: View) {
        showProgressView()
        AuthUtil.instance.createPddUrlSingle()
            .subscribe(PddAuthConsumer(this), PddAuthErrorConsumer(this))
    }

    private fun onTaobaoClick(v: View) {
        val currentUser = UserSession.currentUser
        // The cached taobao_bind flag decides between the unbind confirmation and the
        // authorization dialog. The auth callback sets the flag to 1 so that the next tap offers
        // unbinding.
        if (currentUser?.taobao_bind == 1) {
            YbConfirmDialog.newInstance().apply {
                setTitle("解绑淘宝")
                setContent("确定解绑与淘宝的绑定吗？")
                setLeftButtonInfo(ButtonInfo("暂不解绑"))
                setRightButtonInfo(ButtonInfo("解除绑定", onViewClickListener = {
                    showProgressView()
                    settingViewModel.unbindTaobao().observe(this@BindAuthActivity, taobaoUnbindObserver)
                }))
            }.show(supportFragmentManager, "TB_BINDING")
        } else {
            AuthUtil.instance.showTbAuthDialog(this) {
                UserSession.currentUser?.taobao_bind = 1
                val accountName = it.data?.account_name ?: ""
                setTaobaoAccountText(accountName)
            }
        }
    }

    /**
     * The black span covers only accountName, so "已授权" keeps the default color. An empty name
     * gives a zero-length span. Exceptions are swallowed so that a failed styling step does not
     * break the page.
     */
    private fun setTaobaoAccountText(accountName: String) {
        try {
            binding.settingTB.setNewEndText(
                SpannableString(("${accountName}已授权")).apply {
                    setSpan(
                        ForegroundColorSpan(parseColorOrDefault("#000000")),
                        0,
                        accountName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
        } catch (e: Exception) {

        }
    }

    /**
     * VipAuthConsumer or VipAuthErrorConsumer hides the progress view shown here.
     */
    private fun onVipClick(v: View) {
        showProgressView()
        AuthUtil.instance.createVipUrlSingle()
            .subscribe(VipAuthConsumer(this), VipAuthErrorConsumer(this))
    }

    private fun onJdClick(v: View) {
        showProgressView()
        // jdUrlObserver hides the progress view and decides between the auth dialog and the
        // already-authorized toast.
        settingViewModel.fetchJdUrl().observe(this, jdUrlObserver)
    }

    private fun onWechatClick(v: View) {
        val currentUser = UserSession.currentUser
        // If bound, a confirmation dialog leads to the server unbind with the current openid. If
        // not bound, authorizeWeixin runs first and WeixinBindConsumer sends its result to the
        // server.
        if (currentUser?.wx_bind == 1) {
            YbConfirmDialog.newInstance().apply {
                setTitle("解绑微信")
                setContent("确定解绑与微信号的绑定吗？")
                setLeftButtonInfo(ButtonInfo("暂不解绑"))
                setRightButtonInfo(ButtonInfo("解除绑定", onViewClickListener = {
                    showProgressView()
                    settingViewModel.unbindWechat(UserSession.currentUser!!.openid)
                        .observe(this@BindAuthActivity, wxUnbindObserver)
                }))
            }.show(supportFragmentManager, "WX_BINDING")
        } else {
            val userSession = UserSession

            userSession.authorizeWeixin(this)
                .subscribe(
                    WeixinBindConsumer(this), WechatCallErrorConsumer,
                )
        }
    }

    private fun onMeiTuanClick(v: View) {
        // Before choosing, the tap queries the server again with the progress view showing, so the
        // choice rests on fresh state rather than the row text. The callback runs only when the
        // query succeeds.
        refreshMeiTuanAuth(true) { isMeiTuanAuthorized ->
            if (isMeiTuanAuthorized) {
                //解绑
                YbConfirmDialog.newInstance().apply {
                    setTitle("解绑美团")
                    setContent("确定解绑与美团的绑定吗？")
                    setLeftButtonInfo(ButtonInfo("暂不解绑"))
                    setRightButtonInfo(ButtonInfo("解除绑定", onViewClickListener = {
                        performMeiTuanUnbind()
                    }))
                }.show(supportFragmentManager, "MT_BINDING")
            } else {
                AuthUtil.instance.startMtAuth(this) {
                    setMeiTuanStatus(true)
                }
            }
        }
    }

    /**
     * Cancels any pending MeiTuan job first. On success the server message is shown and the row is
     * marked unauthorized; on error only the error text is shown. This call shows no progress
     * view.
     */
    private fun performMeiTuanUnbind() {
        job?.cancel()
        job = lifecycleScope.launch {
            val it = settingViewModel.fetchMeituanUnauth()
            when (it) {
                is NetResult.Error -> {
                    ToastUtil.show(it.errorMessage)
                }

                is NetResult.Success -> {
                    ToastUtil.show((it.result as ApiResult).message)
                    setMeiTuanStatus(false)
                }
            }
        }
    }

    /**
     * With the default false, used by the initial setup, the query is silent: errors show nothing
     * and the row text is not touched. With true, the progress view frames the request and errors
     * are shown.
     */
    private fun refreshMeiTuanAuth(
        showProgressView: Boolean = false,
        cb: ((isMeiTuanAuthorized: Boolean) -> Unit)? = null
    ) {
        if (showProgressView) {
            showProgressView()
        }
        job?.cancel()
        job = lifecycleScope.launch {
            val it = AuthUtil.instance.fetchMeituanAuthInfo()
            when (it) {
                is NetResult.Error -> {
                    if (showProgressView) {
                        hideProgressView()
                        ToastUtil.show(it.errorMessage)
                    }
                }

                is NetResult.Success -> {
                    if (showProgressView) {
                        hideProgressView()
                    }
                    // Only is_auth == "1" counts as authorized. Null data, a null field or any
                    // other value shows "未授权" and passes false to cb.
                    val isAuth = (it.result as UserPddUrl).data?.is_auth
                    this@BindAuthActivity.setMeiTuanStatus(isAuth == "1")
                    cb?.invoke(isAuth == "1")
                }
            }
        }
    }

    private fun setMeiTuanStatus(isAuth: Boolean) {
        try {
            if (!isAuth) {
                binding.settingMeiTuan.setNewEndText("未授权")
            } else {
                binding.settingMeiTuan.setNewEndText("已授权")
            }
        } catch (e: Exception) {
        }
    }
}
