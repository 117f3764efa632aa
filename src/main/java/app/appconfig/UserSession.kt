/*
 * Holds the logged-in user in memory and persists session data in MMKV. The token and a per-token
 * JSON copy of the user live in the userInfoStore store. Small settings go to a store named by the
 * user id, or to the default store when nobody is logged in. onLoginSuccess sets currentUser
 * first, then caches the user, saves the token and notifies listeners, so every later get or save
 * call routes to the new user's store. logout reverses this by wiping both stores and then
 * clearing currentUser. authorizeWeixin turns the share SDK's callback login into an Observable
 * through WeixinAuthListener.
 */
package app.appconfig

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.clipboard2.DateUtils2
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil
import app.event.LoginEvent
import app.multiuser.MultiUserBean
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.MeUserData
import com.rendalia.common.data.UserPageData
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.createGson
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.login.multi_users.YbRoomDatabase
import com.rendalia.nok.ui.login.util.CallWeChatException
import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor
import com.rendalia.nok.util.RedirectJumper
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import api.ApiResult
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import ixradex.schedulers.Schedulers
import trade.alibc.AlibcManager

object UserSession {
    /**
     * Key under which the token string is kept in userInfoStore; loadCurrentUser and getToken read
     * it, and saveToken writes it.
     */
    const val tokenKey: String = "yuebai_userinfo_token"

    /**
     * ID of the MMKV store for the session itself; it is also the read fallback for per-user
     * settings, and logout clears all of it.
     */
    const val userInfoStore = "yuebai_userinfo"

    // 邀请有礼对话框是否隐藏
    const val invitationHiddenKey = "yuebai_userinfo_invitation_hidden"

    // 上次显示签到提醒对话框的日期
    const val signinRemindDateKey = "yuebai_userinfo_signin_remind_date"

    // 上次显示签到提示条的日期
    const val signinBannerDateKey = "yuebai_userinfo_signin_banner_date"

    // 上次显示微信绑定提醒的时间
    const val wxbindRemindDateKey = "yuebai_userinfo_wxbind_remind_date"

    // 签到提醒对话框是否可用
    const val signinRemindDialogKey = "yuebai_userinfo_signin_remind_dialog"
    // 签到掉出对话框是否可用
    const val signinOutDialogKey = "yuebai_userinfo_signin_out_dialog"
    // 上次显示 xianbao 订阅对话框的日期
    const val xianbaoSubscriptionDateKey = "yuebai_userinfo_xianbao_subscription_date"
    // xianbao 订阅对话框总开关
    const val xianbaoSubscriptionDialogKey = "yuebai_userinfo_xianbao_subscription_dialog"
    // 订单筛选对话框角色：<key, 角色>
    const val orderFilterDialogPrefix = "yuebai_order_filter_dialog_"

    /**
     * Read from storage once, when the object is first touched, so MMKV must already be
     * initialized by then. After that only onLoginSuccess and logout change it, and every per-user
     * getter and setter below routes by its id.
     */
    var currentUser: MeUserData? = loadCurrentUser()

    // Kotlin callers read it through a getter call; the JVM name keeps clear of the property's own.
    @JvmName("currentUserValue") fun getCurrentUser(): MeUserData? = currentUser

    /**
     * 检查用户是否已登录
     * @return 是否已登录
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = !currentUser?.token.isNullOrEmpty()

    /**
     * Reads the persisted token, not currentUser.token, and returns an empty string when nothing
     * was saved.
     */
    @JvmStatic
    fun getToken(): String {
        val kv = MMKV.mmkvWithID(userInfoStore)
        return kv.getString(tokenKey, "") ?: ""
    }

    const val homeFreeGuideKey = "home_free_guide"

    /**
     * 检查首页白嫖流程引导是否已展示过
     * @return 是否已展示过
     */
    fun isHomeFreeGuideShown(): Boolean {
        // Goes through getBoolean, so the flag is kept per user once someone is logged in.
        return getBoolean(homeFreeGuideKey, false)
    }

    /**
     * 标记首页白嫖流程引导已展示
     */
    fun setHomeFreeGuideShown() {
        saveBoolean(homeFreeGuideKey, true)
    }

    /**
     * onLoginSuccess passes a string through orEmpty(), so from that path the token is never null.
     */
    fun saveToken(token: String?) {
        MMKV.mmkvWithID(userInfoStore).putString(tokenKey, token).commit()
    }

