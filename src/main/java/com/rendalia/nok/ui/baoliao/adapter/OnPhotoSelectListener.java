/*
 * Callback interface that receives the non-null list of LocalMedia items picked in a photo
 * selection.
 */
package com.rendalia.nok.ui.baoliao.adapter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OnPhotoSelectListener {
    void onPhotoSelected(@NotNull List<LocalMedia> result);
}
