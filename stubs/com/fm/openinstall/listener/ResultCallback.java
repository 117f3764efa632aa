package com.fm.openinstall.listener;

import com.fm.openinstall.model.Error;

/**
 * Stand-in for OpenInstall's ResultCallback (the SDK is not served): a result or an error.
 */
public interface ResultCallback<T> {
    void onResult(T result, Error error);
}
