package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/**
 * Stand-in for OpenInstall's AppInstallAdapter (the SDK is not served): receives the install
 * parameters.
 */
public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
