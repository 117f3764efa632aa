/*
 * Shows a bottom-sheet dialog where the user picks a report reason from a server-supplied list,
 * can type extra text, and submits a report for a material. requestConfigAndShow fetches the
 * reason config, then builds the dialog through newInstance, which packs the ids and config into
 * the arguments bundle. getDialogView reads those arguments back and fills a two-column grid whose
 * single selection lives in selectedReason. Confirm needs a selection before report posts the ids,
 * reason type and text. Every request shows the activity's progress view first, and both its
 * success and error consumers hide it again.
 */
package com.rendalia.nok.ui.material_quan

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialQuanConfigData
import com.rendalia.common.data.MaterialQuanConfigResult
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.data.MaterialQuanReportConfigItem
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
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import app.clipboard2.ToastUtil

class MaterialQuanReportDialog : YbBottomDialogFragment() {
    private var quanId: String = ""
    private var materialId: String = ""
    private lateinit var binding: DialogBaoliaoReportBinding
    /**
     * Adapter position of the chosen reason, with -1 meaning nothing is chosen; report also uses
     * it as an index into material_report_type_list.
     */
    var selectedReason: Int = -1
    var materialQuanConfigData: MaterialQuanConfigData? = null
    /**
     * Holds the current report subscription so report can dispose a previous one before starting
     * another.
     */
    private var reportDisposable: Disposable? = null

