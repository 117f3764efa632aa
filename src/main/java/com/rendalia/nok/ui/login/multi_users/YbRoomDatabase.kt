/*
 * Keeps one process-wide Room database for MultiUserBean rows, built on the first getDatabase call
 * and reached through multiUserDao.
 */
package com.rendalia.nok.ui.login.multi_users

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.multiuser.MultiUserBean

@Database(entities = [MultiUserBean::class], version = 1, exportSchema = false)
abstract class YbRoomDatabase : RoomDatabase() {

    abstract fun multiUserDao(): MultiUserDao

    companion object {

        @Volatile
        private var INSTANCE: YbRoomDatabase? = null

        fun getDatabase(context: Context): YbRoomDatabase {
            // The lock-free volatile read serves the common case. The re-check inside the lock
            // stops two threads racing on the first call from each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // Passing the application context keeps the singleton from holding on to the
                // caller's activity.
                val db = Room.databaseBuilder(
                    context.applicationContext,
                    YbRoomDatabase::class.java,
                    "yb_database"
                ).build()

                INSTANCE = db
                db
            }
        }
    }
}
