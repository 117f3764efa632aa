/*
 * Builds the settings screen and carries out what each row does. onCreate inflates the binding,
 * registers the single activity-result launcher and fetches SettingViewModel, then initView wires
 * every row, so both must be set before initView runs. Rows either open other screens, write local
 * flags in MMKV or UserSession, or start view-model requests whose LiveData is observed through
 * the three observer fields. Child screens started through activityResultLauncher report back in
 * onActivityResult, where result code 1001 refreshes the nickname and 1003 refreshes the masked
 * phone number.
 */
package com.rendalia.nok.ui.settings

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.AppUpdateResult
import com.rendalia.common.data.XianbaoShareResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.FileUtil
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivitySettingsBinding
import com.rendalia.nok.ui.settings.change_user.ChangeUserActivity
import com.rendalia.nok.ui.widgets.AppWidgetsManageActivity
import com.rendalia.nok.util.RedirectJumper
import app.appinfo.AppInfoCache
import app.appconfig.UserSession
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import app.imagepicker.PictureSelectHelper
import ui.button.ButtonInfo
import api.ApiResult
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Registered under this route path so ARouter can open the screen by path as well as by explicit
 * Intent.
 */
@Route(path = "/app/settings")
class SettingsActivity : BaseActivity(), ActivityResultCallback<ActivityResult>, View.OnClickListener {
    /**
     * Assigned in onCreate before anything reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySettingsBinding
    /**
     * Shared by the nickname, account and team screens; the Activity Result API requires
     * registering it before the activity reaches STARTED, which is why onCreate does it.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    lateinit var settingViewModel: SettingViewModel

    /**
     * Held as fields so each observe call passes the same observer instance rather than a new
     * lambda.
     */
    val avatarObserver = Observer<ApiResult> { result ->
        onAvatarUpdated(result)
    }

    val updateObserver = Observer<AppUpdateResult> { result ->
        onAppUpdateResult(result)
    }

    val shareObserver = Observer<XianbaoShareResult> { result ->
        onXianbaoShareResult(result)
    }

    fun initAppWidgetItem() {
        val mgr = AppWidgetManager.getInstance(this)
        // Widget pinning needs API 26, and the && short-circuits so isRequestPinAppWidgetSupported
        // is only read on those versions; elsewhere the row is hidden and gets no click listener.
        val supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mgr.isRequestPinAppWidgetSupported
        if (supported) {
            binding.settingAppWidget.visibility = View.VISIBLE
            binding.settingAppWidget.setDebouncedClickListener { openAppWidgetsManage() }
        } else {
            binding.settingAppWidget.visibility = View.GONE
        }
    }

    fun openAppWidgetsManage() {
        startActivity(Intent(this, AppWidgetsManageActivity::class.java))
    }

    fun initInfoItem() {
        binding.settingInfo.setDebouncedClickListener { showRollbackDialog() }
    }

    /**
     * Only the right button starts the logout-all request; the left button just closes the dialog.
     */
    fun showRollbackDialog() {
        val dialog = YbConfirmDialog.newInstance()
        dialog.setTitle("撤回个人信息")
        dialog.setContent("撤回个人信息后，将退出惠生活App")
        dialog.setRightButtonInfo(ButtonInfo("确认撤回") { requestLogoutAll() })
        dialog.setLeftButtonInfo(ButtonInfo("关闭"))
        dialog.show(supportFragmentManager, "rollback_info")
    }

    fun requestLogoutAll() {
        // Sends logout_all=1 with the current token; success wipes the app's data through
        // clearAppData, while an error only shows the server message as a toast.
        ApiClient.getInstance().postWithTag<ApiResult>(
            "/api/user/logout",
            mapOf("logout_all" to "1"),
            ApiResult::class.java,
            token = UserSession.getToken(),
            showErrorMessage = false,
            callback = object : ResponseCallback<ApiResult> {
                override fun onSuccess(t: ApiResult) {
                    clearAppData()
                }

                override fun onError(message: String, code: Int) {
                    ToastUtil.show(message)
                }
            },
        )
    }

    fun initPrivacyItem() {
        binding.settingPrivacy.setDebouncedClickListener { openPrivacyManage() }
    }

    fun openPrivacyManage() {
        startActivity(Intent(this, PrivacyManageActivity::class.java))
    }

