/*
 * Error is a NetResult<Nothing>, so through covariance it fits any NetResult<T>.
 */
package com.rendalia.common.http

/**
 * 网络请求结果包装类
 * Success: 成功，包含返回数据
 * Error: 失败，包含错误信息
 */
sealed class NetResult<out T> {
    data class Success<T>(val result: T) : NetResult<T>()
    data class Error(val errorMessage: String, val errorCode: Int) : NetResult<Nothing>()
}
