/*
 * Activity result contract that opens SelectorPreviewActivity with the current media list, the
 * maximum count and an optional crop aspect ratio as extras. It reads the resulting list back from
 * the same "images" key.
 */
package com.rendalia.common.selector

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.model.AspectRatio

class SelectorResultContract(private val aspectRatio: AspectRatio?, private val maxCount: Int = 1) :
    ActivityResultContract<ArrayList<LocalMedia>?, List<LocalMedia>>() {
    override fun createIntent(context: Context, input: ArrayList<LocalMedia>?): Intent {
        return Intent(
            context,
            SelectorPreviewActivity::class.java
        )
            .putParcelableArrayListExtra("images", input)
            .putExtra("max", maxCount)
            .putExtra("ratio", aspectRatio)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<LocalMedia> {
        val images = intent?.getParcelableArrayListExtra<LocalMedia>("images")
        // Any result code other than RESULT_OK, or a result without the images extra, yields an
        // empty list. A cancel therefore looks like an empty selection.
        return if (resultCode == Activity.RESULT_OK && images != null) {
            images
        } else {
            emptyList()
        }
    }
}
