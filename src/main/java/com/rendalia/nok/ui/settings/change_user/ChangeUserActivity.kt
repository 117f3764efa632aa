/*
 * Lists users below a header, with a toolbar toggle that switches the list and the header between
 * mode 0 and mode 1. Users come from ChangeUserViewModel.loadUsers, which onCreate observes and
 * passes to the adapter. The adapter and view model are created lazily, and building the adapter
 * also creates the view model. A logged-out LoginEvent from EventBus sends the user to the main
 * tab.
 */
package com.rendalia.nok.ui.settings.change_user

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityChangeUserBinding
import com.rendalia.nok.util.RedirectJumper
import app.clipboard2.ToastUtil
import app.event.LoginEvent
import org.greenrobot.eventbus.Subscribe

@Route(path = "/app/switch_user")
class ChangeUserActivity : BaseActivity() {
    private lateinit var binding: ActivityChangeUserBinding
    private val headerAdapter = ChangeUserHeaderAdapter()
    /**
     * Created on first access, which also creates viewModel, since the adapter is built with it.
     */
    private val adapter by lazy { createAdapter() }
    private val viewModel by lazy { createViewModel() }

    private fun createViewModel(): ChangeUserViewModel {
        return getActivityViewModel(ChangeUserViewModel::class.java)
    }

    private fun createAdapter(): ChangeUserAdapter {
        return ChangeUserAdapter(0, this, viewModel)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The header comes first and the users follow, in one scrolling list.
        binding.recyclerView.adapter = ConcatAdapter(headerAdapter, adapter)
        binding.tvManager.setDebouncedClickListener {
            // The two branches mirror each other, setting selectMode, the header mode and the
            // button label together so they stay in step.
            if (adapter.selectMode == 0) {
                adapter.selectMode = 1
                adapter.notifyDataSetChanged()
                headerAdapter.mode = 1
                binding.tvManager.text = "取消"
            } else {
                adapter.selectMode = 0
                adapter.notifyDataSetChanged()
                headerAdapter.mode = 0
                binding.tvManager.text = "管理"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Must come after the binding is inflated, because initView reads the lateinit binding.
        initView()
        viewModel.loadUsers().observe(this) {
            adapter.setData(it)
            // An empty result is treated as a load failure and shown as a toast, but the adapter
            // still receives the empty list.
            if (it.isEmpty()) {
                ToastUtil.show("获取列表失败，请退出重试")
            }
        }
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        // Logged out: leave this page via the redirect helper
        if (!loginEvent.isLoggedIn) {
            RedirectJumper.openMainTab(this, 0)
        }
    }

    override fun getPageName(): String {
        return "切换账号"
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }
}
