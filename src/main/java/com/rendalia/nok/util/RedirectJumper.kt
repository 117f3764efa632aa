/*
 * Turns a server-supplied RedirectData into navigation inside or outside the app.
 * redirectWithLogin is the entry point: when need_login is "1" it runs a login check first, then
 * hands the data to dispatchByLinkType, which picks a handler by link_type. Native data is split
 * again by sub_type into main-tab switches, share and bind helpers, a dialog, or an ARouter route.
 * Transit data is first resolved by a network request whose answer re-enters redirectWithLogin,
 * and the two message sub_types rewrite the data and re-enter it as well. openMainTab,
 * buildBrowseParams and confirmJumpTarget are also public for direct callers.
 */
package com.rendalia.nok.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.appconfig.LoginRedirectAction
import app.appconfig.UserSession
import ui.button.ButtonInfo
import app.clipboard.OverlayStyle
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MiniConfig
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.RedirectDataResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.LayoutJumpInterceptorBinding
import com.rendalia.nok.ui.editor.dialog.EditorStarterDialog
import com.rendalia.nok.ui.home.activity.MainActivity
import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor
import app.event.ChangeShareTab
import app.event.ChangeXianbaoTab
import app.event.SignInTaskInfo
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus

/**
 * 重定向跳转工具 功能：统一处理各类型（native/web/min_program/transit/mallDirectJump/mallIndirectJump）的跳转分发，包含登录校验和跳转确认
 */
object RedirectJumper {

  /**
   * 入口：处理跳转逻辑 若目标需登录则先校验，成功后分发跳转
   */
  @JvmStatic
  fun redirectWithLogin(
    context: Context,
    data: RedirectData?,
  ) {
    if (data == null) return

    // Only the exact text "1" asks for login; null or any other value dispatches at once.
    if ("1" == data.need_login) {
      if (UserSession.isLoggedIn()) {
        dispatchByLinkType(data, context)
      } else {
        // When not logged in, the interceptor runs LoginRedirectAction and dispatch happens only
        // on success; a failure drops the jump silently.
        VerifyInterceptor
          .create()
          .addValidator(LoginRedirectAction())
          .setTargetAction(
            object : VerifyInterceptor.TargetAction {
              override fun success() {
                runCatching {
                  dispatchByLinkType(data, context)
                }
              }

              override fun onFailure(message: String) {}
            },
          ).runNext()
      }
      // Returning here keeps the data from also being dispatched by the unguarded path below.
      return
    }

    // Exceptions thrown while dispatching are discarded, so a malformed redirect simply does
    // nothing.
    runCatching {
      dispatchByLinkType(data, context)
    }
  }

  /**
   * 路由分发 根据 link_type 分别执行：
   *
   * - "mallIndirectJump": 交给 ProductJumpHelper 间接跳转商城
   * - "mallDirectJump": 直跳商城
   * - "web": 网页跳转
   * - "min_program": 小程序跳转
   * - "native": 原生页面跳转
   * - "transit": 先请求接口拿 redirect_data，再递归分发
   */
  private fun dispatchByLinkType(
    data: RedirectData,
    context: Context,
  ) {
    // An unknown or null link_type matches the empty else branch and is ignored.
    when (data.link_type) {
      "transit" -> {
        openTransit(context, data)
      }

      "native" -> {
        openNative(context, data)
      }

      "min_program" -> {
        openMiniProgram(context, data)
      }

      "web" -> {
        openWeb(context, data)
      }

      "mallDirectJump" -> {
        openMallDirect(context, data)
      }

      "mallIndirectJump" -> {
        // Only link_val is forwarded; how the buy link is requested is left to ProductJumpHelper.
        ProductJumpHelper.requestBuyLink(
          context,
          null,
          null,
          data.link_val,
          null,
          null,
        )
      }

      else -> {}
    }
  }

  /**
   * transit 链路：请求接口获取真正的 redirect_data，再递归走 redirectWithLogin 这里只做网络调用，成功后交给外层登录分发
   */
  private fun openTransit(
    context: Context,
    data: RedirectData,
  ) {
    // The progress view needs a BaseActivity, so any other context skips the transit request
    // entirely.
    val baseActivity = context as? BaseActivity ?: return
    baseActivity.showProgressView()
    // link is the request target and each link_val value is sent as text, with non-string values
    // replaced by an empty string.
    ApiClient
      .getInstance()
      .rxRequest(
        data.link ?: "",
        data.link_val?.mapValues {
          it.value as? String ?: ""
        } ?: emptyMap(),
        RedirectDataResult::class.java,
      ).subscribe(
        RedirectResultConsumer(
          context,
        ),
        RedirectErrorConsumer(
          context,
        ),
      )
  }

