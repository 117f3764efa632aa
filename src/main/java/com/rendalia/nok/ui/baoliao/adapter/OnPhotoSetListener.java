/*
 * Callback interface that reports a photo being set, with its int position.
 */
package com.rendalia.nok.ui.baoliao.adapter;

public interface OnPhotoSetListener {

    void onPhotoSet(int position);
}
