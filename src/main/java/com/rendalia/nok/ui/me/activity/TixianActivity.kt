/*
 * Runs a withdrawal screen with up to four payout channels, keyed by the pay type codes "1" to "4"
 * that setTabTitle derives from the tab names in the user profile. selectTab shows the layout for
 * one channel and loads that channel's card from /api/user/getUserPayCard the first time, caching
 * it in a per-channel field so later visits only rebind it. All four amount fields feed one
 * PublishSubject, debounced by 300 ms, into checkCostFee, which fills the fee field of the channel
 * selected when the request starts. BillViewModel's bonus data fills the balances and the tip map
 * and clears every amount field, and the radio buttons choose which bonus flag is loaded and which
 * type the withdrawal submits. onCreate must set binding, the result launcher, settingViewModel
 * and selectedPayType before it calls initView and then initListeners; EventBus events and results
 * from the binding page reload cards.
 */
package com.rendalia.nok.ui.me.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CardData
import com.rendalia.common.data.CardDataResult
import com.rendalia.common.data.CostResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.applyInputFilter
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityTixianBinding
import com.rendalia.nok.databinding.LayoutAlipayAuthRemindBinding
import com.rendalia.nok.ui.me.model.BillViewModel
import com.rendalia.nok.ui.settings.SettingViewModel
import com.rendalia.nok.ui.settings.TiXianBindingActivity
import com.rendalia.nok.util.RedirectJumper
import ui.button.ButtonInfo
import app.event.YbRefreshTiXianInfoEvent
import navigation.RedirectNavigator
import api.ApiResult
import app.appconfig.UserSession
import span.ClickableLinkSpan
import scheduler.SchedulerProvider
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe

/**
 * Registered under a router path. The activity handles clicks for every tappable field and the
 * submit button through onClick. It also receives the results of TiXianBindingActivity, which is
 * launched through activityResultLauncher, in onActivityResult.
 */
