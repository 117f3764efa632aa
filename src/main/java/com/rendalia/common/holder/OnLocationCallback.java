package com.rendalia.common.holder;

import org.jetbrains.annotations.NotNull;

/**
 * Receives a location as latitude and longitude, both passed as non-null strings.
 */
public interface OnLocationCallback {

    void onLocation(@NotNull String lat, @NotNull String lng);
}
