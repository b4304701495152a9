// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location.BDLocation): one position fix.
package com.baidu.location;

public class BDLocation {
    /** locType of a fix from the device's satellite positioning. */
    public static final int TypeGpsLocation = 61;

    double latitude, longitude;
    float radius, direction;
    String coorType, province, city, district, addrStr, locationDescribe;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** Heading in degrees, clockwise from north. */
    public float getDirection() {
        return direction;
    }

    public int getLocType() {
        // Always 61 in this stub, even when no fix was set; Baidu's SDK reports each result's own
        // type, error types included.
        return TypeGpsLocation;
    }

    public String getCoorType() {
        return coorType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }

    /** "在<nearest place>附近", or null when no place is known near the fix. */
    public String getLocationDescribe() {
        return locationDescribe;
    }
}
