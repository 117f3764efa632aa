package com.rendalia.common.view.dialog.dialogcontroller;

import androidx.annotation.NonNull;

public final class DialogControllerUtils {
    public static boolean isDefaultTransform(IDialogController controller){
        return false;
    }
    public static String getDefaultDialogName(IDialogController controller){
        return null;
    }

    @NonNull
    public static DialogDisplayManager.Priority getMediumPriority(IDialogController controller){
        return DialogDisplayManager.Priority.MEDIUM;
    }
    /**
     * Call when a dialog closes so the next queued one is shown. The manager applies this to the
     * activity the dialog was shown in.
     */
    public static void notifyDialogClosed(IDialogController controller){
        DialogDisplayManagerImpl.getInstance().onDialogClosed(controller);
    }

}
