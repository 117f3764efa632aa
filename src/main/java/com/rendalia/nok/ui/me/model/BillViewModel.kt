/*
 * Loads bonus and daily-settlement data from the API and posts each outcome to its own LiveData.
 * Failures are posted too, as an empty result carrying the error message, so an observer gets one
 * value per call either way. The subscriptions are not kept, so repeated calls all post into the
 * same LiveData.
 */
package com.rendalia.nok.ui.me.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.me.BonusDataResult
import com.rendalia.common.data.me.DailySettlementResult
import com.rendalia.common.http.ApiClient

class BillViewModel : BaseViewModel() {

    val bonusLiveData: MutableLiveData<BonusDataResult> by lazy { MutableLiveData<BonusDataResult>() }
    val dailySettlementLiveData: MutableLiveData<DailySettlementResult> by lazy { MutableLiveData() }

    @SuppressLint("CheckResult")
    fun loadBonus(type: Int) {
        // type is sent as its decimal string, so 2 goes as "2".
        ApiClient.getInstance().rxRequest(
            "/api/user/getAvailableBonus",
            mapOf("type" to "$type"),
            BonusDataResult::class.java
        ).subscribe({
            bonusLiveData.postValue(it)
        }, {
            // postValue lets the result arrive from whatever thread the request finishes on; the
            // empty result's message is the throwable's message, which may be null.
            bonusLiveData.postValue(BonusDataResult(null).apply { message = it.message })
        })
    }

    @SuppressLint("CheckResult")
    fun loadDailySettlement() {
        ApiClient.getInstance().rxRequest(
            "/api/user/userDailySettlement",
            emptyMap(),
            DailySettlementResult::class.java
        ).subscribe({
            dailySettlementLiveData.postValue(it)
        }, {
            dailySettlementLiveData.postValue(DailySettlementResult(null).apply { message = it.message })
        })
    }

}
