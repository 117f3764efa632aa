package com.rendalia.common.holder;

import com.rendalia.common.data.LocationInfoData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives what was found near the user's location: the shop total and the nearest shop, both
 * passed as non-null strings.
 */
public interface OnLocationCallback {

    void onLocation(@NotNull String nearbyTotal, @NotNull String nearbyShop);

    /**
     * The nearby-shop answer for that location: its total and nearest shop go to onLocation.
     */
    default void onLocationSuccess(@NotNull LocationInfoData data) {
        onLocation(data.getNearby_total(), data.getNearby_shop());
    }

    /**
     * The lookup failed; implementations that show nothing for it keep the row as it is.
     */
    default void onLocationError(@Nullable String message) {
    }
}