  /**
   * The subscriber receives Any, so the result is cast back to the type requested in openTransit.
   */
  private class RedirectResultConsumer(
    private val context: Context,
  ) : Consumer<Any> {
    override fun accept(result: Any) {
      handleResult(result as RedirectDataResult)
    }

    private fun handleResult(result: RedirectDataResult) {
      (context as BaseActivity).hideProgressView()
      // The resolved redirect_data gets its own login check; a null one ends the chain, and
      // another transit answer triggers a further request.
      redirectWithLogin(context, result.data?.redirect_data)
    }
  }

  private class RedirectErrorConsumer(
    private val context: Context,
  ) : Consumer<Any> {
    override fun accept(throwable: Any) {
      handleError(throwable as Throwable)
    }

    /**
     * The progress view is hidden on error as well, and the toast shows the throwable's message.
     */
    private fun handleError(throwable: Throwable) {
      (context as BaseActivity).hideProgressView()
      ToastUtil.showToast(throwable.message)
    }
  }

  /**
   * native 跳转：按 sub_type 分发
   * - tab_home：切换到首页Tab(tab=0)
   * - tab_classroom：切换到课堂Tab(tab=1)
   * - tab_xianbao：切换到线报Tab(tab=2)
   * - tab_share：切换到分享Tab(tab=3)
   * - tab_me：切换到我的Tab(tab=4)
   * - create_product_share：生成商品分享
   * - meituan_share：美团分享
   * - /app/message_earn：改为 /app/message_center，并带上 message_type=profits
   * - /app/message_type_common：改为 /app/message_center
   * - go_to_bind：跳转授权绑定
   * - editor_dialog：打开编辑器Starter对话框
   * - 其他：按 "/app/" + sub_type 路由跳转
   */
  private fun openNative(
    context: Context,
    data: RedirectData,
  ) {
    // The five tab sub_types map to fixed indices 0 to 4 that openMainTab passes to MainActivity
    // as change_tab.
    when (data.sub_type) {
      "tab_home" -> {
        openMainTab(context, 0, data.link_val)
      }

      "tab_share" -> {
        openMainTab(context, 3, data.link_val)
      }

      "tab_xianbao" -> {
        openMainTab(context, 2, data.link_val)
      }

      "tab_classroom" -> {
        openMainTab(context, 1, data.link_val)
      }

      "tab_me" -> {
        openMainTab(context, 4, data.link_val)
      }

      "/app/message_type_common" -> {
        val activity = context as? BaseActivity ?: return
        // The caller's RedirectData is changed in place; re-entering with the full path lands in
        // the else branch, which routes paths starting with "/" unchanged.
        data.sub_type = "/app/message_center"
        redirectWithLogin(activity, data)
      }

      "/app/message_earn" -> {
        val activity = context as? BaseActivity ?: return
        // message_type is added only when link_val is present, and the else branch then sends it
        // as a string extra, e.g. message_type=profits.
        data.sub_type = "/app/message_center"
        (data.link_val as? MutableMap<String, Any>)?.put("message_type", "profits")
        redirectWithLogin(activity, data)
      }

      "go_to_bind" -> {
        val activity = context as? BaseActivity ?: return
        AuthUtil.handleAuthChannel(activity, data.link_val)
      }

      "meituan_share" -> {
        val activity = context as? BaseActivity ?: return
        ShareHelper.shareProductFromMap(activity, data.link_val)
      }

      "create_product_share" -> {
        val activity = context as? BaseActivity ?: return
        ShareHelper.shareProduct(
          activity,
          null,
          data.link_val,
          null,
          null,
          null,
          null,
        )
      }

      "editor_dialog" -> {
        // Any other context skips the dialog, and link_val is not used here.
        if (context is BaseActivity) {
          val dialog = EditorStarterDialog.newInstance()
          dialog.show(context.supportFragmentManager, "editor_starter")
        }
      }

      else -> {
        // The whole RedirectData is passed so the target page can read link_val itself, and each
        // text entry of link_val as an extra of its own for the page's @Autowired fields. A full
        // path (as the message branches above set) is routed as it is.
        ARouter.getInstance().build(if (data.sub_type?.startsWith("/") == true) data.sub_type else "/app/" + data.sub_type)
          .withSerializable("redirect_data", data)
          .apply { data.link_val?.forEach { (key, value) -> (value as? String)?.let { withString(key, it) } } }
          .navigation(context)
      }
    }
  }

