// Stand-in for the Baidu map SDK's MyLocationData (com.baidu.mapapi.map): the device position shown on the map.
package com.baidu.mapapi.map;

public final class MyLocationData {
    public final double latitude, longitude;
    /** Metres. */
    public final float accuracy;
    /** Degrees clockwise from north. */
    public final float direction;

    private MyLocationData(Builder b) {
        latitude = b.latitude;
        longitude = b.longitude;
        accuracy = b.accuracy;
        direction = b.direction;
    }

    /**
     * Takes no speed or satellite count, unlike the Baidu SDK's builder, which also has speed and
     * satellitesNum setters.
     */
    public static final class Builder {
        private double latitude, longitude;
        private float accuracy, direction;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
