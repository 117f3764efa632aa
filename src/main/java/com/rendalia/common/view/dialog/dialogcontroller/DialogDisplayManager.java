/*
 * Declares the types the display manager works with: an ordering hook for the wait queue, a
 * numeric priority whose three presets read their values from PriorityValues, and a callback for
 * an empty queue.
 */
package com.rendalia.common.view.dialog.dialogcontroller;

/**
 * @Description : 展示管理
 */

public interface DialogDisplayManager {
    //当队列中存在多个有dialogName的dialog时，如果按照你期望的展示顺序展示不了时，可以使用这个来控制排序
    interface InsertPredicate {
        boolean shouldInsertBefore(IDialogController current, IDialogController what);
    }

    interface Priority {
        int getValue();

        Priority LOW = PriorityValues::defaultValue;
        Priority MEDIUM = PriorityValues::mediumPriorityValue;
        Priority HIGH = PriorityValues::highPriorityValue;
    }

    /**
     * 等待队列为空时同步回调
     */
    interface DisplayQueueListener {
        void onQueueEmpty();
    }

}
