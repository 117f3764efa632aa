/*
 * Lets the user bind a withdrawal account of one of four pay types, each with its own form
 * (layoutZfb, layoutCard, layoutCompany, layoutPersonalCard), and hands the bound type back to the
 * caller. The starting type comes from redirect data or the intent. When SettingViewModel delivers
 * the user profile, setTabTitle builds one tab per offered label, and selectTab shows the matching
 * form, loading that type's saved card from /api/user/getUserPayCard only while its cache is null.
 * Each form asks /api/user/sendCode for a code, which starts a 60-second countdown on its button,
 * and btNext validates the visible form and posts it to /api/user/userPayBind. Typed card numbers
 * go through a debounced subject to /api/user/checkBankValidate for the bank name, EventBus events
 * can refill fields or reload cards, and every Disposable field is disposed in onDestroy.
 */
package com.rendalia.nok.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BankDataResult
import com.rendalia.common.data.CardData
import com.rendalia.common.data.CardDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityTixianBindingBinding
import com.rendalia.nok.databinding.LayoutAlipayAuthRemindBinding
import com.rendalia.nok.util.RedirectJumper
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import api.ApiResult
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import navigation.RedirectNavigator
import ui.button.ButtonInfo
import app.appconfig.UserSession
import app.event.YbRefreshTiXianBankEvent
import app.event.YbRefreshTiXianInfoEvent
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import com.rendalia.common.utils.dpToPxInt

/**
 * Registered under the router path /app/tixian_bind. The activity is the click listener for every
 * debounced button and the result callback for authLauncher.
 */
@Route(path = "/app/tixian_bind")
class TiXianBindingActivity : BaseActivity(), View.OnClickListener, ActivityResultCallback<ActivityResult> {

    /**
     * Each of these holds the latest subscription of one request, stream or timer. Starting a new
     * one disposes the old one first, so at most one of each is live and onDestroy can cancel them
     * all.
     */
    private var checkBankDisposable: Disposable? = null
    private var bankChangeDisposable: Disposable? = null
    private var zfbTimer: Disposable? = null
    private var companyTimer: Disposable? = null
    private var personalTimer: Disposable? = null
    private var cardTimer: Disposable? = null
    private var alipayCardDisposable: Disposable? = null
    private var bankCardDisposable: Disposable? = null
    private var personalCardDisposable: Disposable? = null
    private var companyCardDisposable: Disposable? = null
    /**
     * Cached cards, one per pay type, filled by the load methods. While a cache is null, selecting
     * its tab loads it again; once it is set, selecting the tab only refills the form from it.
     */
    private var bankCard: CardData? = null
    private var alipayCard: CardData? = null
    private var companyCard: CardData? = null
    private var personalCard: CardData? = null
    private var authLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var binding: ActivityTixianBindingBinding
    private lateinit var settingViewModel: SettingViewModel
    /**
     * Raw phone number from the user profile. The forms show a masked copy, but every sendCode and
     * userPayBind request sends this unmasked value.
     */
    private var mobile: String? = null

    /**
     * Carries (card number, form pay type) pairs from the two card-number watchers into one
     * debounced stream, so both forms share a single lookup pipeline.
     */
    private val bankChangeSubject = PublishSubject.create<Pair<String, String>>()

    /**
     * payTypes holds the pay-type code for the label at the same index in bankTypes, so index 0 of
     * one always describes index 0 of the other; setTabTitle replaces both on every profile
     * emission.
     */
    private var payTypes: List<String>? = null
    private var bankTypes: List<String>? = null

    /**
     * Stays empty until a bind request succeeds; onBackPressed checks it to decide whether to
     * return a result to the caller.
     */
    private var payTypeResult: String = ""
    /**
     * Icon URL from the last pay type 1 or 2 load to finish. Empty or null counts as absent in
     * updateFeeMask.
     */
    private var bankIcon: String? = ""

    @Autowired(name = "redirect_data")
    @JvmField
    var redirectData: RedirectData? = null

    private var currentPayType = "1" // 支付宝-1, 银行卡-2, 对公账户-3, 法人银行卡-4

