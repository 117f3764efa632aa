package com.kepler.jd.Listener;

/**
 * Stand-in for JD Kepler's OpenAppAction (the SDK is not served): how opening a JD page reports
 * its progress.
 */
public interface OpenAppAction {

    void onStatus(int status, String url);
}
