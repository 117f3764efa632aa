/*
 * Bottom dialog that shows a price-history chart with a close button. newInstance stores the
 * HistoryPriceData in a nullable field, and getDialogView hands it to the chart while building the
 * view.
 */
package com.rendalia.nok.ui.baoliao.dialog

import android.view.LayoutInflater
import android.view.View
import com.rendalia.common.data.HistoryPriceData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.databinding.DialogPirceHistoryBinding

class PriceHistoryDialog : YbBottomDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(currentData: HistoryPriceData): PriceHistoryDialog {
            val dialog = PriceHistoryDialog()
            dialog.currentData = currentData
            return dialog
        }
    }

    private lateinit var binding: DialogPirceHistoryBinding
    private var currentData: HistoryPriceData? = null

    override fun getDialogView(): View {
        binding = DialogPirceHistoryBinding.inflate(LayoutInflater.from(requireContext()))

        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // When no data was set, initWithData is skipped and the chart is left as inflated.
        currentData?.let { binding.chart.initWithData(it) }

        return binding.root
    }
}
