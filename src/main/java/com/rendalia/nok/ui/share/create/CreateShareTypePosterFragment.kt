/*
 * Shows a poster in a WebView sized to the screen width and the poster's own proportions.
 * newInstance turns the loose map into an HtmlPosterBean and stores it in the arguments, and
 * onCreate reads it back. onCreateView then builds the WebView only when html is present; with no
 * html the layout stays empty. html is loaded as a URL or as inline markup depending on its
 * prefix.
 */
package com.rendalia.nok.ui.share.create

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.HtmlPosterBean
import com.rendalia.common.utils.createGson
import com.rendalia.nok.databinding.FragmentCreateShareTypePosterBinding

//创建分享 - 小程序海报
/**
 * Shows the mini-program poster. The poster map has the fields of HtmlPosterBean: html is either
 * an http(s) URL or raw markup, and width and height give its proportions.
 */
class CreateShareTypePosterFragment : BaseFragment() {
    private lateinit var binding: FragmentCreateShareTypePosterBinding
    private var poster: HtmlPosterBean? = null

    companion object {
        @JvmStatic
        fun newInstance(miniPoster: Map<String, Any>?) = CreateShareTypePosterFragment().apply {
            arguments = Bundle().apply {
                // The map goes through Gson to JSON and back to become the bean; a null map
                // becomes "null" and so a null poster.
                putSerializable("POSTER", createGson().fromJson(createGson().toJson(miniPoster), HtmlPosterBean::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        poster = arguments?.getSerializable("POSTER") as HtmlPosterBean?
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateShareTypePosterBinding.inflate(layoutInflater, container, false)
        val html = poster?.html
        if (!html.isNullOrEmpty()) {
            val webView = WebView(requireContext())
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            // The poster is only displayed, touches are swallowed.
            webView.setOnTouchListener { _, _ -> true }
            val width = binding.root.resources.displayMetrics.widthPixels
            // Height follows the poster's ratio: 1080 px wide with a 750 by 1334 poster gives 1080
            // * 1334 / 750 = 1920 in integer division. Missing sizes count as 1, and the width is
            // held at 1 or more so the division cannot be by zero.
            val height = width * (poster?.height ?: 1) / (poster?.width ?: 1).coerceAtLeast(1)
            binding.tabWeb.addView(webView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            // Only http and https prefixes are loaded as addresses; any other text is treated as
            // markup.
            if (html.startsWith("https://") || html.startsWith("http://")) {
                webView.loadUrl(html)
            } else {
                // The markup is passed base64-encoded so characters such as '%' and '#' in it are
                // not read as URL escapes.
                webView.loadData(Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING), "text/html", "base64")
            }
        }
        return binding.root
    }

    override fun getScreenName(): String = "商品分享-素材分享-小程序海报"
}
