// Stand-in for AMapLocationClient of AMap's location SDK (com.amap.api:location), whose positioning
// and address lookup go to AMap's servers, which can't be reached here. This class alone replaces the
// served one (same name, found first): the position comes from the platform LocationManager (GPS
// and/or network provider, by the option's mode) and, when the option asks for an address, the
// address from the platform Geocoder. AMapLocation, AMapLocationClientOption and AMapLocationListener
// are the served SDK's.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports the last known position at once when there is one, then (unless once) each new fix. */
    public void startLocation() {
        stopLocation();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(12, "缺少定位权限");
            return;
        }
        List<String> providers = providers();
        if (providers.isEmpty()) {
            fail(13, "定位服务未开启");
            return;
        }
        started = true;
        Location last = null;
        for (String p : providers) {
            Location l = manager.getLastKnownLocation(p);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        if (last != null) {
            deliver(last);
            if (option.isOnceLocation()) {
                return;
            }
        }
        for (String p : providers) {
            manager.requestLocationUpdates(p, option.getInterval(), 0f, updates, Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        List<String> list = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            list.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            list.add(LocationManager.NETWORK_PROVIDER);
        }
        return list;
    }

    private void deliver(Location location) {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        AMapLocation result = new AMapLocation(location);
        result.setErrorCode(0);
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            post(result);
            return;
        }
        // The platform geocoder may block on the network, so the address is looked up off the main thread.
        new Thread(() -> {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    result.setCountry(text(a.getCountryName()));
                    result.setProvince(text(a.getAdminArea()));
                    result.setCity(text(a.getLocality()));
                    result.setDistrict(text(a.getSubLocality()));
                    result.setStreet(text(a.getThoroughfare()));
                    result.setNumber(text(a.getSubThoroughfare()));
                    result.setPoiName(text(a.getFeatureName()));
                    result.setAddress(text(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null));
                }
            } catch (Exception e) {
                // No address: the position alone is reported, as the SDK does when its lookup fails.
            }
            post(result);
        }).start();
    }

    private void fail(int code, String info) {
        AMapLocation result = new AMapLocation("");
        result.setErrorCode(code);
        result.setErrorInfo(info);
        post(result);
    }

    private void post(AMapLocation result) {
        main.post(() -> {
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(result);
            }
        });
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
