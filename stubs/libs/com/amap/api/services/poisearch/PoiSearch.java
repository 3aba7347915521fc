// Stand-in for PoiSearch (with its Query and OnPoiSearchListener) of AMap's search SDK
// (com.amap.api:search), whose place search goes to AMap's servers, which can't be reached here. This
// class alone replaces the served one (same name, found first): places are looked up by name with the
// platform Geocoder, and the answer is built from the served SDK's PoiResult, PoiItem and LatLonPoint.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PoiSearch {
    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread: 1000 and the places found (the query's page), or the SDK's network error code. */
    public void searchPOIAsyn() {
        // Only name and city reach the Geocoder. The category is never used, unlike AMap's search,
        // which narrows places by it.
        String name = query.getCity().isEmpty() ? query.getQueryString() : query.getCity() + " " + query.getQueryString();
        int max = query.getPageSize() * (query.getPageNum() + 1);
        if (!Geocoder.isPresent()) {
            answer(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
            return;
        }
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(name, max, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    answer(addresses, AMapException.CODE_AMAP_SUCCESS);
                }

                @Override
                public void onError(String errorMessage) {
                    answer(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                }
            });
        } else {
            new Thread(() -> {
                try {
                    answer(geocoder.getFromLocationName(name, max), AMapException.CODE_AMAP_SUCCESS);
                } catch (Exception e) {
                    answer(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                }
            }).start();
        }
    }

    private void answer(List<Address> addresses, int code) {
        ArrayList<PoiItem> pois = new ArrayList<>();
        List<Address> found = addresses == null ? Collections.emptyList() : addresses;
        int from = query.getPageSize() * query.getPageNum();
        for (int i = from; i < found.size() && i < from + query.getPageSize(); i++) {
            Address a = found.get(i);
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
            String title = a.getFeatureName() != null ? a.getFeatureName() : line;
            // The item id is the place's index in the Geocoder's list, not an AMap place id as in
            // the real SDK.
            PoiItem poi = new PoiItem(String.valueOf(i), new LatLonPoint(a.getLatitude(), a.getLongitude()), title, line);
            poi.setProvinceName(a.getAdminArea());
            poi.setCityName(a.getLocality());
            poi.setAdName(a.getSubLocality());
            pois.add(poi);
        }
        PoiResult result = PoiResult.createPagedResult(query, null, new ArrayList<>(), new ArrayList<>(),
                query.getPageSize(), found.size(), pois);
        main.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        });
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String query, String category, String city) {
            this.queryString = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        /**
         * No method shown calls onPoiItemSearched.
         */
        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
