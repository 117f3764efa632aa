/*
 * Requests the monthly earnings report from the server and publishes the outcome through
 * resultLiveData. On success it posts the parsed MonthReportResult. On error it posts a
 * MonthReportResult built from null and carrying the error message, so observers receive both
 * cases on one stream and must tell them apart from its content.
 */
package com.rendalia.nok.ui.profitreport

import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.MonthReportResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback

class ProfitReportViewModel : BaseViewModel() {

    val resultLiveData: MutableLiveData<MonthReportResult> by lazy {
        MutableLiveData<MonthReportResult>()
    }

    fun loadMonthReport() {
        // The request is sent with no parameters.
        val params = mutableMapOf<String, Any>()
        ApiClient.getInstance().post("/api/ucenter/monthEarningReportV2",
                params,
                MonthReportResult::class.java,
                object : ResponseCallback<MonthReportResult> {
                    override fun onSuccess(result: MonthReportResult) {
                        resultLiveData.postValue(result)
                    }

                    override fun onError(errorMessage: String, errorCode: Int) {
                        resultLiveData.postValue(
                                MonthReportResult(null).apply {
                                    message = errorMessage
                                },
                        )
                    }
                })
    }

}
