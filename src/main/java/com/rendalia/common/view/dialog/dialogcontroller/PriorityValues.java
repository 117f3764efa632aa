/*
 * Supplies the integers behind the Priority presets: low and default 0, medium 500, high 1000. The
 * manager compares these values, and a strictly larger one is queued ahead or may interrupt.
 */
package com.rendalia.common.view.dialog.dialogcontroller;

public final class PriorityValues {
    static {
        DialogDisplayManager.Priority priority = DialogDisplayManager.Priority.HIGH;
    }

    public static int lowValue() {
        return 0;
    }

    public static int mediumPriorityValue() {
        return mediumValue();
    }

    public static int highPriorityValue() {
        return highValue();
    }


    public static int defaultValue() {
        return lowValue();
    }

    public static int highValue() {
        return 1000;
    }

    public static int mediumValue() {
        return 500;
    }
}
