/*
 * Handles list item actions but reacts only to the "share" action. It takes share_data from the
 * two supported bean types and passes it, with the stored context, to ShareHelper. Lifecycle and
 * login queries fall through to the interface defaults.
 */
package app.share

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.rendalia.common.data.item.Child30001
import com.rendalia.common.data.item.HolderBean30003
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.nok.util.ShareHelper

class ShareActionListener(val context: Context) : ViewHolderActionListener {

    override fun getLifecycles(): LifecycleOwner? {
        return super.getLifecycles()
    }

    override fun isLogin(): Boolean {
        return super.isLogin()
    }

    override fun onViewHolderAction(
        actionName: String, position: Int, bean: Any, view: View, vararg extra: String
    ) {
        if ("share" == actionName) {
            // Any other bean type yields null, and that null is still passed on.
            val shareData = when (bean) {
                is Child30001 -> bean.share_data
                is HolderBean30003 -> bean.share_data
                else -> null
            }
            ShareHelper.shareFromJs(context, shareData)
        }
    }
}
