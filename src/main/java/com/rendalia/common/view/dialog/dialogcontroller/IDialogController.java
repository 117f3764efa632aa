package com.rendalia.common.view.dialog.dialogcontroller;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public interface IDialogController {
    /**
     * 会被DisplayManager调用以展示Dialog
     */
    void onDisplay(FragmentActivity currentActivity);

    /**
     * 被打断或被清除时回调
     */
    void onForceTerminated();

    @NonNull
    DialogDisplayManager.Priority getPriority();

    /**
     * 队列中名字相同的弹窗只保留一个
     */
    String getDialogName();

    /**
     * 变换式弹窗：每个Activity只保持一个，不进入等待队列
     */
    boolean isTransformDialog();

    void dismiss();

    /**
     * Called once the dialog has closed; implementations tell the manager through
     * DialogControllerUtils.notifyDialogClosed so the next queued dialog is shown.
     */
    void onDialogClosed();

    /**
     * Marker: a shown dialog implementing this is interrupted by any request with strictly higher
     * priority.
     */
    interface Interruptable {
    }



}
