/*
 * Turns a finished Retrofit call into a ResponseCallback result by reading the raw body, parsing
 * it as a JSON object and branching on its integer "code". Code 1 is bound with Gson to clazz and
 * goes to onSuccess. The redirect codes send an empty error and then call RedirectNavigator. Other
 * codes send the server message to onError. showErrorMessage decides whether exception or body
 * text reaches onError in place of the fixed failure text.
 */
package com.rendalia.common.http

import api.ApiResult

import com.google.gson.JsonNull
import com.google.gson.JsonParser

import com.umeng.umcrash.UMCrash

import com.rendalia.common.data.TipData
import com.rendalia.common.utils.createGson

import okhttp3.ResponseBody

import navigation.RedirectNavigator

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


class RetrofitCallback<T>(
    private val url: String,
    private val clazz: Class<T>?,
    private val callback: ResponseCallback<T>?,
    private val showErrorMessage: Boolean
) : Callback<ResponseBody> {
    /**
     * When no response arrives, the code is -1. The throwable's message is used only when
     * showErrorMessage is on and the message is non-empty.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        try {
            val errorMessage = if (showErrorMessage && t.message.isNullOrEmpty().not()) {
                t.message
            } else {
                "网络请求失败"
            }
            callback?.onError(errorMessage ?: "", -1)
        } catch (_: Exception) {
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            response.run {
                val data = if (isSuccessful.not()) {
                    // A non-2xx response is logged to UMCrash with its URL and status. Its error
                    // body then goes through the same JSON handling as a success body.
                    UMCrash.generateCustomLog(url + "  code=" + code(), "HttpServerException")
                    errorBody()?.string() ?: ""
                } else {
                    // string() consumes the body, so the text is read once here and reused below.
                    body()?.string() ?: ""
                }
                // A 2xx body that is not valid JSON rethrows into the outer catch.
                val json = try {
                    JsonParser.parseString(data)
                } catch (e: Exception) {
                    // A non-2xx body that is not JSON ends below with its text, as an empty one does.
                    if (isSuccessful) throw e else JsonNull.INSTANCE
                }
                // The raw text is shown only for a non-empty non-2xx body with showErrorMessage
                // on. For example, a 500 "Bad Gateway" gives "Bad Gateway", while a 200 "[]" gives
                // the fixed text.
                if (json.isJsonObject.not()) {
                    val errorMessage = if (showErrorMessage) {
                        data.takeIf { isSuccessful.not() && it.isNotEmpty() } ?: "网络请求失败"
                    } else {
                        "网络请求失败"
                    }
                    callback?.onError(errorMessage ?: "", -1)
                    return
                }
                val jsonObject = json.asJsonObject
                // A missing code gives null, which falls to the else branch with -1. A non-numeric
                // code makes asInt throw into the outer catch.
                val code = jsonObject["code"]?.asInt
                val message = jsonObject["message"]?.asString
                when (code) {
                    1 -> {
                        val dataStr = jsonObject["data"]?.toString() ?: ""
                        // Empty [], {} or "" data is dropped so Gson does not bind it to the data
                        // field's type. A JSON null stays, because its toString is "null".
                        if (dataStr == "[]" || dataStr == "{}" || dataStr.isEmpty() || dataStr == "\"\"") {
                            jsonObject.remove("data")
                        }
                        val tData: T = createGson().fromJson(jsonObject, clazz)
                        // Only ApiResult results count as success. Any other parsed type is
                        // reported as a failure.
                        if (tData is ApiResult) {
                            // Errors thrown by the success handler are ignored
                            try {
                                callback?.onSuccess(tData)
                            } catch (_: Exception) {
                            }
                        } else {
                            callback?.onError("网络请求失败", -1)
                        }
                    }

                    // For the redirect codes, the caller first gets an empty message with code -1,
                    // and then RedirectNavigator acts on the code.
                    2 -> {
                        callback?.onError("", -1)
                        RedirectNavigator.handleCode2(message)
                    }

                    1011 -> {
                        callback?.onError("", -1)
                        RedirectNavigator.handleCode1011()
                    }

                    3003 -> {
                        callback?.onError("", -1)
                        RedirectNavigator.handleCode3003()
                    }

                    3007 -> {
                        callback?.onError("", -1)
                        RedirectNavigator.handleCode3007()
                    }

                    3012 -> {
                        callback?.onError("", -1)
                        RedirectNavigator.handleCode3012()
                    }

                    1010 -> {
                        // The data object's JSON text is passed with code 1010. If data is missing
                        // or not an object, the fixed text is sent instead.
                        val errorData = try {
                            jsonObject.getAsJsonObject("data")?.toString()
                        } catch (e: Exception) {
                            null
                        }
                        callback?.onError(errorData ?: "网络请求失败", 1010)
                    }

                    16 -> {
                        callback?.onError("", -1)
                        // The navigator runs only for a non-empty message, but the empty error is
                        // sent either way.
                        if (!message.isNullOrEmpty()) {
                            RedirectNavigator.handleCode16(message)
                        }
                    }

                    17 -> {
                        // If data is missing or malformed, tipData is null, and the navigator gets
                        // null name and redirect data.
                        val tipData = try {
                            createGson().fromJson(jsonObject.getAsJsonObject("data")?.toString(), TipData::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        callback?.onError("", -1)
                        if (!message.isNullOrEmpty()) {
                            RedirectNavigator.handleCode17(
                                message,
                                tipData?.name,
                                tipData?.redirect_data
                            )
                        }
                    }

                    else -> {
                        // For example, {"code":5,"message":"x"} gives onError("x", 5).
                        callback?.onError(message ?: "网络请求失败", code ?: -1)
                    }
                }
            }
        } catch (e: Exception) {
            // This also catches an exception thrown by onError above, so onError then runs a
            // second time.
            e.printStackTrace()
            val errorMessage = if (showErrorMessage) {
                if (e.message.isNullOrEmpty().not()) {
                    e.message
                } else {
                    "网络请求失败"
                }
            } else {
                "网络请求失败"
            }
            try {
                callback?.onError(errorMessage ?: "", -1)
            } catch (_: Exception) {
            }
        }
    }
}
