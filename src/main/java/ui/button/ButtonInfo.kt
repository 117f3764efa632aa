/*
 * Button description with optional text, style, colour strings and click listener. Every field has
 * a default, so callers set only what differs.
 */
package ui.button

import android.view.View
import com.rendalia.common.view.YbButtonStyle

data class ButtonInfo(
    val buttonText: String? = null,
    val isClickWithDismiss: Boolean = true,
    val buttonBackgroundStyle: YbButtonStyle? = null,
    val buttonTextColor: String? = null,
    val buttonBackgroundColor: String? = null,
    val onViewClickListener: View.OnClickListener? = null
)
