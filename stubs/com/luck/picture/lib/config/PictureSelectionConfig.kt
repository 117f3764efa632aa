// Stand-in for PictureSelector's pre-3.11 PictureSelectionConfig (missing from the served v3.11.1): its
// static selectorStyle, handed on to the current selector config of v3.11.1.
package com.luck.picture.lib.config

import com.luck.picture.lib.style.PictureSelectorStyle

object PictureSelectionConfig {
    /** The UI style of the picker that is open now (null when none is). */
    @JvmStatic
    val selectorStyle: PictureSelectorStyle?
        get() = SelectorProviders.getInstance().selectorConfig?.selectorStyle
}
