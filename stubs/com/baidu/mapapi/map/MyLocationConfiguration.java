// Stand-in for the Baidu map SDK's MyLocationConfiguration (com.baidu.mapapi.map): how the device
// position is drawn; in FOLLOWING mode the map centre follows each new MyLocationData.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }

    public final LocationMode locationMode;
    public boolean enableDirection;
    public BitmapDescriptor customMarker;
    public boolean enableArrow = true;
    public float markerSize = 1f, arrowSize = 1f;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode == null ? LocationMode.NORMAL : mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    public void setMarkerSize(float markerSize) {
        this.markerSize = markerSize;
    }

    public void setCustomMarker(BitmapDescriptor customMarker) {
        this.customMarker = customMarker;
    }

    public void setArrowSize(float arrowSize) {
        this.arrowSize = arrowSize;
    }

    public static final class Builder {
        private final LocationMode mode;
        private final boolean enableDirection;

        public Builder(LocationMode mode, boolean enableDirection) {
            this.mode = mode;
            this.enableDirection = enableDirection;
        }

        public MyLocationConfiguration build() {
            return new MyLocationConfiguration(mode, enableDirection, null);
        }
    }
}
