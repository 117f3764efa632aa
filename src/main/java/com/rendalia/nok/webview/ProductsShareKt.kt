/*
 * Handles a web page's request to share a product material. handleProductsShare reads button_type
 * and material_id and, when both are present, hands off to dispatchShareAction on the UI thread.
 * dispatchShareAction first disposes the subscription held in the bridge's shared disposable
 * field, then picks a case. "1" opens the material editor, "2" fetches material info for a
 * link-share dialog, and "3" fetches the same info, renders a poster and shows a picture-share
 * dialog. The small consumer and mapper classes forward each Rx callback to bridge extension
 * functions, which hide the progress view shown at dispatch before showing a dialog or a toast.
 */
package com.rendalia.nok.webview

import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ProductsShareMaterialResult
import com.rendalia.common.utils.optString
import com.rendalia.nok.ui.productsshare.MaterialEditActivity
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import com.rendalia.nok.ui.share.shareaction.YbSharePicDialog
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import org.json.JSONObject

fun WebNativeBridge.handleProductsShare(methodName: String?, json: JSONObject?) {
    // Extension on a nullable JSONObject (not the member optString)
    val buttonType = json.optString("button_type")
    val materialId = json.optString("material_id")
    // Both fields are required, and a request missing either is dropped silently.
    if (!materialId.isNullOrEmpty() && !buttonType.isNullOrEmpty()) {
        activity.runOnUiThread {
            dispatchShareAction(buttonType, materialId)
        }
    }
}

internal fun WebNativeBridge.dispatchShareAction(buttonType: String?, materialId: String) {
    // Cancelling the previous subscription first keeps an earlier fetch still in flight from later
    // showing its dialog or hiding the progress view.
    disposable?.dispose()
    // Any other buttonType does nothing, even though the previous disposable has already been
    // disposed.
    when (buttonType) {
        "1" -> {
            // The launch call returns a disposable, which is stored so the next dispatch can
            // cancel it.
            disposable = MaterialEditActivity.launch(activity, materialId, true)
        }

        "2" -> {
            (activity as BaseActivity).showProgressView()
            disposable = ShareHelper
                .getMaterialInfo(materialId)
                .subscribe(LinkShareConsumer(this), LinkShareErrorConsumer(this))
        }

        "3" -> {
            (activity as BaseActivity).showProgressView()
            // Errors from both the fetch and the poster rendering reach PosterShareErrorConsumer
            // through this one chain.
            disposable = ShareHelper
                .getMaterialInfo(materialId)
                .flatMap(PosterImageMapper(this))
                .subscribe(PosterShareConsumer(this), PosterShareErrorConsumer(this))
        }
    }
}

class LinkShareConsumer(private val owner: WebNativeBridge) :
    Consumer<ProductsShareMaterialResult> {
    override fun accept(result: ProductsShareMaterialResult) {
        owner.showLinkShareDialog(result)
    }
}

class LinkShareErrorConsumer(private val owner: WebNativeBridge) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        owner.handleLinkShareError(throwable)
    }
}

/**
 * Chains the material result into a Single that emits the poster image URL.
 */
class PosterImageMapper(private val owner: WebNativeBridge) :
    Function<ProductsShareMaterialResult, SingleSource<out String>> {
    override fun apply(result: ProductsShareMaterialResult): SingleSource<out String> {
        return owner.generatePosterImage(result)
    }
}

class PosterShareConsumer(private val owner: WebNativeBridge) : Consumer<String> {
    override fun accept(url: String) {
        owner.showPosterShareDialog(url)
    }
}

class PosterShareErrorConsumer(private val owner: WebNativeBridge) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        owner.handlePosterShareError(throwable)
    }
}

internal fun WebNativeBridge.showLinkShareDialog(result: ProductsShareMaterialResult) {
    (activity as BaseActivity).hideProgressView()
    val infoData = result.data?.info_data
    val shareUrl = infoData?.share_url
    // Without a share_url the progress view is hidden and no dialog appears.
    if (!shareUrl.isNullOrEmpty()) {
        // The description falls back to the title when it is empty, so title "Shoes" with
        // description "" passes "Shoes" for both text fields.
        val shareParams = ShareParams().apply {
            assembleLinkShare(
                activity,
                true,
                shareUrl,
                infoData?.title,
                if (infoData?.description.isNullOrEmpty()) infoData?.title else infoData?.description,
                null,
            )
        }
        YbShareDialog.create(shareParams)
            .show((activity as BaseActivity).supportFragmentManager, "material_link_share")
    }
}

internal fun WebNativeBridge.handleLinkShareError(throwable: Throwable) {
    (activity as BaseActivity).hideProgressView()
    // The toast text is the throwable's message, which may be null.
    ToastUtil.show(throwable.message)
}

internal fun WebNativeBridge.generatePosterImage(result: ProductsShareMaterialResult): SingleSource<out String> {
    // The !! throws when info_data is absent, and inside flatMap RxJava routes that exception to
    // the error consumer.
    return ShareHelper.createBillPoster(activity, result.data?.info_data!!)
}

internal fun WebNativeBridge.showPosterShareDialog(url: String) {
    (activity as BaseActivity).hideProgressView()
    // An empty URL only hides the progress view.
    if (url.isNotEmpty()) {
        val shareParams = ShareParams().apply {
            // The poster is shared as a one-image list.
            assembleImageShare(imageList = arrayListOf(url))
        }
        YbSharePicDialog.create(shareParams)
            .show((activity as BaseActivity).supportFragmentManager, "material_poster_share")
    }
}

internal fun WebNativeBridge.handlePosterShareError(throwable: Throwable) {
    (activity as BaseActivity).hideProgressView()
    ToastUtil.show(throwable.message)
}
