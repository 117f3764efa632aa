/*
 * File helpers that treat a null or empty path as "nothing there". They return early or return 0
 * or an empty name instead of throwing.
 */
package com.rendalia.common.utils

import java.io.File

object FileUtil {

    /**
     * 删除文件或整个文件夹，不存在时什么也不做
     */
    @JvmStatic
    fun delete(file: File?) {
        file ?: return
        if (file.isDirectory) {
            // Children are deleted first because File.delete fails on a non-empty directory.
            // listFiles returns null when the directory can't be read, and then no children are
            // removed.
            file.listFiles()?.forEach { delete(it) }
        }
        file.delete()
    }

    @JvmStatic
    fun deleteFile(path: String?) {
        if (path.isNullOrEmpty()) return
        val file = File(path)
        // Only regular files are removed; a directory at this path is left in place.
        if (file.isFile) {
            file.delete()
        }
    }

    /**
     * 文件大小（字节），不存在时为 0
     */
    @JvmStatic
    fun getFileSize(path: String?): Long {
        if (path.isNullOrEmpty()) return 0L
        val file = File(path)
        return if (file.isFile) file.length() else 0L
    }

    /**
     * 路径最后一个 / 之后的部分，如 "/a/b/c.jpg" 得到 "c.jpg"
     */
    @JvmStatic
    fun getFileName(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        return path.substringAfterLast('/')
    }

    /**
     * 写入前准备文件：建好上级目录并创建空文件
     */
    @JvmStatic
    fun prepareFile(file: File) {
        // Parent directories are created first because createNewFile throws an IOException when
        // the parent is missing.
        file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        if (!file.exists()) {
            file.createNewFile()
        }
    }
}
