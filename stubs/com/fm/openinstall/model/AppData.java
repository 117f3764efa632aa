package com.fm.openinstall.model;

/**
 * Stand-in for OpenInstall's AppData (the SDK is not served): the channel and the custom
 * parameters (JSON text) an install was attributed with.
 */
public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