    fun initClipboardSwitch() {
        // The switch shows the user's choice (can_use_clipboard); before any choice, the server's
        // can_use_clipboard_control. Toggling writes can_use_clipboard only.
        binding.settingClipboard.setEndSwitch(
            MMKV.defaultMMKV().getBoolean("can_use_clipboard",
                    MMKV.defaultMMKV().getBoolean("can_use_clipboard_control", false)),
        ) { isChecked ->
            saveClipboardPermission(isChecked)
        }
    }

    /**
     * Writes can_use_clipboard, which from then on takes precedence over the server default read
     * in initClipboardSwitch, then logs an analytics click naming the new state.
     */
    fun saveClipboardPermission(isChecked: Boolean) {
        MMKV.defaultMMKV().putBoolean("can_use_clipboard", isChecked)
        val json = JSONObject()
        json.put("biz", "剪切板权限")
        json.put("button_name", if (isChecked) "权限开关开启" else "权限开关关闭")
        EventTracker.trackSensorsEvent("CommonButtonClick", json)
    }

    fun initRecommendSwitch() {
        // With no stored open_recommend value the switch starts on.
        binding.settingRecommend.setEndSwitch(MMKV.defaultMMKV().getBoolean("open_recommend", true)) { isChecked ->
            onRecommendSwitchChanged(isChecked)
        }
    }

    /**
     * Turning the switch on applies at once. Turning it off only asks: the switch already shows
     * off, so cancel puts it back on through restoreRecommendSwitch and confirm calls
     * updateRecommendState(false). Touching outside the dialog doesn't dismiss it, so the user has
     * to pick a button.
     */
    fun onRecommendSwitchChanged(isChecked: Boolean) {
        if (isChecked) {
            AppInfoCache.updateRecommendState(true)
        } else {
            val dialog = YbConfirmDialog.newInstance()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setTitle("确认关闭猜你喜欢？")
            dialog.setContent("猜你喜欢是根据你商品喜好为你提供个性化推荐服务")
            dialog.setContentAlign(3)
            dialog.setLeftButtonInfo(ButtonInfo("取消") { restoreRecommendSwitch() })
            dialog.setRightButtonInfo(ButtonInfo("确认") { disableRecommend() })
            dialog.show(supportFragmentManager, "open_recommend")
        }
    }

    fun disableRecommend() {
        AppInfoCache.updateRecommendState(false)
    }

    fun restoreRecommendSwitch() {
        binding.settingRecommend.setEndSwitchStatus(true)
    }

    fun initTeamItem() {
        binding.settingTeam.setDebouncedClickListener { openTeamWechat() }
    }

    fun openTeamWechat() {
        activityResultLauncher.launch(Intent(this, TeamWechatActivity::class.java))
    }

    fun initVersionItem() {
        binding.settingVersion.setTitle("版本号 ${AppInfoCache.getVersionName(this)}")
        // The update check's LiveData is observed for the activity's lifetime and handled in
        // onAppUpdateResult.
        settingViewModel.checkAppUpdate().observe(this, updateObserver)
    }

    fun onAppUpdateResult(result: AppUpdateResult?) {
        // Only an update field exactly equal to "1" adds the update marker; a null result, missing
        // section or any other value leaves the row as it is.
        if (result?.data?.android?.update == "1") {
            binding.settingVersion.setEndUpdate { showUpdateDialog(result) }
        }
    }

    fun showUpdateDialog(result: AppUpdateResult?) {
        // A non-null downloadId is taken as a download already running, so the user gets a toast
        // and no second dialog opens.
        if (UpdateDialog.downloadId != null) {
            ToastUtil.show("新版本正在更新中。。。")
            return
        }
        // The !! cannot fail on the path from onAppUpdateResult, because reaching this needed
        // android.update to equal "1", so android was non-null.
        UpdateDialog.newInstance(result?.data?.android!!).showWithController(this, "update")
    }

