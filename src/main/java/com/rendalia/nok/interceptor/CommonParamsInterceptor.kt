/*
 * Stamps every outgoing OkHttp request with a fixed set of device, app, session and signing
 * headers before passing it down the chain. The push registration ID and the signing key are
 * fetched lazily and kept in fields, so one interceptor instance reuses them across requests once
 * they are non-empty. Auth headers depend on the request: a caller-supplied x-auth-token is kept,
 * otherwise the session token is added. Each request gets a fresh timestamp and random value,
 * which are hashed together with the key into x-auth-signature.
 */
package com.rendalia.nok.interceptor

import android.os.Build

import cn.jpush.android.api.JPushInterface

import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.valdanor.duoduojinbao.JinbaoUtil
import com.rendalia.common.YbBaseApplication

import app.appconfig.UserSession
import app.appinfo.AppInfoCache
import app.clipboard2.DateUtils2
import app.clipboard2.Digest

import java.io.IOException
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

class CommonParamsInterceptor : Interceptor {
    var safetyKey: String? = ""
    var pushToken: String? = ""


    /**
     * Loads the native library once, when the class is first used; a load failure is swallowed, so
     * signKey may later throw, and intercept catches that.
     */
    companion object {
        init {
            try {
                System.loadLibrary("yb-native")
            } catch (_: Throwable) {
            }
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val build = request.newBuilder()
        // While no ID has been obtained, the lookup is retried on every request.
        if (pushToken.isNullOrEmpty()) {
            try {
                pushToken = JPushInterface.getRegistrationID(YbBaseApplication.getInstance())
            } catch (_: Throwable) {

            }
        }
        build.header("push-token", pushToken ?: "")
        build.header(
            "app",
            AppInfoCache.getVersionName(YbBaseApplication.getInstance())
        )
        build.header("system", Build.VERSION.RELEASE)
        build.header("risk-token", JinbaoUtil.getPati())
        //是否原生环境
        build.header("platform", "android")
        build.header("is-native", "1")
        build.header("channelName", UMConfigure.sChannel)
        build.header("model", AppInfoCache.getModel())
        build.header("brand", AppInfoCache.getBrand())
        build.header("manufacturer", AppInfoCache.getManufacturer())

        //login token
        val token = UserSession.getToken()
        val xAuthToken = request.header("x-auth-token")
        // The bt header always comes from whichever token ends up identifying the request: the
        // session token when it is injected, otherwise the request's own header value as-is.
        if (xAuthToken.isNullOrEmpty() && token.isNotEmpty()) {
            build.header("x-auth-token", token)
            //bt
            val channel = YbBaseApplication.getInstance().getChannel(token)
            build.header("bt", channel)
        } else {
            val channel = YbBaseApplication.getInstance().getChannel(xAuthToken)
            build.header("bt", channel)
        }
        val timestamp = DateUtils2.getServerTime()
        build.header("x-auth-timestamp", timestamp.toString())
        // The UUID string is followed by a double in [0, 1), so the value differs per request.
        val random = UUID.randomUUID().toString() + "" + Math.random()
        build.header("x-auth-random", random)
        //x-auth-signature
        if (safetyKey.isNullOrEmpty()) {
            try {
                safetyKey = signKey()
            } catch (_: Throwable) {

            }
            if(safetyKey.isNullOrEmpty()){
                safetyKey = MMKV.defaultMMKV().decodeString("safety_key")
            }
        }
        // For timestamp 1000 and random "r", "1000r" is hashed, the key is appended to that
        // digest, and the result is hashed again.
        val sign = Digest.md5(Digest.md5("$timestamp$random") + safetyKey)!!
        build.header("x-auth-signature", sign)
        if (AppInfoCache.getUserInfoData().isNotEmpty()) {
            build.header(
                "x-auth-recommendation-signature",
                AppInfoCache.getUserInfoData()
            )
        }
        build.header("version", "v1")
        return chain.proceed(build.build())
    }

    private external fun signKey(): String
}
