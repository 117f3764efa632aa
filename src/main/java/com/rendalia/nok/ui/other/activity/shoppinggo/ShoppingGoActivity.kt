/*
 * Opens the gallery picker on first creation and sets no content of its own. Both the result and
 * the cancel callbacks finish the activity, so it stays only while the user picks. A picked path
 * is passed on to /app/shopping_go_result with is_local_url set to true, just before finishing.
 */
package com.rendalia.nok.ui.other.activity.shoppinggo

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.selector.SelectorUtil
import com.rendalia.common.utils.getFinalPath

/**
 * 拍照购入口 - 选择或拍摄一张照片，交给 ShoppingGoResultActivity 上传并搜商品
 */
@Route(path = "/app/home_shopping_go")
class ShoppingGoActivity : BaseActivity() {

    override fun getPageName(): String = "拍照购"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated page does not open a second picker.
        if (savedInstanceState == null) {
            SelectorUtil.openGallery(this, 1, true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only the first picked item is used. A null list, no item or an empty
                        // path skips navigation, but the page still finishes.
                        val path = result?.getOrNull(0)?.getFinalPath()
                        if (!path.isNullOrEmpty()) {
                            ARouter.getInstance()
                                .build("/app/shopping_go_result")
                                .withString("photo_path", path)
                                .withBoolean("is_local_url", true)
                                .navigation(this@ShoppingGoActivity)
                        }
                        // Finishing after navigating means back from the result page does not
                        // return here.
                        finish()
                    }

                    override fun onCancel() {
                        finish()
                    }
                })
        }
    }

    /**
     * Empty override: the base implementation is not called for this page.
     */
    override fun applyStatusBarDelayed() {
    }
}
