/*
 * Supplies the adapter library's load-more footer by inflating the library's own bundled layout,
 * then returning the child view for each footer state by id.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.R

class AppLoadMoreView : BaseLoadMoreView() {
    /**
     * Inflates the footer into parent; each state getter below looks up an id inside it.
     */
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.brvah_quick_view_load_more)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    /**
     * All four state getters depend on these ids existing in that bundled layout.
     */
    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
