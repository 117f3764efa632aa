/*
 * Holds a business licence scan result; every field defaults to null, so a parse may leave any of
 * them absent.
 */
package com.rendalia.common.data

/**
 * 营业执照识别结果；qrcode 里是识别出的企业信息。
 */
data class RecognizeBusinessLicenseData(
    val qrcode: BusinessLicenseInfo? = null,
) {
    data class BusinessLicenseInfo(
        val companyName: String? = null,
        val creditCode: String? = null,
        val legalPerson: String? = null,
        val businessAddress: String? = null,
    )
}
