/*
 * One process-wide flag; nothing in this object sets or clears it.
 */
package state

/**
 * 全局弹窗状态：更新弹窗显示期间为 true。
 */
object DialogState {
    @JvmStatic
    var isUpdateShowing = false
}
