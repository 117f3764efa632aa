/*
 * Holds seven nullable string fields, each defaulting to empty rather than null.
 */
package com.rendalia.common.data

data class OSSData(
    var AccessKeyId: String? = "",
    var AccessKeySecret: String? = "",
    var Expiration: String? = "",
    var SecurityToken: String? = "",
    var bucket: String? = "",
    var host: String? = "",
    var statusCode: String? = ""
)
