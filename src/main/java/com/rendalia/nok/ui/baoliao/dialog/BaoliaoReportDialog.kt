/*
 * Shows a bottom dialog where the user picks one reason from a two-column grid, may add free text
 * with a running count out of 300, and sends the report through ApiClient. A tap on a grid cell
 * stores its text in selectedReason; the confirm button reads that field and calls report only
 * when it is set. On success a toast is shown and the dialog closes, and failures go to
 * ErrorToastConsumer. newInstance must set id and reasons before the view is built, and
 * reportDisposable is disposed before each new request and in onDestroy.
 */
package com.rendalia.nok.ui.baoliao.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.clipboard2.ToastUtil
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.view.GridItemDecoration
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogBaoliaoReportBinding
import com.rendalia.nok.databinding.LayoutDialogBaoliaoReportReasonBinding
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult

class BaoliaoReportDialog : YbBottomDialogFragment() {
    /**
     * The pending report request; report disposes the old one before starting another, and
     * onDestroy disposes it so its callbacks do not run after the fragment is destroyed.
     */
    private var reportDisposable: Disposable? = null
    /**
     * An empty string means nothing is chosen, and confirm will not submit while it is empty.
     * Items are matched by string equality, so duplicate reasons would highlight together.
     */
    var selectedReason: String = ""
    private var id: String = ""
    /**
     * Becomes the adapter's items; if empty, no adapter is set, the grid stays blank and confirm
     * can never pass the selection check.
     */
    private var reasons: List<String> = emptyList()

    companion object {
        @JvmStatic
        fun newInstance(
            id: String,
            reasons: List<String>
        ): BaoliaoReportDialog {
            // The fields are set directly on the new instance, and getDialogView reads them later
            // when it builds the view.
            return BaoliaoReportDialog().apply {
                this.id = id
                this.reasons = reasons
            }
        }
    }

    private lateinit var binding: DialogBaoliaoReportBinding

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    @Override
    override fun onDestroy() {
        reportDisposable?.dispose()
        reportDisposable = null
        super.onDestroy()
    }

    @Override
    override fun getDialogView(): View {
        binding = DialogBaoliaoReportBinding.inflate(LayoutInflater.from(requireContext()))

        // Two columns; the decoration also uses a span count of 2 with 8dp gaps, so both values
        // must change together.
        binding.contentList.layoutManager = GridLayoutManager(context, 2)
        binding.contentList.addItemDecoration(GridItemDecoration(8.dpToPxInt(), 8.dpToPxInt(), 2))

        if (reasons.isNotEmpty()) {
            binding.contentList.adapter = object : YbSingleTypeAdapter<String>(
                reasons,
                R.layout.layout_dialog_baoliao_report_reason
            ) {
                override fun onBindViewHolder(holder: YbSingleTypeHolder, pos: Int) {
                    val bind = LayoutDialogBaoliaoReportReasonBinding.bind(holder.itemView)
                    bind.tvReason.text = items[pos]
                    // The selected cell gets the accent text and background; every other cell is
                    // reset to the default colors because recycled views keep their old look.
                    if (items[pos] == selectedReason) {
                        bind.tvReason.setTextColor("#7449ff".parseColorOrDefault())
                        bind.tvReason.setBackgroundResource(R.drawable.rectangle_solf0ecfc_rad3)
                    } else {
                        bind.tvReason.setTextColor("#333333".parseColorOrDefault())
                        bind.tvReason.setBackgroundResource(R.drawable.rectangle_solf8f8f8_rad3)
                    }

                    // Stores the tapped text and rebinds every cell so the old highlight clears.
                    // For example, with ["a","b"] and "a" selected, tapping "b" sets
                    // selectedReason to "b" and the redraw shows "b" highlighted and "a" plain.
                    bind.tvReason.setDebouncedClickListener {
                        selectedReason = items[pos]
                        this.notifyDataSetChanged()
                    }
                }
            }
        }
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 300; 12 typed characters give "12/300", and a
                // null Editable counts as empty, giving "0/300".
                binding.countView.text = "${(s ?: "").length}/300"
            }

        })
        binding.tvConfirm.setDebouncedClickListener {
            if (selectedReason.isEmpty()) {
                ToastUtil.show("请选择您想反馈的问题")
            } else {
                report()
            }
        }
        binding.tvCancel.setDebouncedClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    private fun report() {
        reportDisposable?.dispose()
        // Sends id, the chosen reason and the text as read at submit time; the text may be empty.
        reportDisposable = ApiClient.getInstance()
            .rxRequest(
                "/api/InsiderReport/putInsiderReportComplain",
                mapOf(
                    "id" to id,
                    "reason" to selectedReason,
                    "content" to binding.etReason.text.toString()
                ),
                ApiResult::class.java
            )
            .subscribe(
                {
                    // Runs only on success; the dialog closes afterwards so the same report cannot
                    // be submitted again from it.
                    ToastUtil.show("提交成功，感谢您的反馈！")
                    dismissAllowingStateLoss()
                },
                ErrorToastConsumer.instance
            )
    }
}
