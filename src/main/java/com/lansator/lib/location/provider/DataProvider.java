package com.lansator.lib.location.provider;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * One location fix for the store, scheme and shop-binding screens from the phone's location
 * service (network provider first, then GPS): the last known fix when there is one, else the next
 * update. The callback gets the coordinates, the address line (empty when the geocoder knows none)
 * and a BDLocation, or onLocationFailed when no provider is on or the permission is missing. The
 * callers ask for Baidu's "bd09ll"; the coordinates are handed on as the phone gives them.
 */
public class DataProvider implements LocationListener {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationManager manager;
    private LocationCallback callback;
    private Context context;

    public void startLocation(Context context, String coorType, LocationCallback callback) {
        stop();
        this.context = context.getApplicationContext();
        this.callback = callback;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            String provider = null;
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
            if (provider == null) {
                fail();
                return;
            }
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                onLocationChanged(last);
            } else {
                manager.requestSingleUpdate(provider, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            fail();
        }
    }

    /** Stops waiting for a fix; the callback hears nothing more. */
    public void stop() {
        if (manager != null) {
            manager.removeUpdates(this);
        }
        callback = null;
    }

    private void fail() {
        LocationCallback target = callback;
        callback = null;
        if (target != null) {
            target.onLocationFailed();
        }
    }

    /** Looks the address up off the main thread and answers on it. */
    @Override
    public void onLocationChanged(final Location location) {
        final LocationCallback target = callback;
        callback = null;
        if (target == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String address = addressOf(location);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.onLocationReceived(location.getLatitude(), location.getLongitude(), address, new BDLocation());
                    }
                });
            }
        }).start();
    }

    private String addressOf(Location location) {
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                return found.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            // no address for this fix
        }
        return "";
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public interface LocationCallback {
        void onLocationReceived(double latitude, double longitude, String address, BDLocation location);

        void onLocationFailed();
    }
}
