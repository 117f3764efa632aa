package com.dalrevex.common.utils;

public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    /**
     * The class name and message of the throwable, e.g. "java.net.SocketTimeoutException: timeout".
     */
    public static String describe(Throwable throwable) {
        return throwable == null ? null : throwable.toString();
    }
}
