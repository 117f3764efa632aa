/*
 * Declares custom permission names as compile-time string constants in a nested permission class,
 * so code can refer to them without repeating the literals; most use this package's own permission
 * namespace, and one is a platform android.permission name.
 */
package com.rendalia.nok;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.rendalia.nok.permission.C2D_MESSAGE";
    public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
    public static final String JPUSH_MESSAGE = "com.rendalia.nok.permission.JPUSH_MESSAGE";
    public static final String KW_SDK_BROADCAST = "com.rendalia.nok.permission.KW_SDK_BROADCAST";
    /**
     * Unlike its neighbours, this name sits under a push sub-namespace of the package.
     */
    public static final String MESSAGE = "com.rendalia.nok.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.rendalia.nok.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.rendalia.nok.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.rendalia.nok.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.rendalia.nok.permission.PUSH_WRITE_PROVIDER";
  }
}
