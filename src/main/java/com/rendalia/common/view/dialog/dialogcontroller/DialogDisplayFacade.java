/*
 * Static entry point that forwards every call to the single DialogDisplayManagerImpl instance.
 * register must run first, because the manager learns the current activity only from lifecycle
 * callbacks, and requestDisplay ignores requests until one exists. The show variants differ only
 * in the target activity and the interrupt flag. show and showInterrupting pass true, the other
 * three pass false, and only enqueue passes an insert predicate.
 */
package com.rendalia.common.view.dialog.dialogcontroller;

import android.app.Application;

import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * @Description : 弹窗展示的静态入口
 */
public final class DialogDisplayFacade {

    public static void addQueueListener(LifecycleOwner lifecycleOwner, DialogDisplayManager.DisplayQueueListener listener) {
        DialogDisplayManagerImpl.getInstance().addQueueListener(lifecycleOwner, listener);
    }

    @UiThread
    public static void register(Application application) {
        DialogDisplayManagerImpl.getInstance().register(application);
    }

    @UiThread
    public static void clearActivity(FragmentActivity activity) {
        DialogDisplayManagerImpl.getInstance().clearActivity(activity);
    }

    /**
     * 在当前Activity中打断当前展示的弹窗并展示
     */
    @UiThread
    public static void show(IDialogController controller) {
        // A null activity makes requestDisplay use the manager's current activity.
        showInterrupting(controller, null);
    }

    /**
     * 在指定Activity中打断当前展示的弹窗并展示
     */
    @UiThread
    public static void showInterrupting(IDialogController controller, FragmentActivity activity) {
        DialogDisplayManagerImpl.getInstance().requestDisplay(controller, null, activity, true);
    }

    /**
     * 在当前Activity中按优先级排队展示
     */
    @UiThread
    public static void showAsTransform(IDialogController controller) {
        showAsTransformInActivity(controller, null);
    }

    /**
     * 按插入条件排队展示
     */
    @UiThread
    public static void enqueue(IDialogController controller, DialogDisplayManager.InsertPredicate predicate) {
        // With interrupt off, a shown regular dialog stays unless it is Interruptable and of lower
        // priority. Otherwise this one waits in the queue.
        DialogDisplayManagerImpl.getInstance().requestDisplay(controller, predicate, null, false);
    }


    @UiThread
    public static void showAsTransformInActivity(IDialogController controller, FragmentActivity activity) {
        DialogDisplayManagerImpl.getInstance().requestDisplay(controller, null, activity, false);
    }


}
