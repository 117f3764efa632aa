package com.rendalia.common.view.tab

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.res.AppResources
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rendalia.common.databinding.LayoutXianbaoIndicatorBinding
import com.rendalia.common.utils.dpToPxInt
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * Tab title for a pager navigator, made of a title text and an optional icon that are both
 * restyled only on selection changes.
 */
class CustomPagerTitleView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), IMeasurablePagerTitleView {
    /**
     * Both colors start at 0, a fully transparent color int, so they must be set before the first
     * onSelected or onDeselected call or the title and icon become invisible.
     */
    var selectedColor = 0
    var normalColor = 0
    /**
     * Inflated with attachToRoot true, so the title and icon views become children of this
     * LinearLayout; this initializer runs before the init block below.
     */
    private val binding = LayoutXianbaoIndicatorBinding.inflate(
        LayoutInflater.from(this.context),
        this,
        true,
    )
    // True while the indicator icon is not shown
    private var iconHidden: Boolean = false
    // Target of the most recent icon load
    private var iconTarget: CustomTarget<Drawable>? = null

    init {
        iconHidden = true
        setupView(this.context)
    }

    private fun setupView(context: Context) {
        gravity = Gravity.CENTER
        // Adds the same 10dp of horizontal padding on each side, with none at top or bottom.
        val padding = dpToPxInt(10)
        setPadding(padding, 0, padding, 0)
    }

    /**
     * Left empty, so nothing changes during a swipe; the style switches only in onSelected and
     * onDeselected.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // The size is 14dp in both states, so only the weight and color differ between selected
        // and unselected.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvTitle.setTextColor(selectedColor)
        // Needs the icon view to hold a drawable, because the tint is applied to whatever drawable
        // is currently set.
        binding.ivIndicator.drawable.setTint(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvTitle.setTextColor(normalColor)
        binding.ivIndicator.drawable.setTint(normalColor)
    }

    /**
     * All four content edges return 0 whatever the layout or text width is.
     */
    override fun getContentLeft(): Int {
        return 0
    }

    override fun getContentTop(): Int {
        return 0
    }

    override fun getContentRight(): Int {
        return 0
    }

    override fun getContentBottom(): Int {
        return 0
    }

    // Edges shifted by 7dp while the indicator icon is shown
    val trueLeft: Int
        get() = left + if (!iconHidden) 7.dpToPxInt() else 0

    /**
     * For example, with left 100px and 7dp equal to 14px, trueLeft is 114 while the icon is shown;
     * trueRight shifts by the same amount.
     */
    val trueRight: Int
        get() = right + if (!iconHidden) 7.dpToPxInt() else 0

    fun setIconResource(imgUrl: String?) {
        if (imgUrl.isNullOrEmpty()) {
            // Clearing calls onLoadCleared, which makes the icon visible, so the hide steps must
            // come after this call to win.
            iconTarget?.let { Glide.with(context).clear(it) }
            iconHidden = true
            binding.ivIndicator.visibility = View.GONE
        } else {
            loadPicture(imgUrl)
        }
    }


    private fun loadPicture(imgUrl: String) {
        // The target is kept so that a later null or empty URL can cancel this load.
        iconTarget = Glide
            .with(context)
            .load(imgUrl)
            .placeholder(AppResources.Drawable2.img_xianbao_indicator)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.ivIndicator.setImageDrawable(resource)
                    // Showing the icon also shifts trueLeft and trueRight by 7dp.
                    iconHidden = false
                    binding.ivIndicator.visibility = View.VISIBLE
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.ivIndicator.setImageDrawable(placeholder)
                    iconHidden = false
                    binding.ivIndicator.visibility = View.VISIBLE
                }
            })
    }

    fun setText(text: String?) {
        binding.tvTitle.text = text
    }

}