@Route(path = "/app/tixian")
class TixianActivity : BaseActivity(), View.OnClickListener,
    ActivityResultCallback<ActivityResult> {

    override fun getPageName() = "提现"

    /**
     * The view model is created lazily, on its first use in initView. setupAgreementText's click
     * handler reads the same instance's bonusLiveData.value at click time.
     */
    private val billViewModel: BillViewModel by lazy { getActivityViewModel(BillViewModel::class.java) }

    private lateinit var binding: ActivityTixianBinding
    private lateinit var settingViewModel: SettingViewModel
    /**
     * All four amount watchers push into this one subject, so the debounce collapses typing in any
     * field into a single fee query. Only non-empty text is ever pushed.
     */
    private var amountSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Holds the debounced subscription that initView creates. onDestroy disposes it.
     */
    private var amountSubscription: Disposable? = null

    /** 各支付类型的引导提示文案, 来自积分数据的 content_desc_map */
    private var contentDescMap: Map<String, String>? = null
    /**
     * Each channel has a cached card. Null means it has not been loaded yet or the server returned
     * no data, and selectTab then loads it again instead of rebinding.
     */
    private var bankCardData: CardData? = null
    private var companyCardData: CardData? = null
    private var personalCardData: CardData? = null
    private var alipayCardData: CardData? = null

    // region 卡片数据加载
    private var alipayCardRequest: Disposable? = null
    /** 支付宝账户绑定信息, 提现→绑定页返回时刷新 */
    private fun loadAlipayCard() {
        // Disposing the previous request means that when an EventBus event, an activity result and
        // a tab switch overlap, only the latest response binds the views.
        alipayCardRequest?.dispose()
        // All four loaders call the same endpoint and differ only in pay_type: "1" here, "2" for
        // the bank card, "3" for the company account and "4" for the personal card.
        val params = mapOf("pay_type" to "1", "source" to "1")
        alipayCardRequest = ApiClient.getInstance()
            .rxRequest("/api/user/getUserPayCard", params, CardDataResult::class.java)
            .subscribe(Consumer {
                // The progress view is hidden on every response, although the tab-build selection
                // and the event or result reloads never show one.
                hideProgressView()
                val info = it.data
                // When data is null the cached card stays as it was, so a null cache still
                // triggers a reload on the next tab selection.
                if (info != null) {
                    alipayCardData = info
                    // The bound account is copied into the current session user, but only when a
                    // user is present.
                    UserSession.currentUser?.apply {
                        alipay_userid = info.alipay_userid
                        alipay_real_name = info.alipay_real_name
                    }
                    // Passing true lets a fresh load show the authorisation and server dialogs. A
                    // cached rebind from selectTab passes false, so those dialogs appear once per
                    // load rather than on every tab switch.
                    bindAlipayCard(true)
                }
                // This is assigned even when data is null, which clears the URL. The alipay and
                // bank loaders both write it, so the response that arrives last decides what
                // updateFeeMask sees.
                bankIconUrl = it.data?.tab_bank_icon
                updateFeeMask()
            }, Consumer {
                // A failure here hides the progress view and shows the error message, as the
                // other channels do.
                hideProgressView()
                ToastUtil.show(it.message)
            })
    }

    /**
     * The bank card loader differs from the alipay one in pay_type "2" and in not touching the
     * session user. Like the alipay loader, it rewrites bankIconUrl and the fee mask.
     */
    private var bankCardRequest: Disposable? = null
    private fun loadBankCard() {
        bankCardRequest?.dispose()
        bankCardRequest = ApiClient.getInstance()
            .rxRequest(
                "/api/user/getUserPayCard",
                mapOf(
                    "pay_type" to "2",
                    "source" to "1"
                ),
                CardDataResult::class.java
            )
            .subscribe(Consumer {
                hideProgressView()
                val info = it.data
                if (info != null) {
                    bankCardData = info
                    bindBankCard(true)
                }
                bankIconUrl = it.data?.tab_bank_icon
                updateFeeMask()
            }, Consumer {
                hideProgressView()
                ToastUtil.show(it.message)
            })
    }

    /**
     * The personal card loader uses pay_type "4". It leaves bankIconUrl and the fee mask
     * untouched.
     */
    private var personalCardRequest: Disposable? = null
    private fun loadPersonalCard() {
        personalCardRequest?.dispose()
        val params = mapOf(
            "pay_type" to "4",
            "source" to "1"
        )
        personalCardRequest = ApiClient.getInstance()
            .rxRequest("/api/user/getUserPayCard", params, CardDataResult::class.java)
            .subscribe(Consumer {
                hideProgressView()
                val info = it.data
                if (info != null) {
                    personalCardData = info
                    bindPersonalCard(true)
                }
            }, Consumer {
                hideProgressView()
                ToastUtil.show(it.message)
            })
    }

    /**
     * The company account loader uses pay_type "3". Like the personal loader, it leaves
     * bankIconUrl and the fee mask untouched.
     */
    private var companyCardRequest: Disposable? = null
    private fun loadCompanyCard() {
        companyCardRequest?.dispose()
        companyCardRequest = ApiClient.getInstance()
            .rxRequest(
                "/api/user/getUserPayCard",
                mapOf(
                    "pay_type" to "3",
                    "source" to "1"
                ),
                CardDataResult::class.java
            )
            .subscribe(Consumer {
                hideProgressView()
                val info = it.data
                if (info != null) {
                    companyCardData = info
                    bindCompanyCard(true)
                }
            }, Consumer {
                hideProgressView()
                ToastUtil.show(it.message)
            })
    }

    /**
     * Copies the cached card into the alipay layout. The amount hint comes from
     * withdraw_placeholder; for example, a null or "" placeholder falls back to the default
     * prompt. With showDialog true, a card carrying alipay_face_auth_redirect_data opens a confirm
     * dialog whose right button redirects with login to that data, and any dialog_data goes to
     * RedirectNavigator.
     */
    private fun bindAlipayCard(showDialog: Boolean) {
        // The early return guarantees that the let block below runs with a non-null card.
        alipayCardData ?: return
        alipayCardData?.let { card ->
            binding.zfbLayoutBinding.etZfbName.setText(card.alipay_real_name)
            binding.zfbLayoutBinding.etZfbAccount.setText(card.alipay_userid)
            binding.zfbLayoutBinding.etZfbJine.hint =
                card.withdraw_placeholder?.takeIf { it.isNotEmpty() } ?: "请填写提现金额"
            if (showDialog && card.alipay_face_auth_redirect_data != null) {
                // This local binding shadows the activity's binding inside the if block. It is
                // only the dialog's custom content.
                val binding = LayoutAlipayAuthRemindBinding.inflate(LayoutInflater.from(this))
                // The bank card binder shows the same dialog with the same controller tag,
                // "showAlipayAuthDialog".
                YbConfirmDialog.newInstance().apply {
                    setCustomViewPaddingBottom(dpToPxInt(10))
                    setTitle("支付宝一键授权完善推广资质")
                    setCustomView(binding.root)
                    setLeftButtonInfo(ButtonInfo("取消"))
                    setRightButtonInfo(ButtonInfo("一键授权", onViewClickListener = {
                        RedirectJumper.redirectWithLogin(
                            this@TixianActivity,
                            card.alipay_face_auth_redirect_data
                        )
                    }))
                }.showWithController(this, "showAlipayAuthDialog")
            }
            card.dialog_data?.let { if (showDialog) RedirectNavigator.showNetDialog(it) }
        }
    }

    /**
     * Fills the bank card layout: bank name, card number, holder name, the total amount text and
     * the amount hint, with the same placeholder fallback as the other binders. When showDialog is
     * true and the bank card data carries alipay_face_auth_redirect_data, the same authorisation
     * dialog opens here as well.
     */
    private fun bindBankCard(showDialog: Boolean) {
        bankCardData ?: return
        bankCardData?.let { card ->
            binding.cardLayoutBinding.etCardBank.setText(card.bank_name)
            binding.cardLayoutBinding.etCardAccount.setText(card.card_no)
            binding.cardLayoutBinding.etCardName.setText(card.real_name)
            binding.cardLayoutBinding.tv.text = card.total_amount_text
            binding.cardLayoutBinding.etCardJine.hint =
                card.withdraw_placeholder?.takeIf { it.isNotEmpty() } ?: "请填写提现金额"
            if (showDialog && card.alipay_face_auth_redirect_data != null) {
                val binding = LayoutAlipayAuthRemindBinding.inflate(LayoutInflater.from(this))
                YbConfirmDialog.newInstance().apply {
                    setCustomViewPaddingBottom(dpToPxInt(10))
                    setTitle("支付宝一键授权完善推广资质")
                    setCustomView(binding.root)
                    setLeftButtonInfo(ButtonInfo("取消"))
                    setRightButtonInfo(ButtonInfo("一键授权", onViewClickListener = {
                        RedirectJumper.redirectWithLogin(
                            this@TixianActivity,
                            card.alipay_face_auth_redirect_data
                        )
                    }))
                }.showWithController(this, "showAlipayAuthDialog")
            }
            card.dialog_data?.let { if (showDialog) RedirectNavigator.showNetDialog(it) }
        }
    }

    /**
     * Fills the company layout with bank name, card number and real name. Only dialog_data can
     * open a dialog here; there is no authorisation dialog.
     */
    private fun bindCompanyCard(showDialog: Boolean) {
        companyCardData ?: return
        companyCardData?.let { card ->
            binding.companyLayoutBinding.etCompanyBank.setText(card.bank_name)
            binding.companyLayoutBinding.etCompanyAccount.setText(card.card_no)
            binding.companyLayoutBinding.etCompanyName.setText(card.real_name)
            binding.companyLayoutBinding.etCompanyJine.hint =
                card.withdraw_placeholder?.takeIf { it.isNotEmpty() } ?: "请填写提现金额"
            card.dialog_data?.let { if (showDialog) RedirectNavigator.showNetDialog(it) }
        }
    }

    /**
     * The personal binder puts legal_person into etPersonalCardLegal. onClick later submits that
     * field as the payee real name.
     */
    private fun bindPersonalCard(showDialog: Boolean) {
        personalCardData ?: return
        personalCardData?.let { card ->
            binding.personalCardLayoutBinding.etPersonalCardBank.setText(card.bank_name)
            binding.personalCardLayoutBinding.etPersonalCardAccount.setText(card.card_no)
            binding.personalCardLayoutBinding.etPersonalCardLegal.setText(card.legal_person)
            binding.personalCardLayoutBinding.etPersonalCardJine.hint =
                card.withdraw_placeholder?.takeIf { it.isNotEmpty() } ?: "请填写提现金额"
            card.dialog_data?.let { if (showDialog) RedirectNavigator.showNetDialog(it) }
        }
    }
    // endregion

    // region 积分与手续费
    private var costFeeRequest: Disposable? = null

    /** 提现金额变化后查询对应渠道的手续费 */
    @SuppressLint("SetTextI18n")
    private fun checkCostFee(amount: String) {
        // Cancelling the in-flight query stops a slower, older response from overwriting the fee
        // for a newer amount. The watchers also cancel it when a field is cleared.
        costFeeRequest?.dispose()
        val payType = selectedPayType
        // The amount may have come from any of the four fields, but the fee is always requested
        // for selectedPayType.
        val params = mutableMapOf("amount" to amount, "pay_type" to payType)
        costFeeRequest = ApiClient.getInstance()
            .rxRequest("/api/user/checkCostFee", params, CostResult::class.java)
            .subscribe(Consumer<CostResult> { result ->
                // 按请求发起时的支付类型回填对应渠道的手续费
                val feeText = "￥" + (result.data?.cost ?: "0")
                // For example, cost "1.50" gives "￥1.50", and a missing data or cost gives "￥0".
                // An unknown payType such as "" matches no branch, so the fee is dropped.
                when (payType) {
                    "1" -> binding.zfbLayoutBinding.etZfbShouxufei.text = feeText
                    "2" -> binding.cardLayoutBinding.etCardShouxufei.text = feeText
                    "3" -> binding.companyLayoutBinding.etCompanyShouxufei.text = feeText
                    "4" -> binding.personalCardLayoutBinding.etPersonalCardShouxufei.text = feeText
                }
            }, Consumer<Throwable> { error ->
                ToastUtil.show(error.message)
            })
    }
    // endregion

    // region Tab 状态
    /** 由 Tab 名映射出的支付类型 code, 与 Tab 顺序一一对应 */
    private var payTypeCodes: List<String>? = null
    /** Tab 展示名 */
    private var tabNames: List<String>? = null
    /** 当前选中的支付类型 code */
    private var selectedPayType = "1"
    // endregion

    // region 提现流程
    @SuppressLint("CheckResult")
    private fun submitWithdraw(
        payType: String,
        type: String,
        account: String,
        realName: String,
        costFee: String,
        money: String,
        bankName: String? = "",
        confirm: String? = "0",
    ) {
        // Both callback branches below hide this progress view.
        showProgressView()
        // cost_amount strips the currency sign from the displayed fee, so "￥1.50" is sent as
        // "1.50". A null bankName or confirm is sent as "". The alipay submission omits bankName,
        // so it sends "", and every call in this class leaves confirm at "0".
        val params = mutableMapOf(
            "pay_type" to payType,
            "type" to type,
            "payee_account" to account,
            "payee_real_name" to realName,
            "cost_amount" to costFee.replace("￥", ""),
            "bank_name" to (bankName ?: ""),
            "postal_amount" to money,
            "confirm" to (confirm ?: ""),
        )
        ApiClient.getInstance().post("/api/user/userWithDraw", params, ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                // Only server codes 1014 and 1015 get a dialog. Every other error is shown as a
                // toast.
                override fun onError(msg: String, code: Int) {
                    hideProgressView()
                    when (code) {
                        // The dialog shows the server message. Its button opens the binding page
                        // for pay type "2" through the launcher, so the reload happens in
                        // onActivityResult.
                        1014 -> {
                            YbConfirmDialog.newInstance().apply {
                                setTitle("提示")
                                setContent(msg)
                                setRightButtonInfo(ButtonInfo("去完善", onViewClickListener = {
                                    val intent = Intent(this@TixianActivity, TiXianBindingActivity::class.java)
                                    intent.putExtra("payType", "2")
                                    activityResultLauncher.launch(intent)
                                }))
                                // The 1014 and 1015 dialogs share the fragment tag "tixian_fee".
                                show(supportFragmentManager, "tixian_fee")
                            }
                        }
                        // The button selects the first tab and empties the bank card amount.
                        // Through that field's watcher, emptying it also cancels any fee query and
                        // resets its fee to "￥0".
                        1015 -> {
                            YbConfirmDialog.newInstance().apply {
                                setTitle("提示")
                                setContent(msg)
                                setRightButtonInfo(ButtonInfo("我知道了", onViewClickListener = {
                                    selectTab(0)
                                    binding.cardLayoutBinding.etCardJine.setText("")
                                }))
                                show(supportFragmentManager, "tixian_fee")
                            }
                        }
                        else -> ToastUtil.show(msg)
                    }
                }

                // After a successful submission, the confirm button opens main tab index 4 through
                // RedirectJumper.
                override fun onSuccess(t: ApiResult) {
                    hideProgressView()
                    YbConfirmDialog.newInstance().apply {
                        setTitle("提示")
                        setContent(t.message)
                        setRightButtonInfo(ButtonInfo("确定", onViewClickListener = {
                            RedirectJumper.openMainTab(this@TixianActivity, 4)
                        }))
                        show(supportFragmentManager, "tixian_success")
                    }
                }
            })
    }
    // endregion

    // region Tab 切换
    private fun selectTab(position: Int, isInit: Boolean = false) {
        // Moves the indicator highlight directly, because no pager drives this navigator.
        binding.magicIndicator.onPageSelected(position)

        // 更新当前支付类型, 后续提现请求和手续费查询按此分支
        selectedPayType = payTypeCodes
            ?.getOrNull(position)
            ?: "1"

        // A position past the end of the list falls back to "1". An unmapped tab name maps to "",
        // which matches no branch: the visible layout stays as it was and nothing is loaded, but
        // refreshTipText still runs.
        when (selectedPayType) {
            "1" -> {
                binding.zfbLayoutBinding.root.visibility = View.VISIBLE
                binding.cardLayoutBinding.root.visibility = View.GONE
                binding.companyLayoutBinding.root.visibility = View.GONE
                binding.personalCardLayoutBinding.root.visibility = View.GONE
                if (alipayCardData == null) {
                    // isInit is true for the selection made while the tabs are built, so no
                    // progress view appears then. Every loader hides the progress view when its
                    // request finishes, on success or failure.
                    if (!isInit) showProgressView()
                    loadAlipayCard()
                } else {
                    bindAlipayCard(false)
                }
                // Each branch hides the keyboard, so a half-typed amount does not keep it open
                // across channels.
                hideSoftInput(binding.root)
            }
            "2" -> {
                binding.zfbLayoutBinding.root.visibility = View.GONE
                binding.companyLayoutBinding.root.visibility = View.GONE
                binding.cardLayoutBinding.root.visibility = View.VISIBLE
                binding.personalCardLayoutBinding.root.visibility = View.GONE
                if (bankCardData == null) {
                    if (!isInit) showProgressView()
                    loadBankCard()
                } else {
                    bindBankCard(false)
                }
                hideSoftInput(binding.root)
            }
            "3" -> {
                binding.zfbLayoutBinding.root.visibility = View.GONE
                binding.cardLayoutBinding.root.visibility = View.GONE
                binding.personalCardLayoutBinding.root.visibility = View.GONE
                binding.companyLayoutBinding.root.visibility = View.VISIBLE
                if (companyCardData == null) {
                    if (!isInit) showProgressView()
                    loadCompanyCard()
                } else {
                    bindCompanyCard(false)
                }
                hideSoftInput(binding.root)
            }
            "4" -> {
                binding.zfbLayoutBinding.root.visibility = View.GONE
                binding.companyLayoutBinding.root.visibility = View.GONE
                binding.cardLayoutBinding.root.visibility = View.GONE
                binding.personalCardLayoutBinding.root.visibility = View.VISIBLE
                if (personalCardData == null) {
                    if (!isInit) showProgressView()
                    loadPersonalCard()
                } else {
                    bindPersonalCard(false)
                }
                hideSoftInput(binding.root)
            }
        }
        // The tip depends on selectedPayType, so it must be refreshed after every switch.
        refreshTipText()
    }

    // endregion

    // region 视图与监听
    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initView() {
        super.initView()

        // Each profile emission rebuilds the tabs and reselects one. It also enables radio
        // switching and re-evaluates the fee mask, because tabNames has just changed.
        settingViewModel.userProfile.observe(this) {
            setTabTitle(it)
            isCardAvailable = true
            updateFeeMask()
        }
        // Until the profile has loaded, checks are ignored. This covers the programmatic check in
        // initListeners, which loads the bonus data itself. rb1 loads flag 0 and rb2 loads flag 2.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (isCardAvailable) {
                when (checkedId) {
                    R.id.rb1 -> loadBillPage(0)
                    R.id.rb2 -> loadBillPage(2)
                }
            }
        }

        // The name, account and bank fields act as buttons that open the binding page. The "all"
        // views copy the balance into the amount field.
        binding.zfbLayoutBinding.etZfbName.setDebouncedClickListener(this)
        binding.zfbLayoutBinding.etZfbAccount.setDebouncedClickListener(this)
        binding.cardLayoutBinding.etCardName.setDebouncedClickListener(this)
        binding.cardLayoutBinding.etCardAccount.setDebouncedClickListener(this)
        binding.cardLayoutBinding.etCardBank.setDebouncedClickListener(this)
        binding.zfbLayoutBinding.tvZfbAll.setDebouncedClickListener(this)
        binding.cardLayoutBinding.tvCardAll.setDebouncedClickListener(this)
        binding.companyLayoutBinding.tvCompanyAll.setDebouncedClickListener(this)
        binding.companyLayoutBinding.etCompanyAccount.setDebouncedClickListener(this)
        binding.companyLayoutBinding.etCompanyBank.setDebouncedClickListener(this)
        binding.personalCardLayoutBinding.tvPersonalCardAll.setDebouncedClickListener(this)
        binding.personalCardLayoutBinding.etPersonalCardAccount.setDebouncedClickListener(this)
        binding.personalCardLayoutBinding.etPersonalCardBank.setDebouncedClickListener(this)
        binding.btSure.setDebouncedClickListener(this)

        // Each amount field sends non-empty text to the shared subject. Clearing a field cancels
        // the pending fee query and shows "￥0" at once, without waiting for the debounce.
        binding.companyLayoutBinding.etCompanyJine.applyInputFilter()
        binding.companyLayoutBinding.etCompanyJine.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s?.toString().isNullOrEmpty()) amountSubject.onNext(s.toString())
                else {
                    costFeeRequest?.dispose()
                    binding.companyLayoutBinding.etCompanyShouxufei.text = "￥0"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.personalCardLayoutBinding.etPersonalCardJine.applyInputFilter()
        binding.personalCardLayoutBinding.etPersonalCardJine.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s?.toString().isNullOrEmpty()) amountSubject.onNext(s.toString())
                else {
                    costFeeRequest?.dispose()
                    binding.personalCardLayoutBinding.etPersonalCardShouxufei.text = "￥0"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.cardLayoutBinding.etCardJine.applyInputFilter()
        binding.cardLayoutBinding.etCardJine.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s?.toString().isNullOrEmpty()) amountSubject.onNext(s.toString())
                else {
                    costFeeRequest?.dispose()
                    binding.cardLayoutBinding.etCardShouxufei.text = "￥0"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.zfbLayoutBinding.etZfbJine.applyInputFilter()
        binding.zfbLayoutBinding.etZfbJine.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s?.toString().isNullOrEmpty()) amountSubject.onNext(s.toString())
                else {
                    costFeeRequest?.dispose()
                    binding.zfbLayoutBinding.etZfbShouxufei.text = "￥0"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // For example, typing 1, 10 and 100 with gaps under 300 ms produces one
        // checkCostFee("100"). The result is observed on the main thread, because checkCostFee
        // writes to views.
        amountSubscription = amountSubject.debounce(300L, TimeUnit.MILLISECONDS)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe { checkCostFee(it) }

        // 监听积分数据刷新
        billViewModel.bonusLiveData.observe(this) { dataResult ->
            hideProgressView()
            // Runs for each bonus result from loadBonus and hides the progress view that
            // loadBillPage showed.
            contentDescMap = dataResult.data?.list?.content_desc_map
            refreshTipText()
            // Clearing the four amounts goes through their watchers, which resets every fee to
            // "￥0". This keeps old amounts from being submitted against a new balance.
            binding.zfbLayoutBinding.etZfbJine.setText("")
            binding.cardLayoutBinding.etCardJine.setText("")
            binding.companyLayoutBinding.etCompanyJine.setText("")
            binding.personalCardLayoutBinding.etPersonalCardJine.setText("")
            // When list is present, three balances and the activity tip are set. Because this runs
            // after refreshTipText, tipText ends up holding activity_bonus_desc. Without list, the
            // message is shown as a toast and all three balances read "0.00".
            dataResult.data?.list?.let {
                binding.amountText.text = it.bonus
                binding.amountText1.text = it.success_bonus
                binding.amountText2.text = it.review_bonus
                val tip = it.activity_bonus_desc
                binding.tipText.visibility = if (tip.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tipText.text = tip
            } ?: run {
                ToastUtil.show(dataResult.message)
                binding.amountText.text = "0.00"
                binding.amountText1.text = "0.00"
                binding.amountText2.text = "0.00"
            }
        }

        // The agreement links are set up once. The first link reads the bonus data only when
        // clicked.
        setupAgreementText()
    }

    /** 银行图标 URL, 由卡片接口回写 */
    private var bankIconUrl: String? = ""

    /**
     * The mask is shown only when bankIconUrl is non-empty and the tab list has exactly two
     * entries, the second being "银行卡". Glide loads the image only when the mask changes to
     * visible, so a later call while it is visible keeps the image already loaded.
     */
    private fun updateFeeMask() {
        if (bankIconUrl.isNullOrEmpty()) {
            binding.feeMaskView.visibility = View.GONE
            return
        }

        // The check looks at the shape of the tab list, not at the selected tab. For example,
        // ["支付宝", "银行卡"] passes, while a three-tab list fails on size.
        val isBankTabSelected = tabNames?.size == 2 && tabNames?.getOrNull(1) == "银行卡"
        if (!isBankTabSelected) {
            binding.feeMaskView.visibility = View.GONE
            return
        }

        if (binding.feeMaskView.visibility != View.VISIBLE) {
            binding.feeMaskView.visibility = View.VISIBLE
            // Integer.MIN_VALUE is Glide's original-size value, so the icon is loaded at its own
            // dimensions.
            Glide.with(this).load(bankIconUrl)
                .override(Integer.MIN_VALUE)
                .into(binding.feeMaskView)
        }
    }

    /**
     * Looks up the tip for the selected pay type in contentDescMap. An empty tip hides tipLayout.
     * Otherwise the HTML is parsed, each URLSpan is swapped for a redirect span, and
     * LinkMovementMethod makes the spans respond to taps.
     */
    private fun refreshTipText() {
        val tip = contentDescMap.getStringValue(selectedPayType)
        if (tip.isEmpty()) {
            binding.tipLayout.visibility = View.GONE
            return
        }
        binding.tipLayout.visibility = View.VISIBLE
        val htmlContent = tip.fromHtmlSafe()
        val ssb = SpannableStringBuilder(htmlContent)
        // If the HTML parses to null, the range is 0 to 0 and no spans are converted.
        val spans = ssb.getSpans(0, htmlContent?.length ?: 0, URLSpan::class.java)
        for (span in spans) {
            linkifyUrlSpan(ssb, span)
        }
        binding.tipText.text = ssb
        binding.tipText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The link's URL is treated as a JSON RedirectData. If it fails to parse, redirect stays null
     * and the redirect is still called with null. The new span reuses the old span's start, end
     * and flags. The old span is removed so the default URL handling does not also run.
     */
    private fun linkifyUrlSpan(ssb: SpannableStringBuilder, span: URLSpan) {
        val start = ssb.getSpanStart(span)
        val end = ssb.getSpanEnd(span)
        val flags = ssb.getSpanFlags(span)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var redirect: RedirectData? = null
                try {
                    redirect = createGson().fromJson(span.url, RedirectData::class.java)
                } catch (e: Exception) {
                    // 链接内容不是跳转数据时按空跳转处理
                }
                RedirectJumper.redirectWithLogin(this@TixianActivity, redirect)
            }
        }, start, end, flags)
        ssb.removeSpan(span)
    }

    /**
     * Only the first element of the Triple, the tab names, is used. Both "支付宝" and "法人支付宝" map to
     * "1" and share the alipay layout; any name not listed maps to "".
     */
    private fun setTabTitle(info: Triple<List<String>, String, String>) {
        tabNames = info.first
        payTypeCodes = info.first.map { name ->
            when (name) {
                "支付宝" -> "1"
                "银行卡" -> "2"
                "法人支付宝" -> "1"
                "法人银行卡" -> "4"
                "银行对公户" -> "3"
                else -> ""
            }
        }

        // The alipay name label and hint switch to the legal-person wording only when that tab
        // name is present.
        if (tabNames?.contains("法人支付宝") == true) {
            binding.zfbLayoutBinding.tvZfbName.text = "法人姓名："
            binding.zfbLayoutBinding.etZfbName.hint = "请填写法人真实姓名"
        } else {
            binding.zfbLayoutBinding.tvZfbName.text = "真实姓名："
            binding.zfbLayoutBinding.etZfbName.hint = "请填写真实姓名"
        }
        // The tab strip is shown only when there is more than one tab.
        binding.cardIndicator.visibility =
            if ((payTypeCodes?.size ?: 0) > 1) View.VISIBLE else View.GONE
        // Adjust mode spreads the titles across the width. Each title is white when selected and
        // grey otherwise, and calls selectTab with its index when clicked. No indicator line is
        // drawn.
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return payTypeCodes?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = object : SimplePagerTitleView(context) {}
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                title.text = tabNames?.getOrNull(index)
                title.setSelectedColor(Color.WHITE)
                title.setNormalColor(Color.parseColor("#999999"))
                title.setDebouncedClickListener {
                    selectTab(index)
                }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Starts on the tab whose code equals selectedPayType, which comes from the intent or from
        // the last selection. For example, payType "3" with codes ["1", "2"] gives -1, which is
        // clamped to 0. With "1" present twice, indexOf picks the first.
        val selectedIndex = payTypeCodes?.indexOf(selectedPayType) ?: 0
        val clampedIndex = if (selectedIndex < 0) 0 else selectedIndex
        // The indicator is moved first. selectTab then binds the layout with isInit true, so
        // no progress view shows.
        binding.magicIndicator.onPageScrolled(clampedIndex, 0f, 0)
        selectTab(clampedIndex, isInit = true)
    }

    /**
     * In the agreement text, indexes 5 to 11 cover "《服务条款》" and 12 to the end cover the second
     * bracketed title, so the 和 at index 11 is not clickable.
     */
    private fun setupAgreementText() {
        val color = "#999999".parseColorOrDefault()
        val agreement = SpannableString("继续即同意《服务条款》和《示例认证服务协议》")

        // 点击《服务条款》: 优先使用积分数据中的协议链接
        agreement.setSpan(ClickableLinkSpan(color) {
            // The first link prefers agreement_link from the latest bonus data and otherwise uses
            // a fixed web RedirectData.
            val redirectData = billViewModel.bonusLiveData.value
                ?.data?.list?.agreement_link
                ?: RedirectData("https://h5.web.example/yinsiZC/index.html", "web")
            RedirectJumper.redirectWithLogin(this@TixianActivity, redirectData)
        }, 5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // 点击《认证服务协议》
        agreement.setSpan(ClickableLinkSpan(color) {
            RedirectJumper.redirectWithLogin(
                this@TixianActivity,
                RedirectData("https://h5.web.example/nativeh5/#/clause", "web"),
            )
        }, 12, agreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tapped link from leaving a coloured background.
        binding.protocolText.highlightColor = Color.TRANSPARENT
        binding.protocolText.text = agreement
    }

    override fun applyStatusBarDelayed() {
        // 什么都不想做
    }

    /**
     * The accountType extra, default "0", decides which radio button starts checked and which
     * bonus flag is loaded first: "0" means rb1 and flag 0, anything else means radioButton2 and
     * flag 2. loadUserInfo then drives userProfile, which builds the tabs.
     */
    override fun initListeners() {
        super.initListeners()
        val type = intent.getStringExtra("accountType") ?: "0"
        if (type == "0") {
            binding.rb1.isChecked = true
            loadBillPage(0, true)
        } else {
            binding.radioButton2.isChecked = true
            loadBillPage(2, true)
        }
        settingViewModel.loadUserInfo()
    }

    private fun loadBillPage(flag: Int, isInit: Boolean = false) {
        // The first load passes isInit true, so it shows no progress view and keeps the tab
        // chosen from the intent. A later switch between rb1 and rb2 shows progress and resets to
        // the first tab.
        if (!isInit) {
            showProgressView()
            selectTab(0)
        }
        // The result arrives through the bonusLiveData observer in initView.
        billViewModel.loadBonus(flag)
        hideSoftInput(binding.root)
    }

    // endregion

    // region 生命周期与事件
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /** 用户资料加载完成后才响应单选切换 */
    private var isCardAvailable = false

    /**
     * The order matters. binding must exist before any view access, settingViewModel before
     * initView observes it, and selectedPayType before setTabTitle picks the starting tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTixianBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // registerForActivityResult has to be called before the activity is started, so it is
        // registered here rather than when a click happens.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        settingViewModel = getActivityViewModel(SettingViewModel::class.java)

        selectedPayType = intent.getStringExtra("payType") ?: "1"

        initView()
        initListeners()
    }

    override fun isNeedEventBus() = true

    /**
     * Disposing every subscription and request stops their callbacks from writing to views after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        amountSubscription?.dispose()
        costFeeRequest?.dispose()
        alipayCardRequest?.dispose()
        bankCardRequest?.dispose()
        personalCardRequest?.dispose()
        companyCardRequest?.dispose()
    }

    /**
     * payType "1" reloads only the alipay card. "0" reloads every channel listed in payTypeCodes;
     * when "1" appears twice, the second loadAlipayCard disposes the first. Any other payType is
     * ignored, and none of these reloads shows the progress view.
     */
    @Subscribe
    fun onZfbBindingChanged(zfbBindingEvent: YbRefreshTiXianInfoEvent) {
        if (zfbBindingEvent.payType == "1") {
            loadAlipayCard()
        } else if (zfbBindingEvent.payType == "0") {
            // '0' 表示全部刷新, 遍历刷新每个渠道的数据
            payTypeCodes?.forEach { type ->
                when (type) {
                    "1" -> loadAlipayCard()
                    "2" -> loadBankCard()
                    "3" -> loadCompanyCard()
                    "4" -> loadPersonalCard()
                }
            }
        }
    }

    /**
     * The account fields open the binding page with their channel's pay type, through the launcher
     * so onActivityResult can reload. The "all" views copy amountText into the amount field, whose
     * watcher then queries the fee.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.etZfbName, R.id.etZfbAccount -> {
                val intent = Intent(this, TiXianBindingActivity::class.java)
                intent.putExtra("payType", "1")
                activityResultLauncher.launch(intent)
            }
            R.id.etCardName, R.id.etCardAccount, R.id.etCardBank -> {
                val intent = Intent(this, TiXianBindingActivity::class.java)
                intent.putExtra("payType", "2")
                activityResultLauncher.launch(intent)
            }
            R.id.etCompanyAccount, R.id.etCompanyBank -> {
                val intent = Intent(this, TiXianBindingActivity::class.java)
                intent.putExtra("payType", "3")
                activityResultLauncher.launch(intent)
            }
            R.id.etPersonalCardAccount, R.id.etPersonalCardBank -> {
                val intent = Intent(this, TiXianBindingActivity::class.java)
                intent.putExtra("payType", "4")
                activityResultLauncher.launch(intent)
            }
            R.id.tvZfbAll -> {
                binding.zfbLayoutBinding.etZfbJine.setText(binding.amountText.text)
            }
            R.id.tvCardAll -> {
                binding.cardLayoutBinding.etCardJine.setText(binding.amountText.text)
            }
            R.id.tvCompanyAll -> {
                binding.companyLayoutBinding.etCompanyJine.setText(binding.amountText.text)
            }
            R.id.tvPersonalCardAll -> {
                binding.personalCardLayoutBinding.etPersonalCardJine.setText(binding.amountText.text)
            }
            R.id.btSure -> {
            // The submit button acts on the first visible layout, checked in the order alipay,
            // bank card, company, personal. It shows a toast of the empty field's hint and stops
            // at the first empty field.
            if (binding.zfbLayoutBinding.root.visibility == View.VISIBLE) {
                if (binding.zfbLayoutBinding.etZfbName.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show(binding.zfbLayoutBinding.etZfbName.hint.toString())
                    return
                }
                if (binding.zfbLayoutBinding.etZfbAccount.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show(
                        binding.zfbLayoutBinding.etZfbAccount.hint
                            .toString(),
                    )
                    return
                }
                if (binding.zfbLayoutBinding.etZfbJine.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show("请填写提现金额")
                    return
                }
                // The submitted type follows the radio button: "0" when rb1 is checked, "2"
                // otherwise. The same rule repeats in each branch.
                val type = if (binding.rb1.isChecked) "0" else "2"
                submitWithdraw(
                    payType = "1",
                    type = type,
                    account =
                        binding.zfbLayoutBinding.etZfbAccount.text
                            .toString(),
                    realName =
                        binding.zfbLayoutBinding.etZfbName.text
                            .toString(),
                    costFee = binding.zfbLayoutBinding.etZfbShouxufei.text.toString(),
                    money = binding.zfbLayoutBinding.etZfbJine.text.toString(),
                )
            } else if (binding.cardLayoutBinding.root.visibility == View.VISIBLE) {
                if (binding.cardLayoutBinding.etCardName.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show(
                        binding.cardLayoutBinding.etCardName.hint
                            .toString(),
                    )
                    return
                }
                if (binding.cardLayoutBinding.etCardAccount.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show(
                        binding.cardLayoutBinding.etCardAccount.hint
                            .toString(),
                    )
                    return
                }
                if (binding.cardLayoutBinding.etCardJine.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show("请填写提现金额")
                    return
                }
                val type = if (binding.rb1.isChecked) "0" else "2"
                submitWithdraw(
                    payType = "2",
                    type = type,
                    account =
                        binding.cardLayoutBinding.etCardAccount.text
                            .toString(),
                    realName =
                        binding.cardLayoutBinding.etCardName.text
                            .toString(),
                    costFee = binding.cardLayoutBinding.etCardShouxufei.text.toString(),
                    money = binding.cardLayoutBinding.etCardJine.text.toString(),
                    bankName =
                        binding.cardLayoutBinding.etCardBank.text
                            .toString(),
                )
            } else if (binding.companyLayoutBinding.root.visibility == View.VISIBLE) {
                // For the company account, the account, bank and amount are checked. The real name
                // is sent from etCompanyName without a check.
                if (binding.companyLayoutBinding.etCompanyAccount.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show(
                        binding.companyLayoutBinding.etCompanyAccount.hint
                            .toString(),
                    )
                    return
                }
                if (binding.companyLayoutBinding.etCompanyBank.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show(
                        binding.companyLayoutBinding.etCompanyBank.hint
                            .toString(),
                    )
                    return
                }
                if (binding.companyLayoutBinding.etCompanyJine.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show("请填写提现金额")
                    return
                }
                val type = if (binding.rb1.isChecked) "0" else "2"
                submitWithdraw(
                    payType = "3",
                    type = type,
                    account =
                        binding.companyLayoutBinding.etCompanyAccount.text
                            .toString(),
                    realName =
                        binding.companyLayoutBinding.etCompanyName.text
                            .toString(),
                    costFee = binding.companyLayoutBinding.etCompanyShouxufei.text.toString(),
                    money = binding.companyLayoutBinding.etCompanyJine.text.toString(),
                    bankName =
                        binding.companyLayoutBinding.etCompanyBank.text
                            .toString(),
                )
            } else if (binding.personalCardLayoutBinding.root.visibility == View.VISIBLE) {
                if (binding.personalCardLayoutBinding.etPersonalCardAccount.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show(
                        binding.personalCardLayoutBinding.etPersonalCardAccount.hint
                            .toString(),
                    )
                    return
                }
                if (binding.personalCardLayoutBinding.etPersonalCardBank.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show(
                        binding.personalCardLayoutBinding.etPersonalCardBank.hint
                            .toString(),
                    )
                    return
                }
                if (binding.personalCardLayoutBinding.etPersonalCardJine.text
                        .toString()
                        .isEmpty()
                ) {
                    ToastUtil.show("请填写提现金额")
                    return
                }
                val type = if (binding.rb1.isChecked) "0" else "2"
                // For the personal card, the legal-person field is sent as the payee real name.
                submitWithdraw(
                    payType = "4",
                    type = type,
                    account =
                        binding.personalCardLayoutBinding.etPersonalCardAccount.text
                            .toString(),
                    realName =
                        binding.personalCardLayoutBinding.etPersonalCardLegal.text
                            .toString(),
                    costFee = binding.personalCardLayoutBinding.etPersonalCardShouxufei.text.toString(),
                    money = binding.personalCardLayoutBinding.etPersonalCardJine.text.toString(),
                    bankName =
                        binding.personalCardLayoutBinding.etPersonalCardBank.text
                            .toString(),
                )
            }
        }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only result code 1004 is handled. All four amounts and fees are reset before the
        // returned channel is reloaded.
        if (result?.resultCode == 1004) {
            binding.zfbLayoutBinding.etZfbJine.setText("")
            binding.zfbLayoutBinding.etZfbShouxufei.text = "￥0"
            binding.cardLayoutBinding.etCardJine.setText("")
            binding.cardLayoutBinding.etCardShouxufei.text = "￥0"
            binding.companyLayoutBinding.etCompanyJine.setText("")
            binding.companyLayoutBinding.etCompanyShouxufei.text = "￥0"
            binding.personalCardLayoutBinding.etPersonalCardJine.setText("")
            binding.personalCardLayoutBinding.etPersonalCardShouxufei.text = "￥0"

            // The channel comes from the returned payType extra. A missing extra becomes "", which
            // reloads nothing.
            when (result.data?.getStringExtra("payType") ?: "") {
                "1" -> loadAlipayCard()
                "2" -> loadBankCard()
                "3" -> loadCompanyCard()
                "4" -> loadPersonalCard()
            }
        }
    }
    // endregion
}
