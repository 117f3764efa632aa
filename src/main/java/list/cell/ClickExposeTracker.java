package list.cell;

import org.jetbrains.annotations.Nullable;

/**
 * Both callbacks are empty in this class.
 */
public class ClickExposeTracker {
    public void onClick(int page, int index, @Nullable Object extra, @Nullable String posTag) {
    }

    public void onExpose(int page, int index, @Nullable Object extra, @Nullable String posTag) {
    }

    /**
     * Synthetic method to provide default implementation for a default argument
     */
    public static /* synthetic */ void onClickDefault(ClickExposeTracker parent, int page, int index, Object extra, String posTag, int mask, Object handler) {
        // Bit value 8 in mask marks posTag as omitted and replaces it with "". For example, mask = 8
        // calls onClick(page, index, extra, ""). Other bits are ignored, and a non-null handler
        // always throws.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onClick");
        } else {
            if ((mask & 8) != 0) {
                posTag = "";
            }

            parent.onClick(page, index, extra, posTag);
        }
    }

    /**
     * Synthetic method to provide default implementation for a default argument
     */
    public static /* synthetic */ void onExposeDefault(ClickExposeTracker parent, int page, int index, Object extra, String posTag, int mask, Object handler) {
        // Same mask rule as onClickDefault, applied to onExpose.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onExpose");
        } else {
            if ((mask & 8) != 0) {
                posTag = "";
            }

            parent.onExpose(page, index, extra, posTag);
        }
    }
}
