/*
 * Shows a promotional cell with an action button and a horizontal, endlessly looping strip of
 * product images. The constructor sets up the strip's horizontal layout and spacing once per
 * holder. bindData styles the button from the bean's status and the login state, routes clicks to
 * openRedirect, and installs a fresh looping adapter before starting the strip. Every click,
 * whether on the button, the whole cell or any product image, leads to the same redirect of the
 * bound bean.
 */
package com.rendalia.common.holder

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.HolderBean1020
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.Item1020Binding
import com.rendalia.common.databinding.Item1020GoodsBinding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator
import org.json.JSONObject
import app.res.AppResources
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader

@CellType(
    1020
)
class Holder1020(parentView: ViewGroup) : BaseViewHolder<HolderBean1020>(parentView, AppResources.Layout2.item_1020) {
    val binding = Item1020Binding.bind(itemView)

    init {
        binding.apply {
            contentList.autoRun = true
            contentList.setLayoutManager(LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false))
            contentList.addItemDecoration(object: RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the right edge gets spacing, so 8dp separates neighbours and trails
                    // each card. The decoration is added here once, not in bindData, so rebinding
                    // never stacks extra offsets.
                    outRect.right = 8.dpToPxInt()
                }
            })
        }
    }

    override fun bindData(item: HolderBean1020?) {
        item?.let {item->
            binding.apply {
                // Any status other than exactly "1", including null, gets the second background.
                if (item.status == "1") {
                    tvGo.setBackgroundResource(AppResources.Drawable2.rectangle_trrad13_gralr_7f5efd_754bff)
                } else {
                    tvGo.setBackgroundResource(AppResources.Drawable2.rectangle_trrad13_gralr_ff7764_ff346b)
                }

                // The label reflects the login state at bind time, so it only changes when the
                // cell is bound again.
                if (!YbBaseApplication.getInstance().isLoggedIn) {
                    tvGo.text = "登录锁定名额>"
                } else {
                    tvGo.text = "去抢购>"
                }

                tvGo.setDebouncedClickListener{
                    openRedirect(item)
                }
                root1020.setDebouncedClickListener{
                    openRedirect(item)
                }

                // A new adapter is built on every bind and captures this bean, so product-image
                // clicks redirect with the current bean's data.
                contentList.setAdapter(object:YbSingleTypeAdapter<ProductBean>(
                    item.child_rows, AppResources.Layout2.item_1020_goods
                ){
                    // endless carousel: positions wrap around the data
                    override fun getItemCount(): Int {
                        // Reporting Int.MAX_VALUE lets the user keep scrolling practically without
                        // end. Reporting 0 for an empty list keeps the modulo below from ever
                        // dividing by zero.
                        return if (super.getItemCount() == 0) 0 else Int.MAX_VALUE
                    }

                    override fun onBindViewHolder(holder: YbSingleTypeHolder, loopPosition: Int) {
                        // Maps the virtual position back into the data. For example, with 3
                        // products, position 7 gives 7 % 3 = 1, the second product.
                        val position = loopPosition % items.size
                        val goodsBinding = Item1020GoodsBinding.bind(holder.itemView)
                        items.getOrNull(position)?.let {
                            ImageLoader.loadImage(itemView.context, it.goods_img_url, goodsBinding.iv)
                            goodsBinding.root.setDebouncedClickListener {
                                openRedirect(item)
                            }
                        }
                    }

                })
                contentList.start()
            }
        }
    }

    private fun openRedirect(bean: HolderBean1020) {
        // Logs one analytics event with fixed values for every click source, before navigating
        // with the bean's redirect data.
        EventTracker.trackSensorsEvent("CommonButtonClick", JSONObject().apply {
            put("biz", "0元购入口")
            put("button_name", "0元购-新人模块")
        })
        RedirectNavigator.navigate(itemView.context, bean.redirect_data)
    }
}
