/*
 * Room entity for table multi_user, keyed by user id, holding an optional token, avatar and
 * nickname, plus an update time that defaults to 0.
 */
package app.multiuser

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "multi_user")
data class MultiUserBean(
    @PrimaryKey @ColumnInfo(name = "user_id") val userIdValue: String,
    @ColumnInfo(name = "token") val tokenValue: String?,
    @ColumnInfo(name = "avatar") val avatarValue: String?,
    @ColumnInfo(name = "nick_name") val nickNameValue: String?,
    @ColumnInfo(name = "update_time") val updateTimeValue: Long = 0
)
