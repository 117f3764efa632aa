/*
 * Holds a single constant key string, "type", for the sign-in package.
 */
package com.rendalia.nok.ui.me.activity.signin;

import org.jetbrains.annotations.NotNull;

public final class SignInConstants {

    @NotNull
    public static final String KEY_TYPE = "type";
}
