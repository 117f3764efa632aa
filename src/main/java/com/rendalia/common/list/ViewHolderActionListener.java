/*
 * Callback through which holders report a named action, with view type, bean, view and extra
 * strings. Implementers must supply only onViewHolderAction, because getLifecycles and isLogin
 * default through DefaultImpls to null and true.
 */
package com.rendalia.common.list;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewHolderActionListener {

    public final class DefaultImpls {
        @Nullable
        public static LifecycleOwner getLifecycles(@NotNull ViewHolderActionListener viewHolderActionListener) {
            return null;
        }

        public static boolean isLogin(@NotNull ViewHolderActionListener viewHolderActionListener) {
            return true;
        }
    }

    @Nullable
    default LifecycleOwner getLifecycles() { return DefaultImpls.getLifecycles(this); }

    default boolean isLogin() { return DefaultImpls.isLogin(this); }

    /**
     * extra is varargs, so callers may pass no extra strings.
     */
    void onViewHolderAction(@NotNull String actionName, int viewType, @NotNull Object bean, @NotNull View view, @NotNull String... extra);
}
