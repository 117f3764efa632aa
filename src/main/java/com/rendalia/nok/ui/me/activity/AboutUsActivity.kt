/*
 * Shows the "about us" menu entries taken from the system configuration held in an
 * application-wide view model. onCreate starts a config load only when none is cached, then
 * observes the config, and each emitted value either fills the list adapter or switches the
 * content page to its error state. The error button's retry loads the config again, and the result
 * comes back through that same observer. Tapping an entry hands its redirect data to
 * RedirectJumper.
 */
package com.rendalia.nok.ui.me.activity

import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.SearchMenuConfig
import com.rendalia.common.data.SystemConfigData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityAboutusBinding
import com.rendalia.nok.databinding.ItemAboutUsBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.util.RedirectJumper

@Route(path = "/app/user_aboutUs")
class AboutUsActivity : BaseActivity() {
    override fun getPageName() = "关于我们"
    private lateinit var binding: ActivityAboutusBinding
    /**
     * Starts with no data; rows appear only after showAboutMenu passes a non-empty menu list to
     * setData.
     */
    private val itemAdapter = object : YbSingleTypeAdapter<SearchMenuConfig>(
        null, R.layout.item_about_us
    ) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val itemBinding = ItemAboutUsBinding.bind(holder.itemView)
            items.getOrNull(position)?.apply {
                // Literal "\n" sequences in the configured name become line breaks
                itemBinding.title.text = name?.replace("\\n", "\n")
                itemBinding.tvNewEnd.text = sub_name ?: ""
            }
            // No divider below the last item
            itemBinding.vDivider.isVisible = position < itemCount - 1
        }

        override fun onItemClick(position: Int, data: SearchMenuConfig) {
            super.onItemClick(position, data)
            RedirectJumper.redirectWithLogin(this@AboutUsActivity, data.redirect_data)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.contentList.adapter = itemAdapter
        binding.contentPage.setTargetView(binding.contentList)
        val viewModel =
            getApplicationViewModel(ApplicationViewModel::class.java)
        binding.contentPage.setOnErrorButtonClickListener {
            reloadData(viewModel, it)
        }
        // Loads only when nothing is cached yet; an already loaded config reaches showAboutMenu
        // through the observer registered below.
        if (viewModel.systemConfig.value == null) {
            viewModel.loadAllConfigs()
        }
        viewModel.systemConfig.observe(this, ::showAboutMenu)
    }

    private fun showAboutMenu(data: SystemConfigData?) {
        // A null config and a config whose menu list is null or empty both count as missing. A
        // config loaded with zero entries still shows the error page, and its button offers a
        // retry.
        if (data?.about_menu_config.isNullOrEmpty()) {
            binding.contentPage.showError()

        } else {
            binding.contentPage.showContent()
            itemAdapter.setData(data?.about_menu_config)
        }
    }

    private fun reloadData(viewModel: ApplicationViewModel, token: String) {
        // Reloads only the system config, not every config, and the page updates when the observed
        // value changes.
        viewModel.loadSystemConfig()
    }

}
