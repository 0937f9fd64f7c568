/*
 * Backs a LiveData with the system LocationManager. When the LiveData gains its first active
 * observer, onActive seeds the value with the newest last known fix across the enabled providers,
 * then subscribes to each enabled provider. When the last observer leaves, onInactive drops those
 * subscriptions. Every fix a provider reports afterwards replaces the value.
 */
package com.brivono.common.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import javax.inject.Inject;

/**
 * Finds the device's location. The observable asks the system for updates while someone observes
 * it, starting with the last known position; without a location permission it stays empty.
 */
public class LocationFinder {
    /**
     * Passed to every provider: a provider reports no sooner than 10 s after its last fix and not
     * for a move under 50 m.
     */
    private static final long MIN_UPDATE_INTERVAL_MS = 10_000L;
    private static final float MIN_UPDATE_DISTANCE_M = 50f;

    private final LocationObservable locationObservable;

    @Inject
    public LocationFinder(Context context) {
        // Holds the application context, so this long-lived observable keeps no activity alive.
        locationObservable = new LocationObservable(context.getApplicationContext());
    }

    public LiveData<Location> getLocationObservable() {
        return locationObservable;
    }

    private static final class LocationObservable extends LiveData<Location> implements LocationListener {
        private final Context context;
        private final LocationManager locationManager;

        LocationObservable(Context context) {
            this.context = context;
            this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        private boolean hasPermission() {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        @SuppressLint("MissingPermission")
        @Override
        protected void onActive() {
            // getSystemService may return null. In that case, as without a permission, no value is
            // ever set, so observers receive nothing.
            if (locationManager == null || !hasPermission()) {
                return;
            }
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                // Picks the newest fix by its time stamp: of fixes stamped 1000 ms and 5000 ms,
                // the 5000 ms one wins, whatever its accuracy.
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                setValue(best);
            }
            for (String provider : locationManager.getProviders(true)) {
                // Callbacks arrive on the main looper, which setValue in onLocationChanged
                // requires.
                locationManager.requestLocationUpdates(provider, MIN_UPDATE_INTERVAL_MS, MIN_UPDATE_DISTANCE_M, this, Looper.getMainLooper());
            }
        }

        @Override
        protected void onInactive() {
            if (locationManager != null) {
                // A single call unregisters this listener from every provider it was registered
                // with in onActive.
                locationManager.removeUpdates(this);
            }
        }

        @Override
        public void onLocationChanged(@NonNull Location location) {
            setValue(location);
        }
    }
}