    override fun getDialogView(): View {
        binding = DialogBaoliaoReportBinding.inflate(LayoutInflater.from(requireContext()))
        // Two columns, and the decoration's final argument of 2 matches that span count, with 8dp
        // spacing.
        binding.contentList.layoutManager = GridLayoutManager(context, 2)
        binding.contentList.addItemDecoration(
            GridItemDecoration(dpToPxInt(8), dpToPxInt(8), 2),
        )

        //获取传递过来的值
        materialQuanConfigData = arguments?.getSerializable(REPORT_SELECTIONS) as MaterialQuanConfigData?
        quanId = arguments?.getString(QUAN_ID) ?: ""
        materialId = arguments?.getString(MATERIAL_ID) ?: ""

        // The adapter is only attached when the list is non-empty; with a null or empty list
        // nothing can be selected, so confirm keeps showing the toast.
        materialQuanConfigData?.material_report_type_list?.takeIf { it.isNotEmpty() }?.let { reasons ->
            binding.contentList.adapter = object : YbSingleTypeAdapter<MaterialQuanReportConfigItem>(reasons, R.layout.layout_dialog_baoliao_report_reason) {
                override fun onBindViewHolder(
                    holder: YbSingleTypeHolder,
                    position: Int,
                ) {
                    // getOrNull returns null for a position outside items, so binding such a row
                    // does nothing instead of throwing.
                    items.getOrNull(position)?.let { reasonItem ->
                        LayoutDialogBaoliaoReportReasonBinding.bind(holder.itemView).apply {
                            tvReason.text = reasonItem.name
                            // Color and background are set in both branches because holders are
                            // recycled, so a row must never keep the highlight from an earlier
                            // binding.
                            if (selectedReason == position) {
                                tvReason.setTextColor("#7449ff".parseColorOrDefault())
                                tvReason.setBackgroundResource(R.drawable.rectangle_solf0ecfc_rad3)
                            } else {
                                tvReason.setTextColor("#333333".parseColorOrDefault())
                                tvReason.setBackgroundResource(R.drawable.rectangle_solf8f8f8_rad3)
                            }
                            tvReason.setDebouncedClickListener {
                                // The position is read when the click happens rather than captured
                                // at bind time. Example: with row 0 selected, tapping row 3 sets
                                // selectedReason to 3 and rebinds rows 0 and 3, which moves the
                                // highlight.
                                if (selectedReason != holder.bindingAdapterPosition) {
                                    val oldSelectedReason = selectedReason
                                    selectedReason = holder.bindingAdapterPosition
                                    notifyItemChanged(oldSelectedReason)
                                    notifyItemChanged(selectedReason)
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.tvConfirm.setDebouncedClickListener {
            // Submitting without a reason only shows a toast and returns.
            if (selectedReason < 0) {
                ToastUtil.show("请选择您想反馈的问题")
                return@setDebouncedClickListener
            }
            report()
        }

        binding.tvCancel.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        binding.etReason.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length over 300, for example "12/300" after typing twelve
                    // characters; a null Editable counts as 0.
                    binding.countView.text = "${s?.length ?: 0}/300"
                }
            },
        )
        return binding.root
    }

    private fun report() {
        // A report that is still pending is dropped, so only the newest request can dismiss the
        // dialog or show a toast.
        reportDisposable?.dispose()
        val activity = requireActivity()
        // The progress view exists only on BaseActivity, and both report consumers repeat this
        // check before hiding it.
        if (activity is BaseActivity) {
            activity.showProgressView()
        }
        val map = mutableMapOf<String, String>()
        map["quan_id"] = quanId
        map["material_id"] = materialId
        // If the config is missing or the index is out of range, the type falls back to an empty
        // string rather than failing.
        val type = materialQuanConfigData?.material_report_type_list?.getOrNull(selectedReason)?.type ?: ""
        map["type"] = type
        // The free text is sent as entered and may be empty; choosing a reason is the only
        // requirement.
        map["content"] = binding.etReason.text.toString()

        reportDisposable =
            ApiClient
                .getInstance()
                .rxRequest("/api/materialQuan/materialReport", map, ApiResult::class.java)
                .subscribe(ReportSuccessConsumer(activity, this), ReportErrorConsumer(activity))
    }

    /**
     * It keeps the activity and the dialog so that a successful response can toast, stop the
     * progress view and close the dialog.
     */
    private class ReportSuccessConsumer(
        private val activity: FragmentActivity,
        private val dialog: MaterialQuanReportDialog,
    ) : Consumer<ApiResult> {
        override fun accept(it: ApiResult) {
            handleReportSuccess(it, activity, dialog)
        }

        private fun handleReportSuccess(
            it: ApiResult,
            activity: FragmentActivity,
            dialog: MaterialQuanReportDialog,
        ) {
            ToastUtil.show(it.message)
            if (activity is BaseActivity) {
                activity.hideProgressView()
            }
            // The dismiss allows state loss, so it does not throw if the response arrives after
            // the activity has saved its state.
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * This consumer does not dismiss the dialog, so the user keeps the selection and the text and
     * can submit again.
     */
    private class ReportErrorConsumer(
        private val activity: FragmentActivity,
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            handleReportError(it, activity)
        }

        private fun handleReportError(
            it: Throwable,
            activity: FragmentActivity,
        ) {
            ToastUtil.show(it.message)
            if (activity is BaseActivity) {
                activity.hideProgressView()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme is applied in onCreate, before the dialog's view and window are
        // created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    companion object {
        private const val REPORT_SELECTIONS = "reportSelections"
        private const val QUAN_ID = "quanId"
        private const val MATERIAL_ID = "materialId"

        @JvmStatic
        fun newInstance(
            quanId: String?,
            materialId: String?,
            selections: MaterialQuanConfigData?,
        ): MaterialQuanReportDialog {
            return MaterialQuanReportDialog().apply {
                // Null ids are stored as null here and read back as empty strings by
                // getDialogView.
                arguments =
                    Bundle().apply {
                        putString(QUAN_ID, quanId)
                        putString(MATERIAL_ID, materialId)
                        putSerializable(REPORT_SELECTIONS, selections)
                    }
            }
        }

        /**
         * It starts the config request without keeping the returned subscription, and the dialog
         * appears only once the config arrives.
         */
        @SuppressLint("CheckResult")
        fun requestConfigAndShow(
            activity: BaseActivity,
            materialQuanItem: MaterialQuanItem,
        ) {
            activity.showProgressView()
            ApiClient.getInstance().rxRequest("/api/materialQuan/config", emptyMap(), MaterialQuanConfigResult::class.java)
                .subscribe(
                    ConfigResultConsumer(activity, materialQuanItem),
                    ConfigErrorConsumer(activity),
                )
        }

        private class ConfigResultConsumer(
            private val activity: BaseActivity,
            private val materialQuanItem: MaterialQuanItem,
        ) : Consumer<MaterialQuanConfigResult> {
            override fun accept(it: MaterialQuanConfigResult) {
                showReportDialog(it)
            }

            private fun showReportDialog(it: MaterialQuanConfigResult) {
                activity.hideProgressView()
                // The material id comes from the nested material_info and is null when that object
                // is absent, in which case the dialog sends an empty material_id.
                newInstance(
                    quanId = materialQuanItem.quan_id,
                    materialId = materialQuanItem.material_info?.material_id,
                    selections = it.data,
                ).also { materialQuanReportDialog ->
                    materialQuanReportDialog.show(
                        activity.supportFragmentManager,
                        "material_quan_report",
                    )
                }
            }
        }

        private class ConfigErrorConsumer(private val activity: BaseActivity) : Consumer<Throwable> {
            override fun accept(it: Throwable) {
                handleConfigError(it)
            }

            /**
             * A failed config load only stops the progress view and shows the error message; no
             * dialog is created.
             */
            private fun handleConfigError(it: Throwable) {
                activity.hideProgressView()
                ToastUtil.show(it.message)
            }
        }
    }
}
