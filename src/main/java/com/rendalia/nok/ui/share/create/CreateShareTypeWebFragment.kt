/*
 * Shows a product's community material page and shares it as a link. create stores the
 * ProductsShareObject in the arguments, and onCreate reads it back. onCreateView loads share_link
 * into a WebView that fills tabWeb, but only when the link is non-empty. The share button packs
 * the link, title, description and thumbnail into ShareParams and opens YbShareDialog. With an
 * empty link no page is shown and the button only shows a toast.
 */
package com.rendalia.nok.ui.share.create

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.ProductsShareObject
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.FragmentCreateShareTypeWebBinding
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog

//创建分享 - 社群素材
/**
 * Shows the community material page (share_link) and shares it as a link card with its title,
 * description and thumbnail.
 */
class CreateShareTypeWebFragment : BaseFragment() {
    private lateinit var binding: FragmentCreateShareTypeWebBinding
    private var shareObject: ProductsShareObject? = null

    companion object {
        @JvmStatic
        fun create(shareObject: ProductsShareObject) = CreateShareTypeWebFragment().apply {
            arguments = Bundle().apply {
                putSerializable("SHARE_OBJECT", shareObject)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareObject = arguments?.getSerializable("SHARE_OBJECT") as ProductsShareObject?
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateShareTypeWebBinding.inflate(layoutInflater, container, false)
        // Read once and captured by the share button, so both use the same link.
        val link = shareObject?.share_link.orEmpty()
        if (link.isNotEmpty()) {
            val webView = WebView(requireContext())
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // With a client set, links tapped in the page open inside this WebView instead of
            // being handed to another app.
            webView.webViewClient = WebViewClient()
            binding.tabWeb.addView(webView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            webView.loadUrl(link)
        }
        binding.btnShare.setDebouncedClickListener {
            if (link.isEmpty()) {
                ToastUtil.show("分享链接为空")
                return@setDebouncedClickListener
            }
            val params = ShareParams()
            // Title, description and thumbnail may be null and are passed through as they are.
            params.assembleLinkShare(
                requireContext(),
                link = link,
                title = shareObject?.share_title,
                description = shareObject?.share_description,
                thumbUrl = shareObject?.share_thumb
            )
            // Shown through the parent's fragment manager, over the screen that hosts this tab.
            YbShareDialog.create(params).show(parentFragmentManager, "web_share")
        }
        return binding.root
    }

    override fun getScreenName(): String = "商品分享-精选素材-社群素材"
}
