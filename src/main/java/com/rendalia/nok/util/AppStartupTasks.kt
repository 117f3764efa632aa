/*
 * Runs the app's startup chores: it deletes two share-cache folders, asks the server whether an
 * update exists, and syncs launcher dynamic shortcuts from a server list. The shortcut path goes
 * from the request to ShortcutSyncFunction on the io scheduler, which compares the server version
 * with the one stored under "shortcuts_version" in the default MMKV. It then builds the shortcuts,
 * records the new version and hands the list to DynamicShortcutsConsumer on the main thread. Every
 * request error, and the deliberate "nothing to do" errors, are silently dropped.
 */
package com.rendalia.nok.util

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.rendalia.common.data.AppShortcutsItemData
import com.rendalia.common.data.AppShortcutsResult
import com.rendalia.common.data.AppUpdateResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.FileUtil
import com.rendalia.common.utils.createGson
import com.rendalia.nok.ui.app.ParseDeepLinkActivity
import com.rendalia.nok.ui.settings.UpdateDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import ixradex.schedulers.Schedulers
import java.io.File

object AppStartupTasks {

    /**
     * Decides the shortcut outcome. A missing version gives an error, so nothing changes. A
     * version with an empty list saves the version and emits an empty list, which clears all
     * dynamic shortcuts. A version with a list rebuilds the shortcuts only if the version differs
     * from the stored one. Example: stored "3", server "4" with two items gives two shortcuts,
     * then "4" is saved.
     */
    class ShortcutSyncFunction(
        private val context: Context
    ) : Function<AppShortcutsResult, SingleSource<out MutableList<ShortcutInfoCompat>>> {

        class ShortcutInfoMapper(
            private val context: Context
        ) : Function<AppShortcutsItemData, ShortcutInfoCompat> {
            override fun apply(itemData: AppShortcutsItemData): ShortcutInfoCompat {
                // submit() returns a future and bitmap.get() blocks until the icon loads, which is
                // why this mapping runs on the io scheduler. A failed load throws, failing the
                // whole list.
                val bitmap = Glide.with(context)
                    .asBitmap()
                    .load(itemData.icon_url ?: "")
                    .submit()
                return ShortcutInfoCompat
                    .Builder(context, itemData.name ?: itemData.hashCode().toString())
                    .setShortLabel(itemData.name ?: "")
                    .setLongLabel(itemData.name ?: "")
                    .setIcon(
                        IconCompat.createWithBitmap(bitmap.get())
                    )
                    .setIntent(
                        Intent(Intent.ACTION_VIEW).apply {
                            component = ComponentName(
                                context.packageName,
                                ParseDeepLinkActivity::class.java.name
                            )
                            // The whole item is carried as JSON so ParseDeepLinkActivity can act
                            // on it when the shortcut is tapped.
                            putExtra("shortcuts_data", createGson().toJson(itemData))
                        }
                    )
                    .build()
            }
        }

        /**
         * Runs from doOnSuccess, so the version is stored only after every icon has loaded. If any
         * item fails, the old version stays and the next start retries.
         */
        class ShortcutVersionSaver(
            private val result: AppShortcutsResult
        ) : Consumer<MutableList<ShortcutInfoCompat>> {
            override fun accept(it: MutableList<ShortcutInfoCompat>) {
                MMKV
                    .defaultMMKV()
                    .putString("shortcuts_version", result.data!!.version)
                    .apply()
            }
        }

        override fun apply(result: AppShortcutsResult): SingleSource<out MutableList<ShortcutInfoCompat>> {
            return if (result.data?.version.isNullOrEmpty() || result.data?.list.isNullOrEmpty()) {
                if (result.data?.version.isNullOrEmpty()) {
                    // The RuntimeException is only a signal to skip the update;
                    // ShortcutErrorIgnorer swallows it.
                    Single.error(RuntimeException(""))
                } else {
                    MMKV
                        .defaultMMKV()
                        .putString("shortcuts_version", result.data!!.version)
                        .apply()
                    Single.just(mutableListOf())
                }
            } else {
                // The empty default means that, on the first run, any non-empty server version
                // counts as new.
                val version = MMKV
                    .defaultMMKV()
                    .getString("shortcuts_version", "")
                if (result.data!!.version != version) {
                    Observable
                        .fromIterable(result.data!!.list!!)
                        .map(ShortcutInfoMapper(context))
                        .toList()
                        .doOnSuccess(ShortcutVersionSaver(result))
                } else {
                    // The version is unchanged, so the existing shortcuts are left alone.
                    Single.error(RuntimeException(""))
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun fetchShortcuts(context: Context) {
        ApiClient
            .getInstance()
            .rxRequest(
                "/api/system/shortcuticon",
                mapOf<String, String>(),
                AppShortcutsResult::class.java
            )
            // The result arrives on the main thread; the icons are fetched blocking, off it.
            .observeOn(Schedulers.io())
            .flatMap(ShortcutSyncFunction(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DynamicShortcutsConsumer(context), ShortcutErrorIgnorer)
    }

    @SuppressLint("CheckResult")
    fun checkAppUpdate(context: Context) {
        ApiClient
            .getInstance()
            .rxRequest(
                "/api/system/getAppUpdate",
                mapOf<String, String>(),
                AppUpdateResult::class.java
            )
            .subscribe(UpdateDialogConsumer(context), UpdateErrorIgnorer)
    }

    class DynamicShortcutsConsumer(
        private val context: Context
    ) : Consumer<MutableList<ShortcutInfoCompat>> {
        override fun accept(it: MutableList<ShortcutInfoCompat>) {
            // Only reached when the server sends a version with an empty list.
            if (it.isEmpty()) {
                ShortcutManagerCompat.removeAllDynamicShortcuts(context)
                return
            }
            ShortcutManagerCompat.setDynamicShortcuts(context, it)
        }
    }

    object ShortcutErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    class UpdateDialogConsumer(
        private val context: Context
    ) : Consumer<AppUpdateResult> {

        override fun accept(it: AppUpdateResult) {
            // The update flag must be the string "1". A non-activity context, such as the
            // application context, never shows the dialog, because the dialog needs an
            // AppCompatActivity.
            if (it.data?.android?.update == "1" && context is AppCompatActivity) {
                val android = it.data!!.android!!
                UpdateDialog
                    .newInstance(android)
                    .showWithController(context, "update")
            }
        }
    }

    object UpdateErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    fun clearShareCache(context: Context) {
        // Any exception from the deletion is printed and swallowed, so the remaining startup tasks
        // still run.
        try {
            FileUtil.delete(File(context.getExternalFilesDir(null), "yb_share"))
            FileUtil.delete(File(context.getExternalFilesDir(null), "yb_friend_share"))
        } catch (err: java.lang.Exception) {
            err.printStackTrace()
        }
    }

    @JvmStatic
    fun initialize(context: Context) {
        clearShareCache(context)
        checkAppUpdate(context)
        fetchShortcuts(context)
    }
}
