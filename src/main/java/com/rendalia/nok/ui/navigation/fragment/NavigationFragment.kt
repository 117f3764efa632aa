/*
 * Shows a placeholder view first and, on the first resume only, attaches the real navigation
 * layout and builds a toolbar, search entry, horizontal tab list and a swipe-disabled pager. It
 * then asks the model to load navigation titles and observes them, switching the content page
 * between loading, error and content states. A title with redirect_data is a link that opens
 * elsewhere through RedirectJumper; only the other titles become pager pages. A tap is therefore
 * mapped to a page index by subtracting the link tabs before it.
 */
package com.rendalia.nok.ui.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.clipboard2.ScreenUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.ng.ItemNavigationTitle
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentNavigationBinding
import com.rendalia.nok.ui.navigation.adapter.NavigationTabAdapter
import com.rendalia.nok.ui.navigation.adapter.NavigationViewPagerAdapter
import com.rendalia.nok.ui.navigation.model.NavigationModel
import com.rendalia.nok.util.RedirectJumper

class NavigationFragment : BaseFragment(), AsyncLayoutInflater.OnInflateFinishedListener {

    /**
     * Filled either by onInflateFinished or by the inline inflate in onResume, whichever happens
     * first.
     */
    private var contentView: View? = null
    private var rootView: ViewGroup? = null
    lateinit var binding: FragmentNavigationBinding
    private lateinit var viewPagerAdapter: NavigationViewPagerAdapter
    /**
     * Guards the one-time setup so later resumes keep the existing views, adapters and observer.
     */
    private var isFirstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Only this placeholder is returned here; the navigation layout is added inside it later
        // in onResume.
        rootView = inflater.inflate(R.layout.layout_other_tab_placeholder, container, false) as ViewGroup
        return rootView
    }

    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        contentView = view
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            if (contentView == null) {
                contentView = layoutInflater.inflate(R.layout.fragment_navigation, null)
            }
            rootView?.addView(contentView)
            // binding is lateinit, so touching it before the first onResume throws.
            binding = FragmentNavigationBinding.bind(contentView!!)
            initView()
            initData()
            isFirstLoad = false
        }
    }

    override fun getScreenName(): String {
        return "导航"
    }

    private val fragmentScopeViewModel: NavigationModel by lazy {
        getActivityScopeViewModel(NavigationModel::class.java)
    }

    private val navigationTitleAdapter by lazy {
        object : NavigationTabAdapter() {
            override fun onItemClick(position: Int, item: ItemNavigationTitle) {
                super.onItemClick(position, item)
                if (item.redirect_data != null) {
                    RedirectJumper.redirectWithLogin(requireContext(), item.redirect_data)
                } else if (position == selectedPosition) {
                    return
                } else {
                    // Example: tabs [A, link B, C, D] and D tapped at position 3; one link
                    // precedes it, so pageIndex becomes 2, which is D in the page list [A, C, D].
                    var pageIndex = position
                    // 更新tab
                    val oldIndex = selectedPosition
                    selectedPosition = position
                    // Both rows are redrawn so the highlight moves from the old tab to the new
                    // one.
                    notifyItemChanged(oldIndex)
                    notifyItemChanged(selectedPosition)
                    // 更新vp，跳转类的tab不占页面
                    for (i in 0 until position) {
                        if (items?.getOrNull(i)?.redirect_data != null) {
                            pageIndex -= 1
                        }
                    }
                    // 不带滚动动画切换页面
                    binding.viewPager.setCurrentItem(pageIndex, false)
                }
            }
        }
    }

    private fun setTabView(list: List<ItemNavigationTitle>) {
        binding.contentPage.showContent()

        navigationTitleAdapter.setData(list)

        val fragList = mutableListOf<ItemNavigationTitle>()

        list.forEach {
            if (it?.redirect_data == null) {
                fragList.add(it)
            }
        }
        // The limit equals the page count, so every page is kept alive once created.
        binding.viewPager.offscreenPageLimit = fragList.size
        viewPagerAdapter.setData(fragList)
    }

    fun initData() {
        binding.contentPage.showLoading()
        fragmentScopeViewModel.loadSuperNavigation()
        // Bound to the view lifecycle; it fires again after a retry reload, and a null or empty
        // list shows the error state.
        fragmentScopeViewModel.navigationTitles.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.contentPage.showError()
            } else {
                setTabView(it)
            }
        }
    }

    val linearLayoutManager = LinearLayoutManager(context)

    fun initView() {
        // Defaults to false when the argument is absent, which hides the navigation icon.
        val isBack = arguments?.takeIf { it.containsKey("isBack") }?.getBoolean("isBack") ?: false
        if (isBack) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_white)
        } else {
            binding.toolbar.navigationIcon = null
        }
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        viewPagerAdapter = NavigationViewPagerAdapter(this)
        binding.viewPager.adapter = viewPagerAdapter
        // Swiping is off, so pages change only through tab taps.
        binding.viewPager.isUserInputEnabled = false

        // Pushes the header below the status bar plus 5dp.
        binding.frameHeader.setPadding(0, ScreenUtils.getStatusBarHeight() + 5.dpToPxInt(), 0, 0)
        binding.llSearch.setDebouncedClickListener {
            ARouter.getInstance().build("/app/search_home").navigation()
        }

        binding.recTitle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recTitle.adapter = navigationTitleAdapter

        binding.contentPage.setTargetView(binding.contentGroup)
        // Retry only restarts loading; the new titles arrive through the observer registered in
        // initData.
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            fragmentScopeViewModel.loadSuperNavigation()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(isBack: Boolean = false): NavigationFragment {
            val fragment = NavigationFragment()
            val args = Bundle()
            args.putBoolean("isBack", isBack)
            fragment.arguments = args
            return fragment
        }
    }
}
