// Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map.BaiduMap), a plain host stand-in
// with no rendering: it keeps the overlays, map status, my-location data and configuration, compass
// and listeners, and calls the listeners when the map status changes (setMapStatus at once,
// animateMapStatus on the main looper, a drag on the MapView as a gesture) or when a test (or the
// MapView) calls one of the perform* entry points.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        /** true when the click was handled. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationClickListener {
        boolean onMyLocationClick();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1, REASON_API_ANIMATION = 2, REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12f);
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private boolean myLocationEnabled, operateLayerShown = true;
    private Bitmap compassIcon;
    private Point compassPosition;
    private OnMapTouchListener touchListener;
    private OnMapLongClickListener longClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusListener;
    private OnMyLocationClickListener myLocationClickListener;

    BaiduMap() {}

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        overlays.add(overlay);
        return overlay;
    }

    public void removeOverLays(List<? extends Overlay> list) {
        overlays.removeAll(list);
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** Removes every overlay. */
    public void clear() {
        overlays.clear();
    }

    /** The overlays on the map, oldest first. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(status), OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Applies the update once the (instant) animation has run on the main looper. */
    public void animateMapStatus(MapStatusUpdate update) {
        // The SDK animates over time with many onMapStatusChange calls; here the change jumps
        // straight to the target on the next main-looper turn, with one start, one change and one
        // finish.
        main.post(() -> changeStatus(update.applyTo(status), OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION));
    }

    private void changeStatus(MapStatus next, int reason) {
        startChange(reason);
        moveTo(next);
        finishChange();
    }

    void startChange(int reason) {
        if (statusListener == null) return;
        statusListener.onMapStatusChangeStart(status);
        statusListener.onMapStatusChangeStart(status, reason);
    }

    void moveTo(MapStatus next) {
        status = next;
        if (statusListener != null) statusListener.onMapStatusChange(status);
    }

    void finishChange() {
        if (statusListener != null) statusListener.onMapStatusChangeFinish(status);
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        if (data != null && myLocationEnabled && locationConfiguration != null
                && locationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            // Both FOLLOWING and COMPASS recentre the map here; in COMPASS mode the SDK also
            // rotates the map to the heading, which this stub cannot do as MapStatus has no
            // rotation.
            changeStatus(new MapStatus(new LatLng(data.latitude, data.longitude), status.zoom),
                    OnMapStatusChangeListener.REASON_API_ANIMATION);
        }
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return locationConfiguration;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isCompassEnable() {
        return uiSettings.isCompassEnabled();
    }

    public void setCompassEnable(boolean enable) {
        uiSettings.setCompassEnabled(enable);
    }

    public void setCompassIcon(Bitmap icon) {
        compassIcon = icon;
    }

    public Bitmap getCompassIcon() {
        return compassIcon;
    }

    public void setCompassPosition(Point position) {
        compassPosition = position;
    }

    public Point getCompassPosition() {
        return compassPosition;
    }

    public void showOperateLayer(boolean show) {
        operateLayerShown = show;
    }

    public boolean isOperateLayerShown() {
        return operateLayerShown;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        myLocationClickListener = listener;
    }

    /** Entry point: a touch on the map. */
    public void performMapTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
    }

    /** Entry point: a long press on the map at {@code latLng}. */
    public void performMapLongClick(LatLng latLng) {
        if (longClickListener != null) longClickListener.onMapLongClick(latLng);
    }

    /** Entry point: a tap on {@code marker}, which must be on this map; returns whether it was handled. */
    public boolean performMarkerClick(Marker marker) {
        if (!overlays.contains(marker)) throw new IllegalArgumentException("marker is not on this map");
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** Entry point: a tap on the my-location icon, shown while my-location is enabled and has data. */
    public boolean performMyLocationClick() {
        return myLocationEnabled && locationData != null && myLocationClickListener != null
                && myLocationClickListener.onMyLocationClick();
    }

    /** Entry point: the user drags/zooms the map to {@code next}. */
    public void performMapStatusChange(MapStatus next) {
        changeStatus(new MapStatusUpdate(next).applyTo(status), OnMapStatusChangeListener.REASON_GESTURE);
    }
}
