/*
 * Formats the current process's Java heap figures as readable size strings for display.
 */
package app.clipboard2

import android.content.Context
import android.text.format.Formatter

object MemoryInfo {

    /**
     * 获取最大可用内存量
     */
    fun maxMemoryText(context: Context): String {
        // maxMemory is the heap limit the runtime will try to use, not the memory currently held.
        val maxMemory = Runtime.getRuntime().maxMemory()
        return Formatter.formatFileSize(context, maxMemory)
    }

    /**
     * 获取已经分配的内存量
     */
    fun usedMemoryText(context: Context): String {
        val totalMemory = Runtime.getRuntime().totalMemory()
        val freeMemory = Runtime.getRuntime().freeMemory()
        // Used memory is the heap currently allocated minus its free part; for example, 64 MB
        // total with 20 MB free gives 44 MB.
        val usedMemory = totalMemory - freeMemory
        return Formatter.formatFileSize(context, usedMemory)
    }
    /**
     * 获取内存概况：总量  空闲  已用/最大
     */
    fun memorySummary(context: Context): String {
        val totalMemory = Runtime.getRuntime().totalMemory()
        val freeMemory = Runtime.getRuntime().freeMemory()
        return "${Formatter.formatFileSize(context,totalMemory)}  ${Formatter.formatFileSize(context,freeMemory)}  ${usedMemoryText(context)}/${maxMemoryText(context)}"
    }

}
