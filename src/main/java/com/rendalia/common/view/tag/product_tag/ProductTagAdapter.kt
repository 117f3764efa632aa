/*
 * Shows a list of product tags, picking a different layout for each tag kind. getItemViewType
 * turns each ProductTag's tag_id into the view type. onCreateViewHolder inflates the container
 * layout for that type and wraps its root in a YbSingleTypeHolder. onBindViewHolder then casts
 * that same root to the view class for the tag_id and calls its setValue. Binding works only
 * because both switches use the same ids, 1 to 8. setData replaces the list and redraws every
 * item.
 */
package com.rendalia.common.view.tag.product_tag

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.AppResources
import com.rendalia.common.data.item.ProductTag
import com.rendalia.common.list.YbSingleTypeHolder

/**
 * The constructor context is what the type 7 and type 8 views get in setValue. For type 8, that
 * context drives Glide loading and redirect navigation.
 */
class ProductTagAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list. setData copies the caller's items into it, so later changes to
     * the caller's list do not show here.
     */
    private val tags: MutableList<ProductTag> = mutableListOf()

    override fun getItemCount(): Int = tags.size

    override fun getItemViewType(position: Int): Int {
        // For example, tag_id 3 gives type 3. A null tag_id gives -1, and a position outside the
        // list falls back to super's type. Both of those reach the else layout in
        // onCreateViewHolder.
        return tags.getOrNull(position)?.let { it.tag_id ?: -1 } ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list binds nothing. A tag_id outside 1 to 8 matches no branch, so
        // the view stays visible with no value set.
        tags.getOrNull(position)?.let {
            // Any exception from a cast or setValue is caught and logged, and that item is hidden
            // until it binds successfully.
            holder.itemView.visibility = View.VISIBLE
            try {
                when (it.tag_id) {
                    1 -> {
                        (holder.itemView as YbProductTagSpecSubsidy).setValue(it)
                    }
                    2 -> {
                        // 返
                        (holder.itemView as YbProductTagFan).setValue(it)
                    }
                    3 -> {
                        // 券
                        (holder.itemView as YbProductTagQuan).setValue(it)
                    }
                    4 -> {
                        // 折
                        (holder.itemView as YbProductTagZhe).setValue(it)
                    }
                    5 -> {
                        // 神券
                        (holder.itemView as YbProductTagShenQuan).setValue(it)
                    }
                    6 -> {
                        // 通用文字标签
                        (holder.itemView as YbProductTagTv).setValue(it)
                    }
                    7 -> {
                        (holder.itemView as YbProductTagIv).setValue(it, context)
                    }
                    // Type 8 casts to YbProductTagCommonSubsidy, which also needs a context for
                    // its image loads and redirect clicks.
                    8 -> {
                        (holder.itemView as YbProductTagCommonSubsidy).setValue(it, context)
                    }
                }
            }catch (e: Exception){
                holder.itemView.visibility = View.GONE
                Log.w("ProductTagAdapter", "Failed to bind tag at position $position", e)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // The type here is the tag_id returned by getItemViewType. The root of each layout must be
        // the class that onBindViewHolder casts to for the same id. Otherwise the cast fails, and
        // the catch hides the item.
        val rootLayout = when (type) {
            1 -> {
                // attachToRoot is false because RecyclerView adds the item view itself. Attaching
                // it here would add it twice.
                LayoutInflater.from(parent.context)
                    .inflate(
                        AppResources.Layout2.layout_product_tag_spec_subsidy_container,
                        parent,
                        false
                    )
            }
            2 -> {
                LayoutInflater.from(parent.context)
                    .inflate(
                        AppResources.Layout2.layout_product_tag_fan_container,
                        parent,
                        false
                    )
            }
            3 -> {
                LayoutInflater.from(parent.context)
                    .inflate(
                        AppResources.Layout2.layout_product_tag_quan_container,
                        parent,
                        false
                    )
            }
            4 -> {
                LayoutInflater.from(parent.context)
                    .inflate(
                        AppResources.Layout2.layout_product_tag_zhe_container,
                        parent,
                        false
                    )
            }
            5 -> {
                LayoutInflater.from(parent.context)
                    .inflate(
                        AppResources.Layout2.layout_product_tag_shen_quan_container,
                        parent,
                        false
                    )
            }
            6 -> {
                LayoutInflater.from(parent.context)
                    .inflate(
                        AppResources.Layout2.layout_product_tag_tv_container,
                        parent,
                        false
                    )
            }
            7 -> {
                LayoutInflater.from(parent.context)
                    .inflate(
                        AppResources.Layout2.layout_product_tag_iv_container,
                        parent,
                        false
                    )
            }
            8 -> {
                LayoutInflater.from(parent.context).inflate(
                    AppResources.Layout2.layout_product_tag_common_subsidy_container,
                    parent,
                    false
                )
            }
            else -> LayoutInflater.from(parent.context)
                .inflate(
                    AppResources.Layout2.layout_product_tag_spec_subsidy_container,
                    parent,
                    false
                )
        }
        // One holder class serves every type, since binding reads only holder.itemView.
        return YbSingleTypeHolder(rootLayout)
    }

    /**
     * A null list clears all tags, which leaves the adapter empty.
     */
    fun setData(list: List<ProductTag>?) {
        tags.clear()
        list?.let {
            tags.addAll(it)
        }
        // This is a full refresh with no per-item diff, so every visible tag is bound again.
        notifyDataSetChanged()
    }
}