    /**
     * Picks the starting pay type before initView, because setTabTitle later reads currentPayType
     * to choose the initial tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTixianBindingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        // The up arrow goes through onBackPressed, so it too returns payTypeResult after a
        // successful bind.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        setDebouncedClickListener(binding.btNext, this)

        // AndroidX requires the launcher to be registered before the activity reaches STARTED,
        // which is why this happens in onCreate.
        authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

        settingViewModel = getActivityViewModel(SettingViewModel::class.java)

        // Example: a link_val with payType "3" opens the 对公账户 form. A link_val whose payType reads
        // empty falls back to "1", and with no link_val a missing intent extra also gives "1".
        if (redirectData?.link_val != null) {
            val param = redirectData!!.link_val
            currentPayType = param.getStringValue("payType")
            if (currentPayType.isEmpty()) {
                currentPayType = "1"
            }
        } else {
            currentPayType = intent.getStringExtra("payType") ?: "1"
        }

        initView()
    }

    override fun onActivityResult(result: ActivityResult) {

    }

    override fun getPageName(): String {
        return "提现绑定"
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    override fun applyStatusBarDelayed() {

    }

    /**
     * Disposing every stored subscription stops countdown ticks and late Rx responses from writing
     * into the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        bankChangeDisposable?.dispose()
        checkBankDisposable?.dispose()
        zfbTimer?.dispose()
        cardTimer?.dispose()
        companyTimer?.dispose()
        personalTimer?.dispose()
        alipayCardDisposable?.dispose()
        bankCardDisposable?.dispose()
        personalCardDisposable?.dispose()
        companyCardDisposable?.dispose()
    }

    /**
     * Receives the debounced clicks registered in onCreate and initView. Tab titles use their own
     * lambda instead and never reach this method.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btNext -> {
                // The form to submit is chosen by visibility, in the order pay type 1, 2, 4, then
                // 3. The final else also covers the case where no form is visible, so
                // validateCompany runs then.
                if (binding.layoutZfb.root.isVisible) {
                    if (validateAlipay()) {
                        submitAlipay()
                    }
                } else if (binding.layoutCard.root.isVisible) {
                    if (validateBankCard()) {
                        submitBankCard()
                    }
                } else if (binding.layoutPersonalCard.root.isVisible) {
                    if (validatePersonal()) {
                        submitPersonal()
                    }
                } else {
                    if (validateCompany()) {
                        submitCompany()
                    }
                }
            }
            R.id.tvZfbGetCode -> sendCodeZfb()
            R.id.tvCardGetCode -> sendCodeCard()
            R.id.tvCompanyGetCode -> sendCodeCompany()
            R.id.tvPersonalCardGetCode -> sendCodePersonal()
            R.id.etCompanyBankContainer, R.id.etCompanyBankContainer2 -> {
                // Both company bank rows open a web page whose URL is read from the default MMKV
                // store under company_bank_select, with an empty string when unset. These rows do
                // not write the bank fields themselves; onCompanyBankChanged is the method that
                // fills them from an event.
                val url = MMKV.defaultMMKV().getString("company_bank_select","")
                val redirectData = RedirectData(url, "web")
                RedirectJumper.redirectWithLogin(this, redirectData)
            }
        }
    }

    /**
     * After a successful bind, this finishes with result code 1004 and the bound type in the
     * payType extra. For example, a bank-card bind returns payType "2". Otherwise it behaves as a
     * plain back press.
     */
    override fun onBackPressed() {
        if (payTypeResult.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("payType", payTypeResult)
            setResult(1004, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Observes the profile, registers the remaining click targets and sets up the card-number
     * lookup stream. The tabs are built only when userProfile emits, not here.
     */
    @SuppressLint("CheckResult")
    override fun initView() {
        // Each emission is a Triple of tab labels, a company-kind flag and the phone number. The
        // phone is stored first because maskMobile and every later request read it. Each emission
        // rebuilds the tab strip and reselects a tab.
        settingViewModel.userProfile.observe(this) {
            mobile = it.third
            maskMobile()
            setTabTitle(it!!)
            updateFeeMask()
        }
        settingViewModel.loadUserInfo()

        setDebouncedClickListener(binding.layoutZfb.tvZfbGetCode, this) //获取验证码
        setDebouncedClickListener(binding.layoutCard.tvCardGetCode, this) //获取验证码
        setDebouncedClickListener(binding.layoutCompany.tvCompanyGetCode, this) //获取验证码
        setDebouncedClickListener(binding.layoutCompany.etCompanyBankContainer, this)
        setDebouncedClickListener(binding.layoutCompany.etCompanyBankContainer2, this)
        setDebouncedClickListener(binding.layoutPersonalCard.tvPersonalCardGetCode, this) //获取验证码

        binding.layoutCard.etBackId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) return
                // Looks up only numbers longer than 11 characters that are typed while the field
                // has focus. For example, the 12th digit starts a lookup, while setText from
                // setBankCardVisible on an unfocused field does not.
                if (binding.layoutCard.etBackId.isFocused && s.length > 11) {
                    bankChangeSubject.onNext(Pair(s.toString(), "2"))
                }
            }
        })

