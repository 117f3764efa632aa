package cn.jpush.android.api;

import android.os.Bundle;

/**
 * Stand-in for JPush's CmdMessage (the push SDK is not served): the result of a command the push
 * service ran, with its extras.
 */
public class CmdMessage {

    public int cmd;

    public Bundle extra;
}