  /**
   * 打开主Tab页
   * @param context 上下文
   * @param tab 目标Tab索引（0=首页, 1=课堂, 2=线报, 3=分享, 4=我的）
   * @param params 附加参数（home_scroll_sticky、sub_tab_value、filter_value 等）
   */
  fun openMainTab(
    context: Context,
    tab: Int,
    params: Map<String, Any>? = null,
  ) {
    // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward instead of stacking a new
    // one; a negative tab omits change_tab, so the current tab is kept.
    val intent = Intent(context, MainActivity::class.java)
    if (tab >= 0) {
      intent.putExtra("change_tab", tab)
    }
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    context.startActivity(intent)

    // Only tabs 0, 2 and 3 post follow-up events; tabs 1 and 4 just start the activity.
    when (tab) {
      0 -> {
        // Only the exact text "1" makes the overlay clickable; missing or other values give false.
        val stickyTop =
          getStringValue(params, "home_scroll_sticky") ==
            "1"
        EventBus.getDefault().post(
          OverlayStyle(
            clickable = stickyTop,
          ),
        )
      }

      // Each missing key becomes an empty string, so the event always carries three strings.
      2 -> {
        val subTabValue =
          if (params?.containsKey("sub_tab_value") ==
            true
          ) {
            params["sub_tab_value"].toString()
          } else {
            ""
          }
        val filterValue =
          if (params?.containsKey("filter_value") ==
            true
          ) {
            params["filter_value"].toString()
          } else {
            ""
          }
        val articleId =
          if (params?.containsKey("article_id") ==
            true
          ) {
            params["article_id"].toString()
          } else {
            ""
          }
        val event = ChangeXianbaoTab(subTabValue, filterValue, articleId)
        event.browseTaskInfo = buildBrowseParams(params)
        // A sticky post keeps the last event in EventBus, so a subscriber that registers after the
        // activity starts still receives it.
        EventBus.getDefault().postSticky(event)
      }

      3 -> {
        // sub_tab_value 从 1 开始计数，转换为从 0 开始的下标
        val subTab =
          if (params?.containsKey("sub_tab_value") ==
            true
          ) {
            (
              params["sub_tab_value"]
                .toString()
                .toIntOrNull() ?: 1
            ) - 1
          } else {
            // An absent sub_tab_value gives index 0, the same as "1"; a non-numeric value also
            // falls back to 1 and so to 0, while "3" gives 2.
            0
          }
        val filter =
          if (params?.containsKey("filter_value") ==
            true
          ) {
            params["filter_value"].toString()
          } else {
            ""
          }
        val event = ChangeShareTab(subTab, filter)
        // The converted sub-tab index is stored as the task's itemIndex.
        event.browseTaskInfo = buildBrowseParams(params, subTab)
        EventBus.getDefault().postSticky(event)
      }

      else -> {}
    }
  }

  /**
   * 构建浏览任务参数 从 params 中提取 action、task_sn、browse_time 组装为 SignInTaskInfo
   */
  fun buildBrowseParams(
    params: Map<String, Any>? = null,
    itemIndex: Int? = null,
  ): SignInTaskInfo? {
    val taskAction = textOf(params?.get("action"))
    val taskSn = textOf(params?.get("task_sn"))
    val browseTime =
      textOf(params?.get("browse_time"))
    // Without a task_sn there is no browse task, so null is returned even when action or
    // browse_time are set.
    if (taskSn.isNullOrEmpty()) return null
    // A missing or non-numeric browse_time defaults to 15 seconds; a Double 30.0 reaches here as
    // "30" through textOf and parses as 30.
    val browseTimeSeconds = browseTime?.toIntOrNull() ?: 15
    return SignInTaskInfo(
      action = taskAction,
      taskSn = taskSn,
      browseTime = browseTimeSeconds,
      itemIndex = itemIndex,
    )
  }

  /** Reads a parameter as text; whole floating-point numbers are written without a fraction. */
  private fun textOf(value: Any?): String? =
    when {
      // A whole Double or Float such as 30.0 becomes "30" so integer parsing works; 2.5 stays
      // "2.5", and Int or Long values use plain toString.
      value is Number && (value is Double || value is Float) && value.toDouble() % 1 == 0.0 ->
        value.toLong().toString()
      else -> value?.toString()
    }

