/*
 * Shows a menu with generate, share and help entries plus a close button; each entry runs its
 * callback, if set, and then dismisses the dialog. The callbacks come in through newInstance and
 * are kept as nullable properties that are read at click time.
 */
package com.rendalia.nok.ui.me.activity.template.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogTemplateMoreBinding
import kotlin.jvm.JvmStatic

class TemplateMoreDialog : YbBottomDialogFragment() {
    private lateinit var binding: DialogTemplateMoreBinding
    var onGenerateClick: (() -> Unit)? = null
    var onShareClick: (() -> Unit)? = null
    var onHelpClick: (() -> Unit)? = null

    /**
     * The parameter order is share, generate, help, which differs from the property order, so
     * positional callers must follow it or use named arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            onShareClick: () -> Unit,
            onGenerateClick: () -> Unit,
            onHelpClick: () -> Unit,
        ) = TemplateMoreDialog().apply {
            this.onGenerateClick = onGenerateClick
            this.onShareClick = onShareClick
            this.onHelpClick = onHelpClick
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun getDialogView(): View {
        binding = DialogTemplateMoreBinding.inflate(LayoutInflater.from(requireContext()))

        // The llCreate row runs onGenerateClick.
        binding.llCreate.setDebouncedClickListener {
            onGenerateClick?.invoke()
            dismissAllowingStateLoss()
        }
        binding.llShare.setDebouncedClickListener {
            onShareClick?.invoke()
            dismissAllowingStateLoss()
        }
        binding.llHelp.setDebouncedClickListener {
            onHelpClick?.invoke()
            dismissAllowingStateLoss()
        }

        // Close only dismisses; no callback runs.
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        return binding.root
    }
}