    /**
     * Looks up the cached user under a key built from the saved token, so it only finds what
     * cacheUserData wrote for that same token; for example, token "abc" reads "user_center_abc". A
     * missing entry gives an empty string, which Gson turns into null, and any parse error also
     * returns null.
     */
    fun loadCurrentUser(): MeUserData? = try {
        val sp = MMKV.mmkvWithID(userInfoStore)
        val token = sp.getString(tokenKey, "")
        createGson().fromJson(sp.getString("user_center_$token", ""), MeUserData::class.java)
    } catch (e: Exception) {
        null
    }

    /**
     * 按 token 缓存用户信息
     */
    fun cacheUserData(data: MeUserData): Any = try {
        // Keyed by the user's token to match the key loadCurrentUser builds; the result is
        // commit()'s Boolean, or Unit when serializing or writing throws.
        MMKV.mmkvWithID(userInfoStore).putString("user_center_${data.token}", createGson().toJson(data)).commit()
    } catch (e: Exception) {
        Unit
    }

    /**
     * 缓存用户页数据
     */
    fun cacheUserPageData(data: UserPageData): Any = try {
        // Written to the default store, not the per-user one, so it is not cleared by logout. The
        // excluded fields are never persisted.
        MMKV.defaultMMKV().putString("user_page", createGson(UserPageExclusionStrategy()).toJson(data)).commit()
    } catch (e: Exception) {
        Unit
    }

    /**
     * 读取缓存的用户页数据
     */
    fun loadUserPageData(): UserPageData? = try {
        val json = MMKV.defaultMMKV().getString("user_page", "")
        // Parsed with a plain Gson, so the fields skipped on write come back unset; a missing
        // entry or a failure gives null.
        createGson().fromJson(json, UserPageData::class.java)
    } catch (e: Exception) {
        null
    }

    /**
     * 安全地获取 Int 值 - 使用 MMKV，带异常处理
     */
    fun getInt(key: String, defaultValue: Int = 0): Int {
        // Reads try the user's own store first and fall back to userInfoStore only when the key is
        // absent there, while saveInt never writes to userInfoStore. Example: with user id "42", a
        // key present in store "42" is read from that store; otherwise userInfoStore is consulted,
        // and defaultValue comes back if neither has the key. When logged out only the default
        // store is read, so values saved before login are not seen after it.
        return try {
            val userId = currentUser?.id
            if (userId.isNullOrEmpty()) {
                // 用户未登录，使用默认存储
                MMKV.defaultMMKV().getInt(key, defaultValue)
            } else {
                // 用户已登录，使用用户自己的存储
                val userKv = MMKV.mmkvWithID(userId)
                if (userKv.containsKey(key)) {
                    userKv.getInt(key, defaultValue)
                } else {
                    MMKV.mmkvWithID(userInfoStore).getInt(key, defaultValue)
                }
            }
        } catch (e: Exception) {
            // Any failure while opening or reading a store gives defaultValue instead of throwing.
            defaultValue
        }
    }

