package com.uzmap.pkg.uzkit;

import android.os.Environment;

import java.io.File;

/**
 * Stand-in for the APICloud host's UZUtility (the host is not served): the root of the external
 * storage, ending with a separator.
 */
public class UZUtility {

    public static String getExternaStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