    /**
     * Called once from onCreate after settingViewModel and activityResultLauncher are set, since
     * several init methods use them.
     */
    override fun initView() {
        binding.bindAuth.setNewEndText("微信、淘宝、京东等授权")
        binding.bindAuth.setDebouncedClickListener { openBindAuth() }
        binding.account.setNewEndText("修改手机号、密码等")
        binding.account.setDebouncedClickListener { openAccount() }

        binding.ctlUserInfo.setDebouncedClickListener { openNickName() }
        binding.ivUserAvatar.setDebouncedClickListener { pickAvatar() }

        val user = UserSession.getCurrentUser()
        if (user != null) {
            // 设置头像
            ImageLoader.loadAvatar(this, user.avatar, binding.ivUserAvatar)
            // 设置昵称
            binding.tvUserName.text = user.nickname
            // 设置注册时间
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            format.timeZone = TimeZone.getDefault()
            // jointime is in seconds and is multiplied by 1000 for milliseconds, so 1000 becomes
            // 1,000,000 ms, then formatted in the device's default time zone.
            val regTime = format.format(user.jointime * 1000)
            binding.settingReg.setEndText(regTime)
        }

        // These three rows share onClick, which branches on the view id.
        binding.tvLoginOut.setDebouncedClickListener(this)
        binding.settingPush.setDebouncedClickListener(this)
        binding.tvUserChange.setDebouncedClickListener(this)

        initTeamItem()
        refreshCacheSize()

        // The result of this no-argument request drives the share-lock row through
        // onXianbaoShareResult.
        settingViewModel.xianbaoShare().observe(this, shareObserver)
        initPersonalizedSwitch()
        initClipboardSwitch()
        initRecommendSwitch()
        initPrivacyItem()
        showMaskedMobile()
        initVersionItem()
        initAppWidgetItem()
        initInfoItem()
    }

    fun initPersonalizedSwitch() {
        // The switch shows UserSession.isInvitationHidden and writes the new value back through
        // applyPushSwitch.
        binding.settingHide.setEndSwitch(UserSession.isInvitationHidden()) { isChecked ->
            applyPushSwitch(isChecked)
        }
    }

    fun openNickName() {
        activityResultLauncher.launch(Intent(this, SettingsNickNameActivity::class.java))
    }

    fun openAccount() {
        activityResultLauncher.launch(Intent(this, AccountActivity::class.java))
    }

    fun openBindAuth() {
        startActivity(Intent(this, BindAuthActivity::class.java))
    }

    fun pickAvatar() {
        // Opens the gallery for a single image with a 300:300 crop. The upload uses cutPath, the
        // cropped file, and returns without uploading when there is no result or no cut path.
        PictureSelectHelper
            .buildGalleryModel(this, 1, true, ratio = AspectRatio("", 300F, 300F))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val path = result?.firstOrNull()?.cutPath ?: return
                    settingViewModel.uploadAvatar(path).observe(this@SettingsActivity, avatarObserver)
                }