    /**
     * 安全地保存 Int 值 - 使用 MMKV，带异常处理
     */
    fun saveInt(key: String, value: Int) {
        // Targets the store the matching getter checks first, so a read right after a save returns
        // the new value; on failure the value is simply not stored.
        try {
            val userId = currentUser?.id
            if (userId.isNullOrEmpty()) {
                // 用户未登录，使用默认存储
                MMKV.defaultMMKV().putInt(key, value).commit()
            } else {
                // 用户已登录，使用用户自己的存储
                MMKV.mmkvWithID(userId).putInt(key, value).commit()
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 安全地获取 Boolean 值 - 使用 MMKV，带异常处理
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        // Same lookup order as getInt: user store, then userInfoStore, or the default store when
        // logged out.
        return try {
            val userId = currentUser?.id
            if (userId.isNullOrEmpty()) {
                // 用户未登录，使用默认存储
                MMKV.defaultMMKV().getBoolean(key, defaultValue)
            } else {
                // 用户已登录，使用用户自己的存储
                val userKv = MMKV.mmkvWithID(userId)
                if (userKv.containsKey(key)) {
                    userKv.getBoolean(key, defaultValue)
                } else {
                    MMKV.mmkvWithID(userInfoStore).getBoolean(key, defaultValue)
                }
            }
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * 安全地保存 Boolean 值 - 使用 MMKV，带异常处理
     */
    fun saveBoolean(key: String, value: Boolean) {
        try {
            // Routed by currentUser at call time, so a save made before currentUser is set lands
            // in the default store.
            val userId = currentUser?.id
            if (userId.isNullOrEmpty()) {
                // 用户未登录，使用默认存储
                MMKV.defaultMMKV().putBoolean(key, value).commit()
            } else {
                // 用户已登录，使用用户自己的存储
                MMKV.mmkvWithID(userId).putBoolean(key, value).commit()
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 安全地获取 Long 值 - 使用 MMKV，带异常处理
     */
    fun getLong(key: String, defaultValue: Long = 0L): Long {
        // Same lookup order as getInt. Callers treat 0 as never recorded.
        return try {
            val userId = currentUser?.id
            if (userId.isNullOrEmpty()) {
                // 用户未登录，使用默认存储
                MMKV.defaultMMKV().getLong(key, defaultValue)
            } else {
                // 用户已登录，使用用户自己的存储
                val userKv = MMKV.mmkvWithID(userId)
                if (userKv.containsKey(key)) {
                    userKv.getLong(key, defaultValue)
                } else {
                    MMKV.mmkvWithID(userInfoStore).getLong(key, defaultValue)
                }
            }
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * 安全地保存 Long 值 - 使用 MMKV，带异常处理
     */
    fun saveLong(key: String, value: Long) {
        try {
            val userId = currentUser?.id
            if (userId.isNullOrEmpty()) {
                // 用户未登录，使用默认存储
                MMKV.defaultMMKV().putLong(key, value).commit()
            } else {
                // 用户已登录，使用用户自己的存储
                MMKV.mmkvWithID(userId).putLong(key, value).commit()
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 安全地获取 String 值 - 使用 MMKV，带异常处理
     */
    fun getString(key: String, defValue: String): String? {
        // Returns String? because the MMKV getter is nullable, so callers must handle null as well
        // as defValue.
        return try {
            val userId = currentUser?.id
            if (userId.isNullOrEmpty()) {
                // 用户未登录，使用默认存储
                MMKV.defaultMMKV().getString(key, defValue)
            } else {
                // 用户已登录，使用用户自己的存储
                val userKv = MMKV.mmkvWithID(userId)
                if (userKv.containsKey(key)) {
                    userKv.getString(key, defValue)
                } else {
                    MMKV.mmkvWithID(userInfoStore).getString(key, defValue)
                }
            }
        } catch (e: Exception) {
            defValue
        }
    }

    /**
     * 安全地保存 String 值 - 使用 MMKV，带异常处理
     */
    fun saveString(key: String, newValue: String) {
        try {
            val userId = currentUser?.id
            if (userId.isNullOrEmpty()) {
                // 用户未登录，使用默认存储
                MMKV.defaultMMKV().putString(key, newValue).commit()
            } else {
                // 用户已登录，使用用户自己的存储
                MMKV.mmkvWithID(userId).putString(key, newValue).commit()
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 获取邀请有礼对话框是否隐藏
     * @return 是否隐藏
     */
    fun isInvitationHidden(): Boolean {
        // Defaults to false, so the dialog counts as visible until a hidden value is saved for
        // this user.
        return getBoolean(invitationHiddenKey, false)
    }

    /**
     * 设置邀请有礼对话框是否隐藏
     * @param hidden 是否隐藏
     */
    fun setInvitationHidden(hidden: Boolean) {
        saveBoolean(invitationHiddenKey, hidden)
    }
    /**
     * 获取订单筛选对话框角色
     * @return 角色
     */
    fun getOrderFilterRole(key: String): String? {
        // The stored key is the prefix plus the caller's key; for example, key "buyer" becomes
        // "yuebai_order_filter_dialog_buyer". An unset role comes back as the empty default.
        return getString(orderFilterDialogPrefix + key, "")
    }

    /**
     * 设置订单筛选对话框角色
     * @param key 键
     * @param role 角色
     */
    fun saveOrderFilterRole(key: String, role: String) {
        saveString(orderFilterDialogPrefix + key, role)
    }
    /**
     * 检查是否应该显示签到提醒对话框
     * @return 是否应该显示
     */
    fun shouldShowSigninRemindDialog(): Boolean {
        // Defaults to true, so the dialog is allowed until markSigninRemindDialogDismissed stores
        // false for this user.
        return getBoolean(signinRemindDialogKey, true)
    }
    /**
     * 标记签到提醒对话框不再显示
     */
    fun markSigninRemindDialogDismissed() {
        saveBoolean(signinRemindDialogKey, false)
    }
    /**
     * 记录上次显示签到提示条的日期
     * @param date 日期
     */
    fun setSigninBannerDate(date: Long) {
        saveLong(signinBannerDateKey,date)
    }

    /**
     * 获取上次显示签到提示条的日期
     * @return 日期，如果从未记录过则返回0
     */
    fun getSigninBannerDate(): Long {
        return getLong(signinBannerDateKey)
    }
    /**
     * Pairs with getSigninRemindDate; both go through the per-user Long helpers, so 0 means never
     * recorded for the current user.
     */
    fun setSigninRemindDate(date: Long) {
        saveLong(signinRemindDateKey,date)
    }
    fun getSigninRemindDate(): Long {
        return getLong(signinRemindDateKey)
    }
    /**
     * 记录上次显示微信绑定提醒的时间
     * @param date 时间
     */
    fun setWxbindRemindDate(date: Long) {
        saveLong(wxbindRemindDateKey,date)
    }

    /**
     * 获取上次显示微信绑定提醒的时间
     * @return 时间，如果从未记录过则返回0
     */
    fun getWxbindRemindDate(): Long {
        return getLong(wxbindRemindDateKey)
    }
    /**
     * 检查是否应该显示签到掉出对话框
     * @return 是否应该显示
     */
    fun shouldShowSigninOutDialog(): Boolean {
        // Uses the same default-true scheme as the sign-in remind flag and is cleared only by
        // dismissSigninOutDialog.
        return getBoolean(signinOutDialogKey, true)
    }

    /**
     * 标记签到掉出对话框已忽略（不再显示）
     */
    fun dismissSigninOutDialog() {
        saveBoolean(signinOutDialogKey, false)
    }
    /**
     * 记录上次显示 xianbao 订阅对话框的日期
     * @param date 日期
     */
    fun setXianbaoSubscriptionDate(date: Long) {
        saveLong(xianbaoSubscriptionDateKey,date)
    }

    /**
     * 获取上次显示 xianbao 订阅对话框的日期
     * @return 日期，如果从未记录过则返回0
     */
    fun getXianbaoSubscriptionDate(): Long {
        return getLong(xianbaoSubscriptionDateKey)
    }

    /**
     * 检查是否应该显示 xianbao 订阅对话框
     * @return 是否应该显示
     */
    fun shouldShowXianbaoSubscriptionDialog(): Boolean {
        // Defaults to true; once dismissXianbaoSubscriptionDialog stores false, it stays off for
        // that user until logout wipes the user's store.
        return getBoolean(xianbaoSubscriptionDialogKey, true)
    }

    /**
     * 标记 xianbao 订阅对话框已忽略（不再显示）
     */
    fun dismissXianbaoSubscriptionDialog() {
        saveBoolean(xianbaoSubscriptionDialogKey, false)
    }
    /**
     * 每次登录成功时保存用户信息
     */
    fun onLoginSuccess(context: Context, user: MeUserData?, loginMethod: String?, isUpdate: Boolean = false) {
        // A user without a token counts as a failed login: nothing is stored, no event is posted
        // and only a toast is shown.
        if (user?.token.isNullOrEmpty()) {
            ToastUtil.show("登录失败")
            return
        }

        // Reported before any session state changes; is_newuser is true only for the exact string
        // "1", so both "0" and null report false.
        EventTracker.trackSensorsEvent("LoginResult", JSONObject().apply {
            put("account", user?.mobile)
            put("login_method", loginMethod)
            put("is_success", true)
            // 新人判断：is_newuser == "1" 表示新人，其他表示老人
            put("is_newuser", user?.is_newuser == "1")
        })

        // Both analytics SDKs are tied to the user id before the session is switched.
        MobclickAgent.onProfileSignIn(user?.id)
        SensorsDataAPI.sharedInstance().login(user?.id)
        ToastUtil.show("登录成功")
        // Must come before the saves and the LoginEvent, because the per-user helpers and event
        // subscribers read currentUser; setting it first makes them all see the new account.
        currentUser = user
        user?.apply { UserSession.cacheUserData(this) }
        UserSession.saveToken(user?.token.orEmpty())
        // false marks a login; logout posts true.
        EventBus.getDefault().post(LoginEvent(false))

        // 登录成功后立即通知配置更新
        ViewModelProvider(YbBaseApplication.getInstance())[ApplicationViewModel::class.java].loadAllConfigs()

        // 处理重定向数据
        // 登录成功后跳转 立即关闭风控
        user?.redirect_data?.let {
            // Nothing in this object sets this back to true.
            VerifyInterceptor.enabled = false
            RedirectJumper.redirectWithLogin(context, it)
        }

        // 写入或更新多账号记录
        try {
            // A fresh login inserts a full account row that includes the token, while isUpdate
            // only refreshes avatar, nickname and time for an existing id. Both run on the io
            // scheduler, and their results are not observed.
            if (!isUpdate) {
                YbRoomDatabase.getDatabase(context).multiUserDao()
                    .insertUser(MultiUserBean(user?.id.orEmpty(), user?.token, user?.avatar, user?.nickname, DateUtils2.getServerTime()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe()
            } else {
                YbRoomDatabase.getDatabase(context).multiUserDao()
                    .updateUserInfo(user?.id ?: "", user?.avatar ?: "", user?.nickname ?: "", DateUtils2.getServerTime())
                    .subscribeOn(Schedulers.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe()
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * Returns a hot PublishSubject that emits once WeixinAuthListener gets the SDK callback, so
     * the caller should subscribe straight away because earlier events are not replayed.
     */
    fun authorizeWeixin(context: Activity): Observable<WeixinData> {
        val subject = PublishSubject.create<WeixinData>()
        // The config is applied before the install check, so it is set even when WeChat is
        // missing.
        UMShareConfig().apply { isNeedAuthOnGetUserInfo(true) }
            .let { UMShareAPI.get(context).setShareConfig(it) }

        // Without WeChat installed, the caller gets an immediate error Observable and the listener
        // is never registered.
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.show("请先安装微信")
            return Observable.error(CallWeChatException("未安装微信"))
        }

        UMShareAPI.get(context).getPlatformInfo(
            context,
            SHARE_MEDIA.WEIXIN,
            WeixinAuthListener(subject)
        )
        return subject
    }

    @JvmStatic
    fun requireLogin(): Boolean {
        // Uses the same test as isLoggedIn; when the test fails it also opens the login route, and
        // the false result tells the caller to stop.
        if (currentUser?.token.isNullOrEmpty()) {
            ARouter.getInstance().build("/app/login").navigation()
            return false
        }
        return true
    }


    @SuppressLint("CheckResult")
    fun logout() {
        // Captured before anything is cleared, because currentUser is nulled at the end; without
        // an id, neither the account row nor a user store is touched.
        val userId = currentUser?.id
        if (!userId.isNullOrEmpty()) {
            YbRoomDatabase.getDatabase(YbBaseApplication.getInstance()).multiUserDao()
                .deleteUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({}, NoOpConsumer.instance)
            // Wipes every per-user setting, such as dismissed-dialog flags and reminder dates.
            MMKV.mmkvWithID(userId).clear().commit()
        }

        // getToken is read here, before userInfoStore is cleared below; reversing the order would
        // send an empty token.
        ApiClient.getSharedInstance().postWithTag(
            "/api/user/logout",
            emptyMap(),
            ApiResult::class.java,
            getToken(),
            false,
            LogoutCallback()
        )

        // Removes the saved token and all cached user JSON, so loadCurrentUser on the next start
        // yields null.
        MMKV.mmkvWithID(userInfoStore).clear().commit()
        // From here on, the per-user helpers use the default store.
        currentUser = null
        MobclickAgent.onProfileSignOff()
        SensorsDataAPI.sharedInstance().logout()
        // Posted after currentUser is null, so subscribers see the logged-out state.
        EventBus.getDefault().post(LoginEvent(true))
        AlibcManager.logout()
    }

    /**
     * 上报登录失败事件
     * @param loginMethod 登录方式
     * @param failReason 失败原因
     */
    fun reportLoginFailure(loginMethod: String?, failReason: String?) {
        // Sends the same LoginResult event as the success path, but without account or is_newuser
        // and with is_success false.
        EventTracker.trackSensorsEvent("LoginResult", JSONObject().apply {
            put("login_method", loginMethod)
            put("fail_reason", failReason)
            put("is_success", false)
        })
    }
}
