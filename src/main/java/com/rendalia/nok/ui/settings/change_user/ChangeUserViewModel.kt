/*
 * Manages saved accounts: it loads and deletes them in a Room database, clears each deleted
 * account's MMKV store, and requests account info from the server. Each public method makes a new
 * MutableLiveData, starts asynchronous work and returns the LiveData at once, so callers must
 * observe it for the one value that arrives later. The Rx chains do their work on the io scheduler
 * and deliver on the main thread, where the small Consumer classes set the LiveData. The account
 * info request instead reports through UserInfoCallback. The database is opened on first use, not
 * when the view model is built.
 */
package com.rendalia.nok.ui.settings.change_user

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.appconfig.UserSession
import com.tencent.mmkv.MMKV
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.MeUserInfoResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.nok.ui.login.multi_users.MultiUserDao
import com.rendalia.nok.ui.login.multi_users.YbRoomDatabase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import scheduler.SchedulerProvider
import app.multiuser.MultiUserBean
import app.clipboard2.DateUtils2

class ChangeUserViewModel : BaseViewModel() {
    
    companion object {
        @JvmStatic
        private fun createDatabase(): YbRoomDatabase {
           // Opens the Room database with the application instance rather than an activity
           // context.
           return YbRoomDatabase.getDatabase(YbBaseApplication.getInstance())
        }

        @JvmStatic
        private fun clearUserData(userId: String, deleteResult: MutableLiveData<Boolean>) {
            // Runs only after the DAO delete has completed. It wipes every key in the MMKV
            // instance named by the user id, then posts true on the main thread.
            MMKV.mmkvWithID(userId).clear().commit()
            deleteResult.value = true
        }
    }

    /**
     * Opened on the first call to deleteUser or loadUsers.
     */
    private val database by lazy {
        createDatabase()
    }

    @SuppressLint("CheckResult")
    fun deleteUser(userId: String): MutableLiveData<Boolean> {
        // Receives true once both the database row and the MMKV data are removed. It receives
        // false if the DAO delete fails, and in that case MMKV is left untouched.
        val deleteResult = MutableLiveData<Boolean>()
        database.multiUserDao()
            .deleteUser(userId)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({
                clearUserData(userId, deleteResult)
            }, DeleteErrorConsumer(deleteResult))
        return deleteResult
    }

    @SuppressLint("CheckResult")
    fun loadUsers(): MutableLiveData<List<MultiUserBean>> {
        val usersResult = MutableLiveData<List<MultiUserBean>>()
        val dao = database.multiUserDao()
        
        // subscribeOn applies to the whole upstream, so both getAll and any insert made by
        // UsersResolver run on the io scheduler.
        dao.getAll()
            .flatMap(UsersResolver(dao))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(UsersConsumer(usersResult), UsersErrorConsumer(usersResult))
        return usersResult
    }

    fun fetchUserInfo(tag: String?): MutableLiveData<MeUserInfoResult> {
        val result = MutableLiveData<MeUserInfoResult>()

        // The request sends is_switch_account with the value "1"; tag and the boolean are passed
        // through to ApiClient unchanged.
        val params = mapOf("is_switch_account" to "1")

        ApiClient.getInstance().postWithTag(
            "/api/user/getUserInfo",
            params,
            MeUserInfoResult::class.java,
            tag, true,
            UserInfoCallback(result)
        )

        return result
    }

    /**
     * Turns any failure of the delete chain into false.
     */
    class DeleteErrorConsumer(private val deleteResult: MutableLiveData<Boolean>) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            deleteResult.value = false
        }
    }

    /**
     * Ensures there is at least the current user inserted into DB.
     */
    class UsersResolver(private val dao: MultiUserDao) : Function<List<MultiUserBean>, SingleSource<out List<MultiUserBean>>> {
        override fun apply(list: List<MultiUserBean>): SingleSource<out List<MultiUserBean>> {
            // For example, with an empty table and a current user whose id is "42", one bean
            // stamped with server time is inserted and [bean] is emitted. With no current user or
            // an empty id, an empty list is emitted; a non-empty list passes through unchanged.
            if (list.isEmpty()) {
                val currentUser = UserSession.currentUser
                if (currentUser != null && !currentUser.id.isNullOrEmpty()) {
                    val userBean = MultiUserBean(
                        currentUser.id!!,
                        currentUser.token,
                        currentUser.avatar,
                        currentUser.nickname,
                        DateUtils2.getServerTime()
                    )
                    // andThen emits the list only after the insert completes; an insert failure
                    // goes to UsersErrorConsumer instead.
                    return dao.insertUser(userBean).andThen(Single.just(listOf(userBean)))
                }
                return Single.just(emptyList())
            }
            return Single.just(list)
        }
    }

    class UsersConsumer(private val usersResult: MutableLiveData<List<MultiUserBean>>) : Consumer<List<MultiUserBean>> {
        override fun accept(list: List<MultiUserBean>) {
            usersResult.value = list
        }
    }

    class UsersErrorConsumer(private val usersResult: MutableLiveData<List<MultiUserBean>>) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            // Any error becomes an empty list, so observers see the same value for a failure as
            // for no saved accounts.
            usersResult.value = emptyList()
        }
    }

    class UserInfoCallback(private val result: MutableLiveData<MeUserInfoResult>) : ResponseCallback<MeUserInfoResult> {
        override fun onError(errorMessage: String, errorCode: Int) {
            // Failures are wrapped in a MeUserInfoResult with a null payload plus the code and
            // message, so observers handle one type and tell the outcomes apart by code.
            val errorResult = MeUserInfoResult(null)
            errorResult.code = errorCode
            errorResult.message = errorMessage
            result.value = errorResult
        }

        override fun onSuccess(response: MeUserInfoResult) {
            result.value = response
        }
    }
}
