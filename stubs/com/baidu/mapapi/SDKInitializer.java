// Stand-in for the Baidu map SDK's initializer (com.baidu.mapapi.SDKInitializer), a plain host
// stand-in: it records the privacy consent, the application context (used to decode marker icons)
// and the coordinate type.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static Context context;
    private static boolean agreePrivacy;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {}

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        // Only keeps the application context; no map engine is loaded here, unlike the SDK.
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    public static boolean isAgreePrivacy() {
        return agreePrivacy;
    }

    /** The application context given to {@link #initialize}, or null. */
    public static Context getContext() {
        return context;
    }
}
