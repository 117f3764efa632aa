/*
 * Takes the path or URL of the generated poster from the save request. A non-empty value asks for
 * storage permission through the fragment's activity and then saves the image with MediaSaver. An
 * empty value shows a 保存失败 toast instead.
 */
package com.rendalia.nok.ui.me.fragment

import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import com.rendalia.common.utils.permission.requestStoragePermission
import io.reactivex.rxjava3.functions.Consumer

class SaveImageConsumer(private val fragment: ShareFriendFragment) : Consumer<String> {
    
    override fun accept(t: String) {
        val filePath: String = t
        onUrlReceived(filePath)
    }
    
    fun onUrlReceived(url: String) {
        if (url.isNotEmpty()) {
            // 请求权限后保存图片
            requestStoragePermission(fragment.requireActivity()) {
                saveImage(fragment, url)
            }
        } else {
            ToastUtil.show("保存失败")
        }
    }
    
    /**
     * No callback is passed, so the save's own success or failure is not reported from here.
     */
    private fun saveImage(fragment: ShareFriendFragment, url: String) {
        MediaSaver.saveImageFromUrl(
            context = fragment.requireContext(),
            url = url,
            callback = null
        )
    }
}