  private fun openWeb(
    context: Context,
    data: RedirectData,
  ) {
    // goto_outer "1" opens link in an external app; everything else opens the in-app web page with
    // the whole RedirectData.
    if ("1" == getStringValue(data.link_val, "goto_outer")) {
      try {
        Intent(Intent.ACTION_VIEW).apply {
          // NEW_TASK lets the view intent start from a context that is not an activity.
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          this.data = data.link?.let { Uri.parse(it) }
          context.startActivity(this)
        }
      } catch (_: Exception) {
      }
    } else {
      ARouter
        .getInstance()
        .build("/app/web/view")
        .withSerializable("redirect_data", data)
        .navigation(context)
    }
  }

  /**
   * 直跳商城：复用 ProductJumpHelper 统一处理
   */
  private fun openMallDirect(
    context: Context,
    data: RedirectData,
  ) {
    val linkVal = data.link_val ?: return

    // These entries must be String or absent, since the cast rejects other types.
    val buyLink = linkVal["buy_link"] as String?
    val schemaUrl = linkVal["schema_url"] as String?
    val qudao = linkVal["qudao"] as String?
    val shopType = linkVal["shop_type"] as String?
    val miniConfig =
      linkVal["mini_config"]?.let {
        // mini_config is converted by turning the parsed value back into a JSON tree and reading
        // it as MiniConfig; any failure leaves it null.
        runCatching {
          val gson = createGson()
          gson.fromJson(
            gson.toJsonTree(it),
            MiniConfig::class.java,
          )
        }.getOrNull()
      }
    val androidPackage = getStringValue(linkVal, "android_package")
    val targetName = getStringValue(linkVal, "target_name")

    ProductJumpHelper.dispatchByChannel(
      context = context,
      url = buyLink,
      deepLink = schemaUrl,
      channel = qudao,
      subType = shopType,
      config = miniConfig,
      packageName = androidPackage,
      titleArg = targetName,
    )
  }

  /**
   * 小程序跳转：交给 ProductJumpHelper 打开指定小程序
   */
  private fun openMiniProgram(
    context: Context,
    data: RedirectData,
  ) {
    val linkVal = data.link_val ?: return
    // A missing username or path becomes an empty string, and app_id is always empty here.
    val username = linkVal["miniprogram_username"] as String?
    val path = linkVal["path"] as String?
    ProductJumpHelper.openMiniProgramViaWeChat(
      context,
      MiniConfig(path = path ?: "", app_id = "", miniprogram_username = username ?: ""),
    )
  }

  /** 跳转确认弹窗（用于提示用户即将离开当前应用，如跳转第三方平台时） */
  fun confirmJumpTarget(
    fragmentActivity: Context,
    targetName: String,
    callback: () -> Unit,
  ) {
    // Any context that is not a FragmentActivity returns without showing a dialog or invoking the
    // callback.
    if (fragmentActivity !is FragmentActivity) return

    val mmkv = MMKV.defaultMMKV()
    // The per-target flag defaults to true, so the dialog shows until turned off; an empty
    // targetName skips the dialog and runs the callback directly.
    if (mmkv.decodeBool("jump_target_$targetName", true) && targetName.isNotEmpty()) {
      val dialog = YbConfirmDialog.newInstance()
      val binding =
        LayoutJumpInterceptorBinding.inflate(
          fragmentActivity.layoutInflater,
        )
      dialog.title = "跳转提示"
      binding.jumpTipText.text =
        "即将离开示例应用，打开$targetName"
      dialog.leftButtonInfo =
        ButtonInfo(
          buttonText = "取消",
        )
      // On allow, the callback runs and the flag stores the inverse of the checkbox, so a ticked
      // box saves false and later calls for that target skip the dialog.
      dialog.rightButtonInfo =
        ButtonInfo(
          buttonText = "允许",
          onViewClickListener = {
            callback.invoke()
            mmkv.encode(
              "jump_target_$targetName",
              !binding.protocolCheckBox
                .isChecked,
            )
          },
        )
      dialog.setCustomView(binding.root)
      dialog.show(
        fragmentActivity.supportFragmentManager,
        "jump_target_$targetName",
      )
    } else {
      // Reached when the flag is false or targetName is empty.
      callback.invoke()
    }
  }
}
