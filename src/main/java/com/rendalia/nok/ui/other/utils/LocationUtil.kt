/*
 * Resolves the device's position to a postal address and passes it to addressCallback.
 * checkPermissionAndLocate starts the lookup only when the location permission check passes.
 * startLocating first tries cached fixes. Failing those, it registers one listener for both GPS
 * and network updates. The listener's first fix is geocoded and delivered, and then
 * stopLocationUpdates removes the listener. Failures at each step give a null address or no
 * callback, not an exception.
 */
package com.rendalia.nok.ui.other.utils

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import com.rendalia.common.view.runWithContext


import java.util.Locale
import com.hjq.permissions.XXPermissions

class LocationUtil(
    val context: Context,
    val addressCallback: ((Address?) -> Unit)? = null
) {
    /**
     * startLocating sets both fields and stopLocationUpdates reads them; until startLocating runs
     * they are null, so stopLocationUpdates does nothing.
     */
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null

    /**
     * Returns null for a null location, when the geocoder throws, or when it finds no match; only
     * one result is requested.
     */
    private fun geocodeLocation(location: Location?) = location?.run {
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun stopLocationUpdates() {
        locationListener?.let {
            locationManager?.removeUpdates(it)
        }
    }

    /**
     * Each call creates a fresh manager reference and listener, replacing the stored ones.
     */
    fun startLocating() {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        locationListener = object : LocationListener {
            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

            }

            override fun onProviderDisabled(provider: String) {

            }

            override fun onProviderEnabled(provider: String) {

            }

            // Geocodes the first fix, then unregisters the listener from both providers so later
            // fixes do not trigger the callback again.
            override fun onLocationChanged(location: Location) {
                addressCallback?.invoke(geocodeLocation(location))
                stopLocationUpdates()
            }

        }
        // Use the last known GPS fix, then the network fix; otherwise request live updates
        context.runWithContext {
            val lastKnown = try {
                locationManager?.getLastKnownLocation(
                    LocationManager.GPS_PROVIDER
                )
            } catch (e: Exception) {
                null
            }
            // A cached fix is delivered directly and no listener is registered, so nothing needs
            // stopping afterwards.
            if (lastKnown != null) {
                addressCallback?.invoke(geocodeLocation(lastKnown))
            } else {
                val lastKnown2 = try {
                    locationManager?.getLastKnownLocation(
                        LocationManager.NETWORK_PROVIDER
                    )
                } catch (e: Exception) {
                    null
                }
                if (lastKnown2 != null) {
                    addressCallback?.invoke(geocodeLocation(lastKnown2))
                } else {
                    if (locationListener != null) {
                        // Each provider is requested in its own try, so a throw for GPS still lets
                        // the network request proceed; updates come at most every 3000 ms with no
                        // minimum distance.
                        try {
                            locationManager?.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                3000L, 0F, locationListener!!
                            )
                        } catch (e: Exception) {
                        }
                        try {
                            locationManager?.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                3000L, 0F, locationListener!!
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * When the permission check fails, nothing runs and addressCallback is never invoked; no
     * permission is requested here.
     */
    fun checkPermissionAndLocate() {
        if (XXPermissions.isGranted(context, 
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            startLocating()
        }
    }
}
