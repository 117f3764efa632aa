/*
 * Inflates a placeholder layout as rootView and defers setup until the first onResume, where
 * subclasses get initView and then initData, each called once.
 */
package com.rendalia.nok.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendalia.common.base.BaseFragment
import com.rendalia.nok.R

open class BaseLazyShareFragment : BaseFragment() {

    var rootView: ViewGroup? = null
    var isFirstLoad = true

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, saveInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.layout_other_tab_placeholder, group, false) as ViewGroup
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // isFirstLoad stays false for the rest of the instance's life, so later resumes skip both
        // hooks.
        if (isFirstLoad){
            initView()
            isFirstLoad = false
            initData()
        }
    }

    open fun initData(){}

    open fun initView(){}

}
