// Stand-in for the Baidu search SDK's GeoCoder (com.baidu.mapapi.search.geocode.GeoCoder), a plain
// host stand-in: reverse geocoding answers, on the main looper, from the places in Places within
// the option's radius.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.search.core.Places;

public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {}

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) return false;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, Places.within(option.location, option.radius));
        main.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    /**
     * This only drops the listener, so a result already posted is then discarded. The SDK's
     * destroy also releases the geocoder itself.
     */
    public void destroy() {
        listener = null;
    }
}