                override fun onCancel() {
                }
            })
    }

    fun onAvatarUpdated(result: ApiResult) {
        // Loading is hidden for every result, but only code 1 shows the success toast and reloads
        // the avatar from the session user rather than from the result.
        hideLoading()
        if (result.code == 1) {
            ToastUtil.show("修改头像成功")
            val user = UserSession.getCurrentUser()
            ImageLoader.loadAvatar(this, user?.avatar, binding.ivUserAvatar)
        }
    }

    fun onXianbaoShareResult(result: XianbaoShareResult) {
        // Code 1 updates the share-lock row; for any other code a toast appears only when the
        // message is non-empty.
        if (result.code == 1) {
            updateShareLockItem(result.data?.is_lock_fan_share)
        } else if (result.message?.isNotEmpty() == true) {
            ToastUtil.show(result.message)
        }
    }

    fun updateShareLockItem(isLock: String? = "") {
        // 当前 is_lock_fan_share 对应关系: 0: 默认（需设置），1: 锁粉，2, 不锁粉
        if (isLock == "0") {
            binding.settingXianbao.setEndText("点击设置") {
                showShareLockDialog()
            }
        } else {
            binding.settingXianbao.setEndSwitch(isLock == "1") {
                onShareLockSwitchChanged(it)
            }
        }
    }

    fun showShareLockDialog() {
        val dialog = YbConfirmDialog.newInstance()
        dialog.setTitle("分享线报是否锁粉?")
        dialog.setContent("确认选择后，再次分享线报频道时将默认使用该选项，无需再次确认")
        dialog.setContentAlign(3)
        dialog.setRightButtonInfo(ButtonInfo("确认锁粉") { confirmShareLock() })
        dialog.setLeftButtonInfo(ButtonInfo("不锁粉") { cancelShareLock() })
        dialog.show(supportFragmentManager, "xianbao_share")
    }

    /**
     * ["锁粉 是：1", "锁粉 否：2"]
     */
    fun confirmShareLock() {
        settingViewModel.xianbaoShare("1")
    }

    fun cancelShareLock() {
        settingViewModel.xianbaoShare("2")
    }

    /**
     * Uses the same codes as the dialog: on sends "1", off sends "2".
     */
    fun onShareLockSwitchChanged(isChecked: Boolean) {
        settingViewModel.xianbaoShare(if (isChecked) "1" else "2")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.settingPush -> {
                startActivity(Intent(this, ChangePushActivity::class.java))
            }

            R.id.settingTIXIAN -> {
                startActivity(Intent(this, TiXianBindingActivity::class.java))
            }

            R.id.tvLoginOut -> {
                val dialog = YbConfirmDialog.newInstance()
                dialog.setTitle("提示")
                dialog.setContent("确认退出登录吗？")
                dialog.setRightButtonInfo(ButtonInfo("确认") { confirmLogout() })
                dialog.setLeftButtonInfo(ButtonInfo("取消"))
                dialog.show(supportFragmentManager, "LoginOut")
            }

            R.id.tvUserChange -> {
                startActivity(Intent(this, ChangeUserActivity::class.java))
                // Opens the account switcher and then logs an analytics click for it.
                val json = JSONObject()
                json.put("biz", "切换账号")
                EventTracker.trackSensorsEvent("CommonButtonClick", json)
            }
        }
    }

    fun confirmLogout() {
        // Clears the local session, opens main tab 0 and finishes this screen so back navigation
        // doesn't return to it.
        UserSession.logout()
        RedirectJumper.openMainTab(this, 0)
        this.finish()
    }

    /**
     * 显示经过脱敏的手机号
     */
    fun showMaskedMobile() {
        val user = UserSession.getCurrentUser()
        // 脱敏
        var mobile = if ((user?.mobile?.length ?: 0) < 7) {
            user?.mobile
        } else {
            user?.mobile!!.replaceRange(3, 7, "****")
        }
        binding.tvUserPhone.text = mobile
    }

    /**
     * 初始化显示缓存大小
     */
    fun refreshCacheSize() {
        var sizeText = ImageLoader.getCacheSize(this)
        // Turns the cache helper's empty-cache text into the shorter "0M".
        if (sizeText == "0.0Byte") {
            sizeText = "0M"
        }
        val preText = "清除缓存（$sizeText）"
        val text = SpannableString(preText)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#ADACB0"))
        // The first four characters are the label, so index 4 starts at the opening bracket and
        // greys out the bracketed size.
        text.setSpan(colorSpan, 4, preText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.settingClear.setTitle(text)
        binding.settingClear.setEndText("清除") {
            clearCacheConfirmed()
        }
    }

    /**
     * 点击确认清理
     */
    fun clearCacheConfirmed() {
        // The title is reset to 0M before deleting. Any exception from clearing is ignored, so the
        // title stays at 0M either way.
        val preText = "清除缓存（0M）"
        val text = SpannableString(preText)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#ADACB0"))
        text.setSpan(colorSpan, 4, preText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.settingClear.setTitle(text)
        try {
            ImageLoader.clearDiskCache(this)
            // 清除update文件夹中旧的更新包
            FileUtil.delete(File(filesDir, "update"))
        } catch (e: Exception) {
        }
    }

    fun applyPushSwitch(b: Boolean) {
        UserSession.setInvitationHidden(b)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView and setSupportActionBar, because both use
        // its views.
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // ActivityResult 接收
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        // Fetched before initView, which observes the view model's LiveData.
        settingViewModel = getActivityViewModel(SettingViewModel::class.java)
        initView()
    }

    override fun onActivityResult(result: ActivityResult) {
        // 1001 reloads the nickname from the session user and 1003 re-masks the phone number; any
        // other code is ignored.
        if (result?.resultCode == 1001) {
            val user = UserSession.getCurrentUser()
            binding.tvUserName.text = user?.nickname
        } else if (result?.resultCode == 1003) {
            showMaskedMobile()
        }
    }

    // 撤回个人信息成功后清除应用数据
    fun clearAppData() {
        // The typed getSystemService overload exists from API 23; older versions use the string
        // lookup with a safe cast. clearApplicationUserData wipes all of the app's data and ends
        // its process.
        val am: ActivityManager? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getSystemService(ActivityManager::class.java)
        } else {
            getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        }
        am?.clearApplicationUserData()
    }

    /**
     * Gives BaseActivity this screen's page name.
     */
    override fun getPageName(): String {
        return "我的设置"
    }
}
