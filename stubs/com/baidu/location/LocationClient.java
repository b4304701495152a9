// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location.LocationClient), a plain
// host stand-in for the positioning device: once started it delivers, on the main looper, a fix at
// the position a test set with setPosition(...) or, else, the one in the system property
// baidu.location ("latitude,longitude"); with neither it delivers nothing, looking again each
// second until one is set. The address fields come from the nearest place in Places within 1000 m.
// With a scan span of 1000 ms or more the fix repeats at that span.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String PROPERTY = "baidu.location";
    private static LatLng position;
    private static boolean agreePrivacy;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable tick = this::deliver;

    public LocationClient(Context context) {}

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /** Where the device is, for tests; null goes back to the system property. */
    public static synchronized void setPosition(LatLng latLng) {
        position = latLng;
    }

    static synchronized LatLng currentPosition() {
        if (position != null) return position;
        String[] p = System.getProperty(PROPERTY, "").split(",");
        return p.length < 2 ? null : new LatLng(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()));
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        main.post(tick);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    private void deliver() {
        if (!started) return;
        // Unlike the SDK's client, which locates the device, a fix here comes only from
        // setPosition or the baidu.location property; with neither, no listener is called and it
        // looks again a second later.
        LatLng at = currentPosition();
        if (at != null) {
            BDLocation fix = fix(at);
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
        }
        int span = option.getScanSpan();
        if (started && (at == null || span >= 1000)) main.postDelayed(tick, at == null ? 1000 : span);
    }

    private BDLocation fix(LatLng at) {
        BDLocation fix = new BDLocation();
        fix.latitude = at.latitude;
        fix.longitude = at.longitude;
        // A fixed 10 m radius, where the SDK reports the estimated accuracy of each fix.
        fix.radius = 10f;
        fix.coorType = option.getCoorType();
        List<PoiInfo> near = Places.within(at, 1000);
        if (!near.isEmpty()) {
            PoiInfo p = near.get(0);
            if (option.needAddress) {
                fix.province = p.province;
                fix.city = p.city;
                fix.district = p.area;
                fix.addrStr = p.address;
            }
            if (option.needLocationDescribe) fix.locationDescribe = "在" + p.name + "附近";
        }
        return fix;
    }
}
