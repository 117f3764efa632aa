package com.uzmap.pkg.uzcore.uzmodule;

/**
 * Stand-in for the APICloud host's AppInfo (the host is not served): what the host tells an
 * application delegate about the app. The app only passes it on.
 */
public class AppInfo {
}
