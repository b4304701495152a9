// Stand-in for the Baidu map SDK's MapStatus (com.baidu.mapapi.map.MapStatus): the map's centre and zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * The SDK's MapStatus also carries rotate and overlook; here only centre and zoom exist.
 */
public final class MapStatus {
    /** Centre of the map. */
    public final LatLng target;
    /** Zoom level, 3 to 21. */
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom;
    }

    /** Builds a status; fields left unset keep the map's current value when applied. */
    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
