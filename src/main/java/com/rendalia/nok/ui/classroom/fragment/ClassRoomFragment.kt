/*
 * A classroom tab page that defers building its real layout: onCreateView returns only a
 * placeholder container, and the first onResume after each view creation attaches
 * fragment_class_room, binds it, wires the header, toolbar and refresh handling, and requests data
 * from ClassFragmentModel. Each homeData emission fills the list adapter, the banner and a
 * five-column menu grid, then may show a browse task built from the redirect argument. The
 * fragment also observes its own lifecycle to start and stop the banner loop. binding exists only
 * after that onResume setup, so every method that touches it depends on that order.
 */
package com.rendalia.nok.ui.classroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.youth.banner.indicator.CircleIndicator
import com.rendalia.common.adapter.HomeImageAdapter
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.Menu
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.databinding.Item90003SubBinding
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentClassRoomBinding
import com.rendalia.nok.ui.classroom.model.ClassFragmentModel
import com.rendalia.nok.util.BrowseTaskHelper
import com.rendalia.nok.util.RedirectJumper
import app.clipboard2.ImageLoader
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import app.share.ShareActionListener
import navigation.RedirectNavigator

class ClassRoomFragment : BaseFragment(),
    AsyncLayoutInflater.OnInflateFinishedListener,
    LifecycleEventObserver {

    private lateinit var binding: FragmentClassRoomBinding
    /**
     * Created in initView only when still null and the redirect argument yields a task, so a
     * helper assigned from outside beforehand is kept.
     */
    var browseTaskHelper: BrowseTaskHelper? = null

    private var rootView: ViewGroup? = null
    private var contentView: View? = null
    /**
     * True until onResume has run the deferred setup for the current view; onCreateView sets it
     * back when a view is recreated.
     */
    private var isFirstLoad = true

    private val fragmentScopeViewModel by lazy {
        getFragmentScopeViewModel(ClassFragmentModel::class.java)
    }
    /**
     * Lazy, so the same adapter and its items outlive view recreation and are reattached to each
     * new RecyclerView in initView.
     */
    private val adapter by lazy {
        YbBaseAdapter<BaseHolderBean>(ShareActionListener(requireContext()))
    }

    private fun getData() {
        fragmentScopeViewModel.loadHomeData()
    }

    /**
     * Adds this fragment as a lifecycle observer only here, after binding has been set, because
     * onStateChanged reads binding.
     */
    private fun initHeader() {
        // 监听页面生命周期
        lifecycle.addObserver(this)

        binding.headerBinding.banner.apply {
            setIntercept(false)
            setLoopTime(5000)
            setIndicator(CircleIndicator(requireContext()))
            setAdapter(HomeImageAdapter(requireContext(), null))
            // Only BannerData items navigate; any other banner item type is ignored on click.
            setOnBannerListener { data, position ->
                if (data is BannerData) {
                    RedirectNavigator.navigate(requireContext(), data.redirect_data)
                }
            }
        }

        // Text is trimmed first, so input of only spaces counts as empty and shows the toast
        // instead of opening the result page.
        binding.headerBinding.tvSearch.setDebouncedClickListener {
            val keyword = binding.headerBinding.etSearch.text.toString().trim()
            if (keyword.isEmpty()) {
                ToastUtil.show("请输入搜索内容")
                return@setDebouncedClickListener
            }
            ARouter.getInstance().build("/app/classroom_result")
                .withString("keyword", keyword).navigation()
        }

        // Every editor action goes through the search button's click, so the same empty check and
        // click listener apply to keyboard submits.
        binding.headerBinding.etSearch.setOnEditorActionListener { _, _, _ ->
            binding.headerBinding.tvSearch.performClick()
            true
        }
    }

    private fun initView() {
        // Top padding is the status bar height plus 5dp converted to pixels, keeping the header
        // below the status bar.
        binding.rlTop.setPadding(
            0,
            ScreenUtils.getStatusBarHeight() + dpToPxInt(5),
            0,
            0
        )

        // Back arrow shows only when the isBack argument is present and true; otherwise the
        // toolbar has no navigation icon.
        val isBack = arguments?.containsKey("isBack") == true && requireArguments().getBoolean("isBack", false)
        if (isBack) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back2)
        } else {
            binding.toolbar.navigationIcon = null
        }


        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        binding.content.setTargetView(binding.refreshLayout)
        // Retry from the error state shows the loading view again and repeats the same request as
        // pull-to-refresh.
        binding.content.setOnErrorButtonClickListener {
            binding.content.showLoading()
            getData()
        }

        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        initHeader()
        binding.recyclerView.adapter = adapter

        // Refresh is finished on every emission, including empty ones; a null or empty list shows
        // the error state and leaves the adapter and header unchanged.
        fragmentScopeViewModel.homeData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            val list = it?.data?.list

            // 列表无数据
            if (list.isNullOrEmpty()) {
                binding.content.showError()
                return@observe
            }
            binding.content.showContent()

            // Safe here because a non-empty list above means both it and its data are non-null.
            val data = it!!.data
            adapter.setData(data.list)
            setHeaderData(data.banner, data.menu_list)
            // Runs after each successful load, only when a helper was created.
            browseTaskHelper?.showBrowseTask(binding.vsBrowseTask, this)
        }

        // If the redirect argument or its link_val yields no browse parameters, no helper is
        // created and no browse task is shown.
        val redirectData = arguments?.getSerializable("redirectData") as RedirectData?
        val task = RedirectJumper.buildBrowseParams(redirectData?.link_val)
        if (browseTaskHelper == null && task != null) {
            browseTaskHelper = BrowseTaskHelper(
                task = task
            )
        }
    }

    private fun setHeaderData(banners: List<BannerData>, menus: List<Menu>) {
        binding.headerBinding.banner.setDatas(banners)
        // The layout manager and menu adapter are rebuilt on every data emission rather than
        // updated in place.
        binding.headerBinding.menuRecyclerView.layoutManager = GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false)
        binding.headerBinding.menuRecyclerView.adapter =
            object : YbSingleTypeAdapter<Menu>(menus, R.layout.item_90003_sub) {
                override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    // Skips binding when items is null or the position is out of range.
                    val item = items?.getOrNull(position) ?: return
                    val binding = Item90003SubBinding.bind(holder.itemView)
                    ImageLoader.loadImage(requireContext(), item.icon_small_url, binding.icon)
                    binding.title.text = item.title
                }

                override fun onItemClick(position: Int, item: Menu) {
                    super.onItemClick(position, item)
                    RedirectNavigator.navigate(requireContext(), item.redirect_data)
                }
            }
    }

    /**
     * Keys written here are the ones initView reads back from arguments.
     */
    companion object {
        @JvmStatic
        fun getInstance(
            isBack: Boolean = false,
            redirectData: RedirectData? = null
        ): ClassRoomFragment {
            val fragment = ClassRoomFragment()
            val bundle = Bundle().apply {
                putBoolean("isBack", isBack)
                putSerializable("redirectData", redirectData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the placeholder is returned; if an earlier view was already set up, the old content
        // view is dropped and setup is re-armed for onResume.
        rootView = inflater.inflate(R.layout.layout_other_tab_placeholder, container, false) as ViewGroup
        if (!isFirstLoad) {
            contentView = null
            isFirstLoad = true
        }
        return rootView
    }

    /**
     * Keeps the asynchronously inflated view so onResume can attach it instead of inflating
     * synchronously.
     */
    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        contentView = view
    }

    override fun onResume() {
        super.onResume()

        if (isFirstLoad) {
            // Inflated with a null parent, so the layout's root layout_ attributes are not applied
            // when it is added to rootView.
            contentView = contentView ?: layoutInflater.inflate(R.layout.fragment_class_room, null)
            rootView?.addView(contentView)

            // Must precede initView, which reads binding throughout.
            binding = FragmentClassRoomBinding.bind(contentView!!)

            binding.ybRefreshHeader.setLoadingStyle(true)
            initView()
            binding.content.showLoading()
            getData()
            // Cleared only after setup so the whole block runs once per created view, not on
            // every return to the page.
            isFirstLoad = false
        }
    }

    // 页面可见时开启轮播，暂停时停止
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Events other than resume and pause leave the banner as it is.
        if (event == Lifecycle.Event.ON_RESUME) {
            binding.headerBinding.banner.start()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            binding.headerBinding.banner.stop()
        }
    }

    override fun getScreenName(): String = "悦课堂"
}
