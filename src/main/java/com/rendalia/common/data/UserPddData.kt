/*
 * User mobile, open id and auth flag, all kept as nullable strings.
 */
package com.rendalia.common.data

data class UserPddData(
    val mobile:String?,
    val open_id:String?,
    val is_auth:String?,
)
