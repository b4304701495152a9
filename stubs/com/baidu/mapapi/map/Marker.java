// Stand-in for the Baidu map SDK's Marker (com.baidu.mapapi.map.Marker): an icon at a position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotate, alpha;
    /**
     * draggable is only stored; nothing here drags a marker, whereas in the SDK a long press on a
     * draggable one does.
     */
    private final boolean flat, draggable;
    private final int yOffset;
    private final InfoWindow infoWindow;

    Marker(BaiduMap map, MarkerOptions o) {
        super(map);
        position = o.position;
        icon = o.icon;
        rotate = o.rotate;
        alpha = o.alpha;
        flat = o.flat;
        draggable = o.draggable;
        yOffset = o.yOffset;
        infoWindow = o.infoWindow;
        setExtraInfo(o.extraInfo);
        setVisible(o.visible);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean isFlat() {
        return flat;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public int getYOffset() {
        return yOffset;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }
}
