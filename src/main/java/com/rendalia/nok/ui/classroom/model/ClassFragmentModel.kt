/*
 * Keeps the classroom home data in a LiveData for observers to read. Calling loadHomeData posts a
 * request with an empty body and then publishes either the parsed result or null.
 */
package com.rendalia.nok.ui.classroom.model

import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.ClassRoomHomeData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback

class ClassFragmentModel : BaseViewModel() {

    //课程首页数据
    var homeData: MutableLiveData<ClassRoomHomeData> = MutableLiveData()

    /**
     *  获取课程的首页数据
     */
    fun loadHomeData() {
        ApiClient.getInstance()
            .post(
                "/api/course/index",
                emptyMap(),
                ClassRoomHomeData::class.java,
                object : ResponseCallback<ClassRoomHomeData> {
                    override fun onError(errorMessage: String, code: Int) {
                        // Null tells observers that the load failed. An unset LiveData sends them
                        // nothing at all. postValue can be called from any thread, whichever one
                        // runs this callback.
                        homeData.postValue(null)
                    }

                    override fun onSuccess(result: ClassRoomHomeData) {
                        homeData.postValue(result)
                    }

                })
    }
}
