/*
 * Lets the user pin each of three home-screen widget providers, and shows on each button whether
 * an instance already exists. pinWidget maps a type constant to a provider class. It stops with a
 * toast when hasWidget finds existing ids; otherwise it asks the launcher to pin that provider.
 * refreshWidgetStates recomputes every button in onResume and again when an AppWidgetEnabledEvent
 * arrives. Because binding is only set in onCreate, initView and refreshWidgetStates must run
 * after it.
 */
package com.rendalia.nok.ui.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityAppwidgetsManageBinding
import org.greenrobot.eventbus.Subscribe
import app.clipboard2.ToastUtil
import events.AppWidgetEnabledEvent

class AppWidgetsManageActivity : BaseActivity() {
    companion object {
        // 组件类型
        private const val TYPE_SEARCH = 0
        private const val TYPE_ACTIVITY = 1
        private const val TYPE_MATERIAL = 2

        fun pinWidget(type: Int, context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            // requestPinAppWidget exists only from API 26, and the launcher may still refuse
            // pinning; in either case the click does nothing and shows no toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                manager.isRequestPinAppWidgetSupported) {
                // Checked before requesting, so a second instance of the same provider is never
                // requested.
                if (hasWidget(type, context, manager)) {
                    ToastUtil.show("组件已存在")
                    return
                }

                // Any type other than TYPE_SEARCH or TYPE_ACTIVITY, for example 5, falls through
                // to AppWidgetForMaterial, the same mapping hasWidget uses.
                val provider = when (type) {
                    TYPE_SEARCH -> AppWidgetForSearch::class.java
                    TYPE_ACTIVITY -> AppWidgetForActivity::class.java
                    else -> AppWidgetForMaterial::class.java
                }

                // No success callback is passed, so this screen only learns of a new widget
                // through the AppWidgetEnabledEvent event or the refresh in onResume.
                manager.requestPinAppWidget(
                    ComponentName(context, provider),
                    null,
                    null
                )
            }
        }

        /**
         * Returns true only when the provider has at least one bound widget id; any exception
         * counts as "no widget", which leaves the button enabled.
         */
        fun hasWidget(type: Int, context: Context, appWidgetManager: AppWidgetManager): Boolean {
            return try {
                val provider = when (type) {
                    TYPE_SEARCH -> AppWidgetForSearch::class.java
                    TYPE_ACTIVITY -> AppWidgetForActivity::class.java
                    else -> AppWidgetForMaterial::class.java
                }
                // A null id array compares unequal to true, so it yields false.
                appWidgetManager.getAppWidgetIds(ComponentName(context, provider))?.isNotEmpty() == true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAppwidgetsManageBinding

    /**
     * Disables each button whose provider already has an instance, so the "already exists" toast
     * in pinWidget is normally not reached from this screen.
     */
    fun refreshWidgetStates() {
        val manager = AppWidgetManager.getInstance(this)

        val hasSearchWidget = hasWidget(TYPE_SEARCH, this, manager)
        binding.btSearch.isEnabled = !hasSearchWidget
        binding.btSearch.text = if (hasSearchWidget) "组件已添加" else "添加小组件"

        val hasActivityWidget = hasWidget(TYPE_ACTIVITY, this, manager)
        binding.btActivity.isEnabled = !hasActivityWidget
        binding.btActivity.text = if (hasActivityWidget) "组件已添加" else "添加小组件"

        val hasMaterialWidget = hasWidget(TYPE_MATERIAL, this, manager)
        binding.btMaterial.isEnabled = !hasMaterialWidget
        binding.btMaterial.text = if (hasMaterialWidget) "组件已添加" else "添加小组件"
    }

    override fun initView() {
        binding.btSearch.setDebouncedClickListener {
            pinWidget(TYPE_SEARCH, this@AppWidgetsManageActivity)
        }
        binding.btActivity.setDebouncedClickListener {
            pinWidget(TYPE_ACTIVITY, this@AppWidgetsManageActivity)
        }
        binding.btMaterial.setDebouncedClickListener {
            pinWidget(TYPE_MATERIAL, this@AppWidgetsManageActivity)
        }
    }

    /**
     * EventBus delivers this on a widget-enabled event; the refresh disables the newly pinned
     * widget's button.
     */
    @Subscribe
    fun onAppWidgetAddSuccess(appWidgetSuccess: AppWidgetEnabledEvent) {
        ToastUtil.show("添加成功")
        refreshWidgetStates()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before initView, which dereferences binding.
        binding = ActivityAppwidgetsManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        initView()
    }

    override fun onResume() {
        super.onResume()
        refreshWidgetStates() // 页面恢复时刷新状态
    }

    override fun getPageName(): String = "快捷组件管理"

    override fun isNeedEventBus(): Boolean = true

    override fun isNeedImmersiveStatusBar(): Boolean = false
}
