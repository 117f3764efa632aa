package com.rendalia.nok.ui.classroom.activity

import android.os.Bundle
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityClassRoomBinding
import com.rendalia.nok.ui.classroom.fragment.ClassRoomFragment

/**
 * 悦课堂 as a page of its own (/app/learn_home): the classroom tab with a back icon. redirect_data
 * goes to the fragment, which builds the browse task from its link_val.
 */
class ClassRoomActivity : BaseActivity() {

    override fun getPageName(): String = "悦课堂"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityClassRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val redirectData = intent.getSerializableExtra("redirect_data") as RedirectData?
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ClassRoomFragment.getInstance(true, redirectData))
            .commit()
    }
}
