/*
 * Room queries on the multi_user table, each returned as an Rx Completable or Single that runs
 * when subscribed.
 */
package com.rendalia.nok.ui.login.multi_users

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.multiuser.MultiUserBean
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The accounts logged in on this device, one row per user; MultiUserDaoImpl runs the SQL.
 */
@Dao
interface MultiUserDao {

    /**
     * Saving a user_id that is already stored replaces the whole row, token included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: MultiUserBean): Completable

    @Query("DELETE FROM multi_user WHERE user_id = :userId")
    fun deleteUser(userId: String?): Completable

    @Query("DELETE FROM multi_user")
    fun deleteAll(): Completable

    /**
     * Most recently updated first.
     */
    @Query("SELECT * FROM multi_user ORDER BY update_time DESC")
    fun getAll(): Single<List<MultiUserBean>>

    /**
     * Changes nothing when no row has that user_id.
     */
    @Query("UPDATE multi_user SET avatar = :avatar, nick_name = :nickName, update_time = :updateTime WHERE user_id = :userId")
    fun updateUserInfo(userId: String?, avatar: String?, nickName: String?, updateTime: Long): Completable
}
