/*
 * Immutable serializable pair of a button label and the redirect it leads to, both fixed at
 * construction.
 */
package com.rendalia.common.data.home;

import com.rendalia.common.data.RedirectData;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ButtonData implements Serializable {
    @Nullable
    private final String button_name;
    @Nullable
    private final RedirectData redirect_data;

    /**
     * Neither argument is checked, so a button may lack a name, a redirect or both.
     */
    public ButtonData(@Nullable String button_name, @Nullable RedirectData redirect_data) {
        this.button_name = button_name;
        this.redirect_data = redirect_data;
    }

    @Nullable
    public final String getButton_name() {
        return this.button_name;
    }

    @Nullable
    public final RedirectData getRedirect_data() {
        return this.redirect_data;
    }

}