        binding.layoutPersonalCard.etPersonalCardAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) return
                if (binding.layoutPersonalCard.etPersonalCardAccount.isFocused && s.length > 11) {
                    // Tagged "4" so that checkBank writes the bank name into the 法人银行卡 form
                    // instead of the bank-card form.
                    bankChangeSubject.onNext(Pair(s.toString(), "4"))
                }
            }
        })

        // Disposed before resubscribing, so a repeated initView call does not run two lookups for
        // each input.
        bankChangeDisposable?.dispose()
        // debounce forwards a pair only after 500 ms with no newer one. Typing the 12th, 13th and
        // 14th digits within that window therefore sends only the 14-digit number to checkBank.
        bankChangeDisposable = bankChangeSubject.debounce(500, TimeUnit.MILLISECONDS).subscribe(object : Consumer<Pair<String, String>> {
            override fun accept(t: Pair<String, String>) {
                checkBank(t)
            }
        })
    }

    /**
     * Shows ivFeeMask only when an icon URL exists and there are exactly two tabs with 银行卡 second.
     * For example, labels [支付宝, 银行卡] qualify, while [银行卡, 支付宝] or any three labels hide it.
     */
    private fun updateFeeMask() {
        if (!bankIcon.isNullOrEmpty() && bankTypes?.size == 2 && bankTypes?.getOrNull(1) == "银行卡") {
            // Because of this check, the image loads only when the mask turns visible. A new
            // bankIcon that arrives while the mask is already shown is not loaded.
            if (binding.ivFeeMask.visibility != View.VISIBLE) {
                binding.ivFeeMask.visibility = View.VISIBLE
                // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is decoded at its own size
                // rather than the view's.
                Glide.with(this).load(bankIcon).override(Int.MIN_VALUE).into(binding.ivFeeMask)
            }
        } else {
            binding.ivFeeMask.visibility = View.GONE
        }
    }

    /**
     * Replaces characters 3 to 6 with four asterisks, so 12345678901 becomes 123****8901. A number
     * shorter than 7 characters, or null, is shown unchanged, which keeps replaceRange inside the
     * string.
     */
    private fun maskMobile() {
        if ((mobile?.length ?: 0) >= 7) {
            val maskedMobile = mobile!!.replaceRange(3, 7, "****")
            binding.layoutCard.tvCardPhone.setText(maskedMobile)
            binding.layoutZfb.tvZfbPhone.setText(maskedMobile)
            binding.layoutCompany.etPhone.setText(maskedMobile)
            binding.layoutPersonalCard.etPhone.setText(maskedMobile)
        } else {
            binding.layoutCard.tvCardPhone.setText(mobile)
            binding.layoutZfb.tvZfbPhone.setText(mobile)
            binding.layoutCompany.etPhone.setText(mobile)
            binding.layoutPersonalCard.etPhone.setText(mobile)
        }
    }

    /**
     * Maps each offered label to its pay-type code, adjusts the name labels on forms 1 and 3,
     * builds the tab strip and selects the initial tab. A label outside the five known ones maps
     * to an empty code. Selecting such a tab matches no branch in selectTab, so the visible form
     * does not change.
     */
    @SuppressLint("SetTextI18n")
    private fun setTabTitle(triple: Triple<List<String>, String, String>) {
        bankTypes = triple.first
        // Both 支付宝 and 法人支付宝 map to "1". They therefore share the layoutZfb form, and indexOf
        // finds whichever comes first.
        payTypes = triple.first.map {
            when(it) {
                "支付宝" -> "1"
                "法人支付宝" -> "1"
                "银行卡" -> "2"
                "银行对公户" -> "3"
                "法人银行卡" -> "4"
                else -> ""
            }

        }

        // Only the label text changes in the 法人支付宝 case; submitAlipay sends the same fields either
        // way.
        if (bankTypes?.contains("法人支付宝") == true) {
            binding.layoutZfb.tvZfbName.text = "法人姓名："
            binding.layoutZfb.etZfbName.hint = "请填写法人真实姓名"
        } else {
            binding.layoutZfb.tvZfbName.text = "真实姓名："
            binding.layoutZfb.etZfbName.hint = "请填写真实姓名"
        }

        // A second profile value of "2" selects company wording for the 对公账户 form. Any other
        // value, including empty, gives the 个体户 wording.
        if (triple.second == "2") {
            binding.layoutCompany.tv2.text = "公司名称"
            binding.layoutCompany.tv3.text = "公司对公账号"
        } else {
            binding.layoutCompany.tv2.text = "个体户名称"
            binding.layoutCompany.tv3.text = "个体户对公账号"
        }

        // With zero or one label, the tab strip is hidden and the heading names that single type.
        // The heading falls back to 支付宝 when the list is empty.
        if ((bankTypes?.size ?: 0) <= 1) {
            binding.cardIndicator.visibility = View.GONE
            binding.textView.text = "请绑定" + (bankTypes?.getOrNull(0) ?: "支付宝")
        } else {
            binding.textView.text = "请选择绑定方式"
            binding.cardIndicator.visibility = View.VISIBLE
        }

        // Adjust mode spreads the titles across the full width. No indicator is drawn, so the
        // white selected-title color is the only selection marker.
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return payTypes?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = object : SimplePagerTitleView(context) {}
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                titleView.text = bankTypes?.getOrNull(index)
                titleView.setSelectedColor(Color.WHITE)
                titleView.normalColor = Color.parseColor("#999999")
                // Each title selects its own index with isInit false, so an uncached card shows
                // the progress view while it loads.
                setDebouncedClickListener(titleView) {
                    selectTab(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        binding.magicIndicator.navigator = navigator

        // indexOf returns -1 when the starting type is not offered. For example, labels [银行卡,
        // 银行对公户] with currentPayType "1" fall back to index 0, the bank-card tab.
        val defaultIndex = payTypes?.indexOf(currentPayType) ?: 0
        // The range check accepts 0..size inclusive and maps -1 to 0, so the strip scrolls to the
        // same index that selectTab receives.
        binding.magicIndicator.onPageScrolled(if (defaultIndex in 0..(payTypes?.size ?: 0)) defaultIndex else 0, 0F, 0)
        // isInit true keeps the first selection from showing a progress view; selectTab then
        // overwrites currentPayType with the chosen tab's code.
        selectTab((if (defaultIndex < 0) 0 else defaultIndex), isInit = true)
    }

    /**
     * Marks the tab, sets currentPayType from payTypes (or "1" when the index is out of range),
     * shows the matching form and fills it from the cache or by a load. Passing false to the setX
     * methods on a cached card keeps their first-load dialogs from showing again.
     */
    private fun selectTab(index: Int, isInit: Boolean = false) {
        binding.magicIndicator.onPageSelected(index)
        currentPayType = payTypes?.getOrNull(index) ?: "1"
        when(currentPayType) {
            "1" -> { //支付宝
                // The pay type 1 branch leaves tvZfbAuthTip to setAlipayVisible, which sets it
                // from the card; the other three branches hide it.
                binding.layoutZfb.root.visibility = View.VISIBLE
                binding.layoutCard.root.visibility = View.GONE
                binding.layoutCompany.root.visibility = View.GONE
                binding.layoutPersonalCard.root.visibility = View.GONE
                if (alipayCard == null) {
                    if (!isInit) {
                        showProgressView()
                    }
                    loadAlipayCard()
                } else {
                    setAlipayVisible(false)
                }
            }
            "2" -> { //银行卡
                binding.tvZfbAuthTip.visibility = View.GONE
                binding.layoutZfb.root.visibility = View.GONE
                binding.layoutCompany.root.visibility = View.GONE
                binding.layoutPersonalCard.root.visibility = View.GONE
                binding.layoutCard.root.visibility = View.VISIBLE
                // A card is requested again only while its cache is null, which happens when an
                // earlier load returned no data; later switches reuse bankCard.
                if (bankCard == null) {
                    if (!isInit) {
                        showProgressView()
                    }
                    loadBankCard()
                } else {
                    setBankCardVisible(false)
                }
            }
            "3" -> { //对公账户
                binding.tvZfbAuthTip.visibility = View.GONE
                binding.layoutZfb.root.visibility = View.GONE
                binding.layoutCard.root.visibility = View.GONE
                binding.layoutCompany.root.visibility = View.VISIBLE
                binding.layoutPersonalCard.root.visibility = View.GONE
                if (companyCard == null) {
                    if (!isInit) {
                        showProgressView()
                    }
                    loadCompanyCard()
                } else {
                    setCompanyCardVisible(false)
                }
            }
            "4" -> { //法人
                binding.tvZfbAuthTip.visibility = View.GONE
                binding.layoutZfb.root.visibility = View.GONE
                binding.layoutCard.root.visibility = View.GONE
                binding.layoutCompany.root.visibility = View.GONE
                binding.layoutPersonalCard.root.visibility = View.VISIBLE
                if (personalCard == null) {
                    if (!isInit) {
                        showProgressView()
                    }
                    loadPersonalCard()
                } else {
                    setPersonalCardVisible(false)
                }
            }
        }
        // Hides the keyboard on every switch, including the initial one.
        hideSoftInput(binding.root)
    }

    /**
     * Checks the name, account and code in that order, and toasts the hint of the first empty
     * field. Only emptiness is checked, not format.
     */
    private fun validateAlipay(): Boolean {
        if (binding.layoutZfb.etZfbName.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutZfb.etZfbName.hint.toString())
        } else if (binding.layoutZfb.etZfbAccount.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutZfb.etZfbAccount.hint.toString())
        } else if (binding.layoutZfb.etZfbVerification.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutZfb.etZfbVerification.hint.toString())
        } else {
            return true
        }
        return false
    }

    /**
     * Follows the same pattern over five fields. The bank name gets a fixed message about the card
     * number, because that field is filled by checkBank or the loaded card.
     */
    private fun validateBankCard(): Boolean {
        if (binding.layoutCard.etCardRealName.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCard.etCardRealName.hint.toString())
        } else if (binding.layoutCard.etCardShenFen.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCard.etCardShenFen.hint.toString())
        } else if (binding.layoutCard.etBackId.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCard.etBackId.hint.toString())
        } else if (binding.layoutCard.etBankName.text.isNullOrEmpty()) {
            ToastUtil.show("请填写正确的银行卡号")
        } else if (binding.layoutCard.etCardVerification.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCard.etCardVerification.hint.toString())
        } else {
            return true
        }
        return false
    }

    /**
     * Does not check etPersonalCardBank2 or the legal-person field. submitPersonal sends the
     * sub-bank text as it is, possibly empty, and takes real_name from the cached card.
     */
    private fun validatePersonal(): Boolean {
        if (binding.layoutPersonalCard.etPersonalCardShenFen.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutPersonalCard.etPersonalCardShenFen.hint.toString())
        } else if (binding.layoutPersonalCard.etPersonalCardAccount.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutPersonalCard.etPersonalCardAccount.hint.toString())
        } else if (binding.layoutPersonalCard.etPersonalCardBank.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutPersonalCard.etPersonalCardBank.hint.toString())
        } else if (binding.layoutPersonalCard.etCode.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutPersonalCard.etCode.hint.toString())
        } else {
            return true
        }
        return false
    }

    /**
     * The company name is not checked, because submitCompany reads it from etCompanyName, which
     * the loaded card fills.
     */
    private fun validateCompany(): Boolean {
        if (binding.layoutCompany.etCompanyAccount.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCompany.etCompanyAccount.hint.toString())
        } else if (binding.layoutCompany.etCompanyBank.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCompany.etCompanyBank.hint.toString())
        } else if (binding.layoutCompany.etCompanyBank2.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCompany.etCompanyBank2.hint.toString())
        } else if (binding.layoutCompany.etCode.text.isNullOrEmpty()) {
            ToastUtil.show(binding.layoutCompany.etCode.hint.toString())
        } else {
            return true
        }
        return false
    }

    /**
     * Posts pay_type 1 with the name, account and code. On success it copies the name and account
     * into the current UserSession user, sets payTypeResult and leaves through onBackPressed, so
     * the caller receives result 1004.
     */
    private fun submitAlipay() {
        showProgressView()
        // If mobile is still null, mobile!! throws before any request is made; the catch only logs
        // the exception and hides the progress view.
        try {
            val params = mutableMapOf<String, Any?>("pay_type" to "1")
            params["mobile"] = mobile!!
            params["captcha"] = binding.layoutZfb.etZfbVerification.text.toString()
            params["real_name"] = binding.layoutZfb.etZfbName.text.toString()
            params["real_userid"] = binding.layoutZfb.etZfbAccount.text.toString()
            ApiClient.getInstance().post(
                "/api/user/userPayBind",
                params,
                ApiResult::class.java,
                object : ResponseCallback<ApiResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        hideProgressView()
                    }

                    override fun onSuccess(t: ApiResult) {
                        hideProgressView()
                        payTypeResult = "1"
                        UserSession.getCurrentUser()?.alipay_real_name = binding.layoutZfb.etZfbName.text.toString()
                        UserSession.getCurrentUser()?.alipay_userid = binding.layoutZfb.etZfbAccount.text.toString()
                        ToastUtil.show("绑定成功")
                        onBackPressed()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }
    }

    /**
     * Sends the card number, bank name and ID from the form, so the bank name must already hold a
     * checkBank result or a cached value. Unlike submitAlipay, this does not update UserSession.
     */
    private fun submitBankCard() {
        showProgressView()
        try {
            val params = mutableMapOf<String, Any?>("pay_type" to "2")
            params["mobile"] = mobile!!
            params["captcha"] = binding.layoutCard.etCardVerification.text.toString()
            params["real_name"] = binding.layoutCard.etCardRealName.text.toString()
            params["card_no"] = binding.layoutCard.etBackId.text.toString()
            params["bank_name"] = binding.layoutCard.etBankName.text.toString()
            params["id_card"] = binding.layoutCard.etCardShenFen.text.toString()
            ApiClient.getInstance().post(
                "/api/user/userPayBind",
                params,
                ApiResult::class.java,
                object : ResponseCallback<ApiResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        hideProgressView()
                    }

                    override fun onSuccess(t: ApiResult) {
                        hideProgressView()
                        payTypeResult = "2"
                        ToastUtil.show("绑定成功")
                        onBackPressed()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }
    }

    /**
     * Posts pay_type 3 with the account, bank and sub-bank from the company form; success follows
     * the same return path as the other submits.
     */
    private fun submitCompany() {
        showProgressView()
        try {
            val params = mutableMapOf<String, Any?>("pay_type" to "3")
            params["mobile"] = mobile!!
            params["captcha"] = binding.layoutCompany.etCode.text.toString()
            // real_name is read from etCompanyName, which setCompanyCardVisible fills from
            // companyCard.real_name.
            params["real_name"] = binding.layoutCompany.etCompanyName.text.toString()
            params["card_no"] = binding.layoutCompany.etCompanyAccount.text.toString()
            params["bank_name"] = binding.layoutCompany.etCompanyBank.text.toString()
            params["sub_bank_name"] = binding.layoutCompany.etCompanyBank2.text.toString()
            ApiClient.getInstance().post(
                "/api/user/userPayBind",
                params,
                ApiResult::class.java,
                object : ResponseCallback<ApiResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        hideProgressView()
                    }

                    override fun onSuccess(t: ApiResult) {
                        hideProgressView()
                        payTypeResult = "3"
                        ToastUtil.show("绑定成功")
                        onBackPressed()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }
    }

    /**
     * real_name comes from the cached personalCard, or is an empty string if that card never
     * loaded, rather than from any field on the form.
     */
    private fun submitPersonal() {
        showProgressView()
        try {
            val params = mutableMapOf<String, Any?>("pay_type" to "4")
            params["mobile"] = mobile!!
            params["captcha"] = binding.layoutPersonalCard.etCode.text.toString()
            params["real_name"] = personalCard?.real_name ?: ""
            params["card_no"] = binding.layoutPersonalCard.etPersonalCardAccount.text.toString()
            params["id_card"] = binding.layoutPersonalCard.etPersonalCardShenFen.text.toString()
            params["bank_name"] = binding.layoutPersonalCard.etPersonalCardBank.text.toString()
            params["sub_bank_name"] = binding.layoutPersonalCard.etPersonalCardBank2.text.toString()
            ApiClient.getInstance().post(
                "/api/user/userPayBind",
                params,
                ApiResult::class.java,
                object : ResponseCallback<ApiResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        hideProgressView()
                    }

                    override fun onSuccess(t: ApiResult) {
                        hideProgressView()
                        payTypeResult = "4"
                        ToastUtil.show("绑定成功")
                        onBackPressed()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }
    }

    /**
     * Requests a code of type "6" for the unmasked mobile, using the user's zone or "86" when the
     * user or zone is missing. The four sendCode methods differ only in the button and timer they
     * drive, and only sendCodeCard reports a tracking event.
     */
    private fun sendCodeZfb() {
        showProgressView()
        try {
            val params = mutableMapOf<String, Any?>("mobile" to mobile!!)
            val zone = UserSession.getCurrentUser()?.zone ?: "86"
            params["zone"] = zone
            params["type"] = "6"
            ApiClient.getInstance().post(
                "/api/user/sendCode",
                params,
                ApiResult::class.java,
                object : ResponseCallback<ApiResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        hideProgressView()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(t: ApiResult) {
                        hideProgressView()
                        // The button is disabled before the first tick, so it cannot be pressed
                        // again while the timer starts.
                        binding.layoutZfb.tvZfbGetCode.isEnabled = false
                        zfbTimer?.dispose()
                        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 to 60 with no initial delay.
                        // sec therefore runs 60, 59 … 0: the button reads "60s" at once and
                        // re-enables 60 seconds later. The old timer is disposed first, so a
                        // resend restarts the count instead of running two countdowns.
                        zfbTimer = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                            .observeOn(SchedulerProvider.mainThread())
                            .subscribe(Consumer { aLong: Long? ->
                                val sec = (60 - aLong!!)
                                if (sec == 0L) {
                                    binding.layoutZfb.tvZfbGetCode.text = "获取验证码"
                                    binding.layoutZfb.tvZfbGetCode.isEnabled = true
                                } else {
                                    binding.layoutZfb.tvZfbGetCode.isEnabled = false
                                    val text = "${sec}s"
                                    binding.layoutZfb.tvZfbGetCode.text = text
                                }
                            })
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }
    }

    /**
     * Same as sendCodeZfb for the bank-card form. It also sends a GetCode event tagged 提现绑定银行卡
     * with is_success, and on error adds fail_reason carrying the server message.
     */
    private fun sendCodeCard() {
        showProgressView()
        try {
            val params = mutableMapOf<String, Any?>("mobile" to mobile!!)
            val zone = UserSession.getCurrentUser()?.zone ?: "86"
            params["zone"] = zone
            params["type"] = "6"
            ApiClient.getInstance().post(
                "/api/user/sendCode",
                params,
                ApiResult::class.java,
                object : ResponseCallback<ApiResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        hideProgressView()
                        EventTracker.trackSensorsEvent(
                            "GetCode",
                            JSONObject().apply {
                                put("biz", "提现绑定银行卡")
                                put("is_success", false)
                                put("fail_reason", errorMessage)
                            }
                        )
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(t: ApiResult) {
                        EventTracker.trackSensorsEvent(
                            "GetCode",
                            JSONObject().apply {
                                put("biz", "提现绑定银行卡")
                                put("is_success", true)
                            }
                        )
                        hideProgressView()
                        binding.layoutCard.tvCardGetCode.isEnabled = false
                        cardTimer?.dispose()
                        // Same countdown as sendCodeZfb, kept in cardTimer so the bank-card button
                        // counts independently.
                        cardTimer = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                            .observeOn(SchedulerProvider.mainThread())
                            .subscribe(Consumer { aLong: Long? ->
                                val sec = (60 - aLong!!)
                                if (sec == 0L) {
                                    binding.layoutCard.tvCardGetCode.text = "获取验证码"
                                    binding.layoutCard.tvCardGetCode.isEnabled = true
                                } else {
                                    binding.layoutCard.tvCardGetCode.isEnabled = false
                                    val text = "${sec}s"
                                    binding.layoutCard.tvCardGetCode.text = text
                                }
                            })
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }
    }

    /**
     * Same request and countdown as sendCodeZfb, driving tvCompanyGetCode through companyTimer.
     */
    private fun sendCodeCompany() {
        showProgressView()
        try {
            val params = mutableMapOf<String, Any?>("mobile" to mobile!!)
            val zone = UserSession.getCurrentUser()?.zone ?: "86"
            params["zone"] = zone
            params["type"] = "6"
            ApiClient.getInstance().post(
                "/api/user/sendCode",
                params,
                ApiResult::class.java,
                object : ResponseCallback<ApiResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        hideProgressView()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(t: ApiResult) {
                        hideProgressView()
                        binding.layoutCompany.tvCompanyGetCode.isEnabled = false
                        companyTimer?.dispose()
                        companyTimer = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                            .observeOn(SchedulerProvider.mainThread())
                            .subscribe(Consumer { aLong: Long? ->
                                val sec = (60 - aLong!!)
                                if (sec == 0L) {
                                    binding.layoutCompany.tvCompanyGetCode.text = "获取验证码"
                                    binding.layoutCompany.tvCompanyGetCode.isEnabled = true
                                } else {
                                    binding.layoutCompany.tvCompanyGetCode.isEnabled = false
                                    val text = "${sec}s"
                                    binding.layoutCompany.tvCompanyGetCode.text = text
                                }
                            })
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }
    }

    /**
     * Same request and countdown as sendCodeZfb, driving tvPersonalCardGetCode through
     * personalTimer.
     */
    private fun sendCodePersonal() {
        showProgressView()
        try {
            val params = mutableMapOf<String, Any?>("mobile" to mobile!!)
            val zone = UserSession.getCurrentUser()?.zone ?: "86"
            params["zone"] = zone
            params["type"] = "6"
            ApiClient.getInstance().post(
                "/api/user/sendCode",
                params,
                ApiResult::class.java,
                object : ResponseCallback<ApiResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        ToastUtil.show(errorMessage)
                        hideProgressView()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(t: ApiResult) {
                        hideProgressView()
                        binding.layoutPersonalCard.tvPersonalCardGetCode.isEnabled = false
                        personalTimer?.dispose()
                        personalTimer = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                            .observeOn(SchedulerProvider.mainThread())
                            .subscribe(Consumer { aLong: Long? ->
                                val sec = (60 - aLong!!)
                                if (sec == 0L) {
                                    binding.layoutPersonalCard.tvPersonalCardGetCode.text = "获取验证码"
                                    binding.layoutPersonalCard.tvPersonalCardGetCode.isEnabled = true
                                } else {
                                    binding.layoutPersonalCard.tvPersonalCardGetCode.isEnabled = false
                                    val text = "${sec}s"
                                    binding.layoutPersonalCard.tvPersonalCardGetCode.text = text
                                }
                            })
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressView()
        }
    }

    /**
     * Fetches the saved pay type 1 card with source 2. Null data leaves alipayCard null, so the
     * next selection of this tab loads again. bankIcon is overwritten either way and becomes null
     * with null data, which hides the fee mask.
     */
    private fun loadAlipayCard() {
        alipayCardDisposable?.dispose()
        alipayCardDisposable = ApiClient.getInstance().rxRequest(
            "/api/user/getUserPayCard",
            mapOf("pay_type" to "1", "source" to "2"),
            CardDataResult::class.java
        ).subscribe(Consumer { result ->
            hideProgressView()
            val data = result.data
            if (data != null) {
                alipayCard = data
                // Mirrors the server's name and account into the current UserSession user, the
                // same fields submitAlipay writes after a bind.
                UserSession.getCurrentUser()?.alipay_userid = data.alipay_userid
                UserSession.getCurrentUser()?.alipay_real_name = data.alipay_real_name
                setAlipayVisible(true)
            }
            bankIcon = result.data?.tab_bank_icon
            updateFeeMask()
        }, Consumer { error ->
            hideProgressView()
            ToastUtil.show(error.message)
        })
    }

    /**
     * Fills the pay type 1 form from the cached card. The tip shows only when
     * alipay_left_edit_count_text is non-empty, and the auth action only when redirect data
     * exists. Dialogs appear only when isFirstLoad is true, that is right after a load, and both
     * may appear together.
     */
    private fun setAlipayVisible(isFirstLoad: Boolean) {
        alipayCard?.let { cardData ->
            binding.tvZfbAuthTip.visibility = if (cardData.alipay_left_edit_count_text.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvZfbAuthTip.text = cardData.alipay_left_edit_count_text
            binding.layoutZfb.etZfbName.setText(cardData.alipay_real_name)
            binding.layoutZfb.etZfbAccount.setText(cardData.alipay_userid)
            binding.layoutZfb.tvZfbAuthAction.visibility =
                if (cardData.alipay_face_auth_redirect_data == null) View.GONE else View.VISIBLE
            // The listener is set on every call and replaces the earlier one, so it always uses
            // the current card's redirect data.
            setDebouncedClickListener(binding.layoutZfb.tvZfbAuthAction) {
                RedirectJumper.redirectWithLogin(this, cardData.alipay_face_auth_redirect_data)
            }
            if (isFirstLoad && cardData.alipay_face_auth_redirect_data != null) {
                // The dialog's right button opens the same redirect as tvZfbAuthAction;
                // showWithController receives the tag showAlipayAuthDialog.
                YbConfirmDialog.newInstance().apply {
                    setCustomViewPaddingBottom(10.dpToPxInt())
                    setTitle("支付宝一键授权完善推广资质")
                    setCustomView(LayoutAlipayAuthRemindBinding.inflate(LayoutInflater.from(this@TiXianBindingActivity)).root)
                    setLeftButtonInfo(ButtonInfo("取消"))
                    setRightButtonInfo(ButtonInfo("一键授权") {
                        RedirectJumper.redirectWithLogin(this@TiXianBindingActivity, cardData.alipay_face_auth_redirect_data)
                    })
                }.showWithController(this, "showAlipayAuthDialog")
            }
            if (isFirstLoad && cardData.dialog_data != null) {
                RedirectNavigator.showNetDialog(cardData.dialog_data!!)
            }
        }
    }

    /**
     * Same as loadAlipayCard for pay type 2, except that it does not touch UserSession.
     */
    private fun loadBankCard() {
        bankCardDisposable?.dispose()
        bankCardDisposable = ApiClient.getInstance().rxRequest(
            "/api/user/getUserPayCard",
            mapOf("pay_type" to "2", "source" to "2"),
            CardDataResult::class.java
        ).subscribe(Consumer { result ->
            hideProgressView()
            // Only non-null data is cached and shown; with null data the form keeps whatever it
            // held, and bankIcon is still overwritten below.
            if (result.data != null) {
                bankCard = result.data
                setBankCardVisible(true)
            }
            bankIcon = result.data?.tab_bank_icon
            updateFeeMask()
        }, Consumer { error ->
            hideProgressView()
            ToastUtil.show(error.message)
        })
    }

    /**
     * Hides gpBankName when the card has no bank name. It clears the verification code on every
     * fill, so a code typed before a tab switch is not kept. The auth dialog here is driven by the
     * bank card's own alipay_face_auth_redirect_data.
     */
    private fun setBankCardVisible(isFirstLoad: Boolean) {
        bankCard?.let { cardData ->
            binding.layoutCard.gpBankName.visibility = if (cardData.bank_name.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.layoutCard.etBankName.setText(cardData.bank_name)
            binding.layoutCard.etBackId.setText(cardData.card_no)
            binding.layoutCard.etCardShenFen.setText(cardData.id_card)
            binding.layoutCard.etCardRealName.setText(cardData.real_name)

            binding.layoutCard.etCardVerification.setText("")

            if (isFirstLoad && cardData.alipay_face_auth_redirect_data != null) {
                YbConfirmDialog.newInstance().apply {
                    setCustomViewPaddingBottom(10.dpToPxInt())
                    setTitle("支付宝一键授权完善推广资质")
                    setCustomView(LayoutAlipayAuthRemindBinding.inflate(LayoutInflater.from(this@TiXianBindingActivity)).root)
                    setLeftButtonInfo(ButtonInfo("取消"))
                    setRightButtonInfo(ButtonInfo("一键授权") {
                        RedirectJumper.redirectWithLogin(this@TiXianBindingActivity, cardData.alipay_face_auth_redirect_data)
                    })
                }.showWithController(this, "showAlipayAuthDialog")
            }
            if (isFirstLoad && cardData.dialog_data != null) {
                RedirectNavigator.showNetDialog(cardData.dialog_data!!)
            }
        }
    }

    /**
     * Unlike loads 1 and 2, this refills the form even when data is null, which clears it.
     * companyCard then stays null, so the next tab selection loads again. bankIcon is not touched
     * here.
     */
    private fun loadCompanyCard() {
        companyCardDisposable?.dispose()
        companyCardDisposable = ApiClient.getInstance().rxRequest(
            "/api/user/getUserPayCard",
            mapOf("pay_type" to "3", "source" to "2"),
            CardDataResult::class.java
        ).subscribe(Consumer { result ->
            hideProgressView()
            if (result.data != null) {
                companyCard = result.data
            }
            setCompanyCardVisible(true)
        }, Consumer { error ->
            hideProgressView()
            ToastUtil.show(error.message)
        })
    }

    /**
     * Uses companyCard.let rather than ?.let, so it also runs with a null card, and setText(null)
     * empties the four fields.
     */
    private fun setCompanyCardVisible(isFirstLoad: Boolean) {
        companyCard.let { cardData ->
            binding.layoutCompany.etCompanyBank.setText(cardData?.bank_name)
            binding.layoutCompany.etCompanyBank2.setText(cardData?.sub_bank_name)
            binding.layoutCompany.etCompanyAccount.setText(cardData?.card_no)
            binding.layoutCompany.etCompanyName.setText(cardData?.real_name)
            if (isFirstLoad && cardData?.dialog_data != null) {
                RedirectNavigator.showNetDialog(cardData.dialog_data!!)
            }
        }
    }

    /**
     * Same pattern as loadCompanyCard for pay type 4, storing into personalCard.
     */
    private fun loadPersonalCard() {
        personalCardDisposable?.dispose()
        personalCardDisposable = ApiClient.getInstance().rxRequest(
            "/api/user/getUserPayCard",
            mapOf("pay_type" to "4", "source" to "2"),
            CardDataResult::class.java
        ).subscribe(Consumer { result ->
            hideProgressView()
            if (result.data != null) {
                personalCard = result.data
            }
            setPersonalCardVisible(true)
        }, Consumer { error ->
            hideProgressView()
            ToastUtil.show(error.message)
        })
    }

    /**
     * Fills the 法人银行卡 form, including the legal-person field that validatePersonal does not check.
     * With a null card, every field is emptied.
     */
    private fun setPersonalCardVisible(isFirstLoad: Boolean) {
        personalCard.let { cardData ->
            binding.layoutPersonalCard.etPersonalCardBank.setText(cardData?.bank_name)
            binding.layoutPersonalCard.etPersonalCardBank2.setText(cardData?.sub_bank_name)
            binding.layoutPersonalCard.etPersonalCardAccount.setText(cardData?.card_no)
            binding.layoutPersonalCard.etPersonalCardShenFen.setText(cardData?.id_card)
            binding.layoutPersonalCard.etPersonalCardLegal.setText(cardData?.legal_person)
            if (isFirstLoad && cardData?.dialog_data != null) {
                RedirectNavigator.showNetDialog(cardData.dialog_data!!)
            }
        }
    }

    /**
     * Writes the bank and sub-bank names from the event into the company form. No cached card
     * changes, so reselecting the tab with companyCard loaded overwrites these fields with the
     * card's values.
     */
    @Subscribe
    fun onCompanyBankChanged(companyBankChanged: YbRefreshTiXianBankEvent) {
        binding.layoutCompany.etCompanyBank.setText(companyBankChanged.bankName)
        binding.layoutCompany.etCompanyBank2.setText(companyBankChanged.subBankName)
    }

    /**
     * payType "1" reloads only the pay type 1 card, and "0" reloads every type in payTypes; other
     * values are ignored. A duplicate code, such as two labels mapping to "1", loads twice, and
     * the second load disposes the first. These reloads pass isFirstLoad true, so their dialogs
     * can show again.
     */
    @Subscribe
    fun onZfbBindingChanged(zfbBindingEvent: YbRefreshTiXianInfoEvent) {
        if (zfbBindingEvent.payType == "1") {
            loadAlipayCard()
        } else if (zfbBindingEvent.payType == "0") {
            payTypes?.forEach {
                when(it) {
                    "1" -> loadAlipayCard()
                    "2" -> loadBankCard()
                    "3" -> loadCompanyCard()
                    "4" -> loadPersonalCard()
                }
            }
        }
    }

    /**
     * The previous lookup is disposed, so only the latest card number can write the bank name. A
     * response without bank_name clears the target field, which later makes validation fail; a
     * failed lookup clears the bank-card form's bank name, which the user cannot type.
     */
    private fun checkBank(pair: Pair<String, String>) {
        checkBankDisposable?.dispose()
        checkBankDisposable = ApiClient.getInstance().rxRequest(
            "/api/user/checkBankValidate",
            mapOf("card_no" to pair.first),
            BankDataResult::class.java
        ).subscribe(Consumer { result ->
            val bankName = result.data?.bank_name
            // The tag chooses the form: "2" comes from etBackId and "4" from
            // etPersonalCardAccount. Any other tag writes nothing.
            when (pair.second) {
                "2" -> binding.layoutCard.etBankName.setText(bankName)
                "4" -> binding.layoutPersonalCard.etPersonalCardBank.setText(bankName)
            }
        }, Consumer {
            if (pair.second == "2") binding.layoutCard.etBankName.setText("")
        })
    }
}
