/*
 * Shows a two-pane navigation page: a left list of section titles and a right list of the same
 * sections with their contents, kept in step in both directions. The data is homeTitles from the
 * activity-scoped NavigationModel. Both adapters get the same list, so position n is the same
 * section on each side. Tapping a title turns handleScroll off and scrolls the right list to that
 * section. Otherwise, scrolling the right list moves the left selection to the first visible
 * section. A null or empty list shows the error state, whose retry button reloads using the id
 * from the arguments.
 */
package com.rendalia.nok.ui.navigation.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.HomeTitleData
import com.rendalia.nok.databinding.LayoutNavigationTabBinding
import com.rendalia.nok.ui.navigation.model.NavigationModel

class NavigationChannelFragment : BaseFragment() {

    private var id: String? = null

    /**
     * Reads the id here because onAttach runs before onCreateView calls initView, and the retry
     * handler needs the id.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        id = arguments?.getString("id")
    }

    private lateinit var binding: LayoutNavigationTabBinding

    private fun initView() {
        binding.contentPage.targetView = binding.llContent
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getActivityScopeViewModel(NavigationModel::class.java).loadNavigationList(id)
        }

        binding.recStart.adapter = adapterStart
        binding.endRecycler.adapter = adapterEnd
        // Assigned before any tap or scroll can happen, because the tap handler and the scroll
        // listener both read this lateinit field.
        layoutManager = LinearLayoutManager(requireContext())
        binding.endRecycler.layoutManager = layoutManager
        binding.endRecycler.addOnScrollListener(onScrollListener)
        getActivityScopeViewModel(NavigationModel::class.java).homeTitles.observe(
            viewLifecycleOwner
        ) {
            // A null or empty list shows the error page. Any data replaces the contents of both
            // adapters together, which keeps their positions aligned.
            if (it.isNullOrEmpty()) {
                binding.contentPage.showError()
            } else {
                binding.contentPage.showContent()
                adapterStart.setData(it)
                adapterEnd.setData(it)
            }
        }

    }

    lateinit var layoutManager: LinearLayoutManager

    private val adapterStart by lazy {
        object : NavigationLeftAdapter() {
            override fun onItemClick(position: Int, data: HomeTitleData) {
                super.onItemClick(position, data)
                // Tapping the title that is already selected does nothing, so no jump is made.
                if (selectedPosition == position) {
                    return
                }
                updateSelection(position)
                // Suppress scroll-driven selection while jumping to the tapped section
                handleScroll = false
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    private val adapterEnd by lazy { NavigationChannelAdapter() }

    private var isFirstLoad = true

    companion object {
        @JvmStatic
        fun getInstance(id: String): NavigationChannelFragment {
            val fragment = NavigationChannelFragment()
            val arguments = Bundle()
            arguments.putSerializable("id", id)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Cleared by a tap-triggered jump and set to true again by the scroll listener.
     */
    var handleScroll = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LayoutNavigationTabBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE ||
                newState == RecyclerView.SCROLL_STATE_DRAGGING
            ) {
                // Scroll-driven selection resumes once scrolling settles or the user starts
                // dragging, after any tap-triggered jump has finished.
                handleScroll = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!handleScroll) {
                return
            }
            // For example, if section 3 is at the top of the right list, left row 3 becomes
            // selected.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (adapterStart.selectedPosition != firstVisibleItemPosition) {
                adapterStart.updateSelection(firstVisibleItemPosition)
            }
        }
    }
}
