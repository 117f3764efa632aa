/*
 * Singleton that decides when dialogs appear, keeping per-FragmentActivity state in four maps: a
 * wait queue, the shown regular dialog, the shown transform dialog, and a transform waiting for
 * its activity to resume. Lifecycle callbacks keep currentActivity up to date and drop all state
 * of a destroyed activity. requestDisplay either shows a controller at once, queues it, or puts it
 * at the queue front and terminates the shown dialog. The queue advances through pollNextDialog on
 * a reported close, on a resume with nothing shown, or on a request that finds nothing shown.
 */
package com.rendalia.common.view.dialog.dialogcontroller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DialogDisplayManagerImpl extends OnActivityResumeCallback implements DialogDisplayManager {

    public final static String TAG = DialogDisplayManagerImpl.class.getName();
    /**
     * Gates most debug logs. The closing log in onDialogClosed and the "showing" log in
     * requestDisplay are written regardless of this flag.
     */
    public static boolean debugEnabled = false;
    //按activity区分的等待队列
    public final Map<FragmentActivity, DialogControllerQueue> queues = new HashMap<>();
    /**
     * Holds at most one transform per activity, requested while that activity was not current. A
     * later request replaces it, the next resume shows it, and showDialog removes it.
     */
    public final Map<FragmentActivity, IDialogController> pendingTransforms = new HashMap<>();
    public final Map<FragmentActivity, IDialogController> currentDialogs = new HashMap<>();
    public final Map<FragmentActivity, IDialogController> currentTransformDialogs = new HashMap<>();
    /**
     * Set by both create and resume of a FragmentActivity, and nulled when that activity is
     * destroyed. While it is null, requestDisplay and pollNextDialog do nothing.
     */
    public FragmentActivity currentActivity;
    public final List<DisplayQueueListener> queueListeners = new LinkedList<>();

    private DialogDisplayManagerImpl() {

    }

    public static DialogDisplayManagerImpl getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * INSTANCE is built when this holder class is initialized, which first happens through
     * getInstance or a direct field access.
     */
    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public final static DialogDisplayManagerImpl INSTANCE = new DialogDisplayManagerImpl();

        public static DialogDisplayManagerImpl getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Used for regular dialogs aimed at a non-current activity. Answering true on the first
     * comparison puts the new dialog at index 0, unless its name is already queued, in which case
     * it takes the old entry's place.
     */
    public static boolean allowInsertAlways(IDialogController current, IDialogController what) {
        return true;
    }

    /**
     * Same front-of-queue placement as allowInsertAlways, used when interrupting so the new dialog
     * is the next one polled after the terminated dialog closes.
     */
    public static boolean allowInterruptInsert(IDialogController current, IDialogController what) {
        return true;
    }

    /**
     * The listener is removed automatically when the owner reaches ON_DESTROY. The list allows
     * duplicates, so adding the same listener twice calls it twice.
     */
    public void addQueueListener(LifecycleOwner lifecycleOwner, DisplayQueueListener listener) {
        queueListeners.add(listener);
        lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                queueListeners.remove(listener);
            }
        });
    }

    /**
     * @param activity 为空时使用当前activity
     */
    public final void enqueue(IDialogController dialogController, FragmentActivity activity,
                         InsertPredicate predicate) {
        // Falls back to currentActivity, and queues nothing if both activities or the controller
        // are null.
        FragmentActivity useActivity = activity == null ? currentActivity : activity;
        if (useActivity == null || dialogController == null) {
            return;
        }
        // Rejects a controller whose name matches the regular dialog shown in the current
        // activity, while unnamed controllers pass. The queue itself handles same-named entries by
        // replacing them.
        if (isDuplicate(dialogController)) {
            return;
        }
        // Queues are created lazily, one per activity.
        DialogControllerQueue queue = queues.get(useActivity);
        if (queue == null) {
            queue = new DialogControllerQueue();
            queues.put(useActivity, queue);
        }
        insertIntoQueue(queue, dialogController, predicate);
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Empties and drops the activity's queue and calls onForceTerminated on its shown regular
     * dialog. The shown transform and any pending transform are not touched. A null activity means
     * the current one.
     */
    public void clearActivity(FragmentActivity activity) {
        FragmentActivity useActivity = activity == null ? currentActivity : activity;
        DialogControllerQueue queue = queues.remove(useActivity);
        if (queue != null) {
            queue.clear();
        }
        IDialogController currentDialog = currentDialogs.remove(useActivity);
        if (currentDialog != null) {
            currentDialog.onForceTerminated();
        }
    }


    /**
     * Records the controller before calling onDisplay, so a close reported from inside onDisplay
     * can find its owner. A new transform force-terminates the activity's previous transform and
     * clears its pending one. A regular dialog just overwrites the record. A null controller, the
     * usual result of an empty poll, does nothing.
     */
    public final void showDialog(IDialogController controller, FragmentActivity activity) {
        if (controller == null) {
            return;
        }
        if (controller.isTransformDialog()) {
            if (currentTransformDialogs.get(activity) != null) {
                currentTransformDialogs.get(activity).onForceTerminated();
            }
            currentTransformDialogs.put(activity, controller);
            pendingTransforms.remove(activity);
        } else {
            currentDialogs.put(activity, controller);
        }
        // An exception from onDisplay is printed and the dialog stays recorded as shown.
        try {
            controller.onDisplay(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts before the first entry that the predicate accepts or that has a strictly lower
     * priority value, otherwise appends, so equal priorities keep arrival order. The predicate
     * receives the new controller first. Example: with queued values [1000, 500, 500] and no
     * predicate, a new 500 is appended at index 3, while a new 1000 skips index 0 (not greater)
     * and lands at index 1.
     */
    public final void insertIntoQueue(DialogControllerQueue queue, IDialogController what,
                                 InsertPredicate predicate) {
        for (int i = 0; i < queue.size(); i++) {
            IDialogController current = queue.get(i);
            if (predicate != null && predicate.shouldInsertBefore(what, current)) {
                queue.add(i, what);
                return;
            } else if (what.getPriority().getValue() > current.getPriority().getValue()) {
                queue.add(i, what);
                return;
            }
        }
        queue.add(what);
    }

    /**
     * Clears the record of the activity the dialog was shown in. Its queue advances here only if
     * that activity is current. Until this is called, the queue only advances on a resume or on a
     * request made when nothing is shown.
     */
    public void onDialogClosed(IDialogController dialog) {
        Log.d(TAG, dialog.getDialogName() + " 正在关闭");
        // After a transform closes, the queue is polled only when no regular dialog is shown in
        // the current activity, so a shown regular dialog is not overwritten.
        if (dialog.isTransformDialog()) {
            FragmentActivity owner = findOwner(currentTransformDialogs, dialog);
            currentTransformDialogs.remove(owner);
            // A close in a background activity only clears its record, and that queue advances on
            // the next resume. An unknown dialog gives a null owner, which returns here whenever
            // an activity is current.
            if (owner != currentActivity) {
                return;
            }
            if (currentDialogs.get(currentActivity) == null) {
                showDialog(pollNextDialog(), currentActivity);
            }
        } else {
            FragmentActivity owner = findOwner(currentDialogs, dialog);
            currentDialogs.remove(owner);
            if (owner != currentActivity) {
                return;
            }
            // A regular close polls even while a transform is shown, so the next regular dialog
            // can appear alongside it.
            showDialog(pollNextDialog(), currentActivity);
        }
    }

    /**
     * Matches by identity, so the exact shown instance must be passed. Returns null when no entry
     * holds it.
     */
    private FragmentActivity findOwner(Map<FragmentActivity, IDialogController> map,
                                       IDialogController dialog) {
        for (Map.Entry<FragmentActivity, IDialogController> entry : map.entrySet()) {
            if (entry.getValue() == dialog) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Removes and returns the head of the current activity's queue. It returns null when no
     * activity is current, no queue exists or the queue is empty. Only an existing but empty queue
     * notifies listeners, synchronously and before returning. Each listener's exception is printed
     * so the rest still run. A null head is skipped by polling again.
     */
    public final IDialogController pollNextDialog() {
        if (currentActivity == null) {
            return null;
        }
        DialogControllerQueue queue = queues.get(currentActivity);
        if (queue == null) {
            return null;
        }
        if (queue.size() <= 0) {
            for (DisplayQueueListener queueListener : queueListeners) {
                try {
                    queueListener.onQueueEmpty();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        } else {
            IDialogController next = queue.remove(0);
            return next == null ? pollNextDialog() : next;
        }
    }

    public void removeQueueListener(DisplayQueueListener displayQueueListener) {
        queueListeners.remove(displayQueueListener);
    }


    /**
     * Searches only the current activity's queue. Its remove(Object) also drops the name index
     * entry.
     */
    public final void removeFromQueue(IDialogController dialogController) {
        if (dialogController == null) {
            return;
        }
        DialogControllerQueue queue = queues.get(currentActivity);
        if (queue != null && !queue.isEmpty()) {
            queue.remove(dialogController);
        }
    }

    /**
     * A created FragmentActivity becomes current before it resumes, so requests made during its
     * creation target it.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        if (activity instanceof FragmentActivity) {
            currentActivity = (FragmentActivity) activity;
            if (debugEnabled) {
                Log.d(TAG, activity.getComponentName() + " onActivityCreated");
            }
        }
    }


    /**
     * Discards all four records for the activity without calling onForceTerminated on its dialogs,
     * unlike clearActivity.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        super.onActivityDestroyed(activity);
        if (debugEnabled) {
            Log.d(TAG, activity.getComponentName() + " onActivityDestroyed");
        }
        if (activity instanceof FragmentActivity) {
            queues.remove(activity);
            pendingTransforms.remove(activity);
            currentDialogs.remove(activity);
            currentTransformDialogs.remove(activity);
        }
        // Cleared only if the destroyed activity was current. The next create or resume sets it
        // again.
        if (activity == currentActivity) {
            currentActivity = null;

        }
    }

    /**
     * A pending transform takes precedence: it is shown and nothing is polled. Otherwise the head
     * is shown only when no dialog of either kind is recorded, so returning to an activity whose
     * dialog is still open does not stack another on it.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        super.onActivityResumed(activity);
        if (! (activity instanceof FragmentActivity)) {
            return;
        }
        currentActivity = (FragmentActivity) activity;
        if (debugEnabled) {
            Log.d(TAG, activity.getComponentName() + " onActivityResumed");
        }
        if (pendingTransforms.get(currentActivity) != null) {
            showDialog(pendingTransforms.get(currentActivity), currentActivity);
        } else if (currentDialogs.get(currentActivity) == null && currentTransformDialogs.get(
                currentActivity) == null) {
            showDialog(pollNextDialog(), currentActivity);
        }
    }

    /**
     * Compares names only against the current activity's shown regular dialog.
     */
    public final boolean isDuplicate(IDialogController dialogController) {
        if (dialogController.getDialogName() == null) {
            return false;
        }
        IDialogController currentDialog = currentDialogs.get(currentActivity);
        return currentDialog != null && TextUtils.equals(currentDialog.getDialogName(),
                dialogController.getDialogName());
    }

    /**
     * 请求展示（进入等待队列或直接展示）
     *
     * @param activity 为空时使用当前activity
     */
    public void requestDisplay(@Nullable IDialogController dialogController,
                        InsertPredicate predicate, FragmentActivity activity, boolean isInterrupt) {
        // Requests are dropped while no activity is current, both before register has seen one and
        // after the current activity is destroyed.
        if (dialogController == null || currentActivity == null) return;
        // Nothing is shown now for a non-current target. A transform becomes its pending
        // transform, replacing an earlier one. A regular dialog goes to the front of that queue
        // through allowInsertAlways, ignoring the caller's predicate.
        if (activity != null && activity != currentActivity) {
            if (dialogController.isTransformDialog()) {
                pendingTransforms.put(activity, dialogController);
            } else {
                enqueue(dialogController, activity,
                        DialogDisplayManagerImpl::allowInsertAlways);
            }
            return;
        }
        activity = activity == null ? currentActivity : activity;
        // Transforms skip the queue and show at once, replacing the activity's current transform.
        if (dialogController.isTransformDialog()) {
            showDialog(dialogController, activity);
        } else {
            IDialogController currentDialog = currentDialogs.get(activity);
            IDialogController currentTransformDialog = currentTransformDialogs.get(activity);
            // While a transform is shown, regular dialogs always wait, even with isInterrupt set.
            if (currentTransformDialog != null) {
                enqueue(dialogController, activity, predicate);
                if (debugEnabled) {
                    Log.d(TAG, dialogController.getDialogName() + " 添加到等待队列中");
                }
            } else if (currentDialog != null) {
                Log.d(TAG, currentDialog.getDialogName() + " 正在展示中");
                // An interrupt also happens when the shown dialog implements Interruptable and the
                // new priority is strictly higher. For example, HIGH 1000 interrupts an
                // Interruptable MEDIUM 500, but equal values never do.
                boolean forcePriority =
                        currentDialog instanceof IDialogController.Interruptable && dialogController.getPriority().getValue() > currentDialog.getPriority().getValue();
                if (!isInterrupt && !forcePriority) {
                    enqueue(dialogController, activity, predicate);
                    if (debugEnabled) {
                        Log.d(TAG, dialogController.getDialogName() + " 添加到等待队列中");
                    }
                } else {
                    // The new dialog is placed at the front and the shown one is terminated. It
                    // appears only once that dialog's close reaches onDialogClosed, which polls
                    // the front.
                    enqueue(dialogController, activity,
                            DialogDisplayManagerImpl::allowInterruptInsert);
                    currentDialog.onForceTerminated();
                    if (debugEnabled) {
                        Log.d(TAG, currentDialog.getDialogName() + " 被打断");
                        Log.d(TAG, dialogController.getDialogName() + " 打断其它弹窗");
                    }
                }
            } else {
                // Enqueue then poll instead of showing directly: if the queue already holds a
                // higher-priority entry, that entry is shown and the new one waits. With an empty
                // queue the new one comes straight back out.
                enqueue(dialogController, activity, predicate);
                showDialog(pollNextDialog(), activity);
                if (debugEnabled) {
                    Log.d(TAG, dialogController.getDialogName() + " 直接展示");
                }
            }
        }
    }

    /**
     * LinkedList that keeps at most one entry per non-null dialog name, using elementsMap as an
     * index from name to the queued entry. The overridden add and remove methods keep that index
     * in step with the list.
     */
    public static class DialogControllerQueue extends LinkedList<IDialogController> {
        private final Map<String, IDialogController> elementsMap = new LinkedHashMap<>();

        private DialogControllerQueue() {
        }

        private String getControllerName(IDialogController controller) {
            return controller != null ? controller.getDialogName() : null;
        }

        @Override
        public boolean remove(@Nullable Object o) {
            if (o instanceof IDialogController) {
                elementsMap.remove(getControllerName((IDialogController) o));
            }
            return super.remove(o);
        }

        /**
         * A new name is appended, while an already queued name has its entry replaced at the same
         * position. Example: for [A, B, C], adding another B replaces index 1 and the size stays
         * 3. Null is refused and unnamed controllers are always appended.
         */
        @Override
        public boolean add(IDialogController dialogController) {
            if (dialogController == null) {
                return false;
            }
            String dialogName = getControllerName(dialogController);
            IDialogController originalDialog = elementsMap.get(dialogName);
            if (originalDialog == null) {
                super.add(dialogController);
                if (dialogName != null) {
                    elementsMap.put(dialogName, dialogController);
                }
            } else {
                int indexOfOriginal = this.indexOf(originalDialog);
                // If the indexed entry is no longer in the list, the new controller is appended
                // instead.
                if (indexOfOriginal >= 0 && indexOfOriginal < this.size()) {
                    this.set(indexOfOriginal, dialogController);
                    elementsMap.put(dialogName, dialogController);
                } else {
                    super.addLast(dialogController);
                    elementsMap.put(dialogName, dialogController);
                }
            }
            return true;
        }

        /**
         * Removing by position also frees the name, so it can be queued again.
         */
        @Override
        public IDialogController remove(int index) {
            IDialogController dialogController = super.remove(index);
            elementsMap.remove(getControllerName(dialogController));
            return dialogController;
        }

        /**
         * The index is honoured only for a name not yet queued. A queued name goes through add, so
         * the replacement keeps the old entry's position.
         */
        @Override
        public void add(int index, IDialogController dialogController) {
            String dialogName = getControllerName(dialogController);
            IDialogController originalDialog = elementsMap.get(dialogName);
            if (originalDialog == null) {
                super.add(index, dialogController);
                if (dialogName != null) {
                    elementsMap.put(dialogName, dialogController);
                }
            } else {
                //ignore the index
                this.add(dialogController);
            }
        }
    }

}
