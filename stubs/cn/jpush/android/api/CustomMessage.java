package cn.jpush.android.api;

/**
 * Stand-in for JPush's CustomMessage (the push SDK is not served): a message pushed to the app
 * without a notification.
 */
public class CustomMessage {

    public String message;
}
