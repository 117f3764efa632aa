/*
 * Shows the member settings screen of a material circle. It reads the "quan_id" extra once in
 * onCreate, and the manager row's debounced click forwards it to
 * MaterialQuanManagerSettingsActivity. The toolbar's up arrow finishes the activity through
 * onBackClick.
 */
package com.rendalia.nok.ui.material_quan

import android.content.Intent
import android.os.Bundle
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityMaterialQuanMemberSettingsBinding

class MaterialQuanMemberSettingsActivity : BaseActivity() {
    private lateinit var binding: ActivityMaterialQuanMemberSettingsBinding

    override fun getPageName(): String {
        return "素材圈-成员设置"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialQuanMemberSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackClick()
        }

        // Read once and captured by the click lambda below, so each manager-screen launch passes
        // the id this activity was started with.
        val quanId = intent.getStringExtra("quan_id")

        // 点击管理设置
        binding.ctlManager.setDebouncedClickListener {
            val intent = Intent(this, MaterialQuanManagerSettingsActivity::class.java)
            // A missing extra is forwarded as an empty string rather than null, so the manager
            // screen is handed a String extra whenever it is started from here.
            intent.putExtra("quan_id", quanId ?: "")
            startActivity(intent)
        }
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    private fun onBackClick() {
        finish()
    }
}
