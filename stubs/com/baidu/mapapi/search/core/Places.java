// Stand-in only (no such class in the Baidu SDK): the places that the POI search, reverse geocoder
// and location stand-ins answer from, since their real servers are out of reach. Places come from
// a test's add(...) calls, or from the system property baidu.places:
//   name|latitude|longitude|address|province|city|area;name|...   (fields after longitude optional)
// With no places, searches give the SDK's no-result answer.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Places {
    public static final String PROPERTY = "baidu.places";
    private static final List<PoiInfo> PLACES = new ArrayList<>();
    private static boolean loaded;

    private Places() {}

    public static synchronized void add(PoiInfo place) {
        load();
        PLACES.add(place);
    }

    /** Forgets every place, the configured ones too. */
    public static synchronized void clear() {
        loaded = true;
        PLACES.clear();
    }

    /** The places within {@code radius} metres of {@code center}, nearest first. */
    public static synchronized List<PoiInfo> within(LatLng center, int radius) {
        load();
        List<PoiInfo> out = new ArrayList<>();
        for (PoiInfo p : PLACES) if (p.location != null && distance(center, p.location) <= radius) out.add(p);
        out.sort(Comparator.comparingDouble(p -> distance(center, p.location)));
        return out;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static void load() {
        if (loaded) return;
        loaded = true;
        String spec = System.getProperty(PROPERTY, "");
        for (String entry : spec.split(";")) {
            String[] f = entry.split("\\|", -1);
            if (f.length < 3) continue;
            PoiInfo p = new PoiInfo();
            p.name = f[0].trim();
            p.location = new LatLng(Double.parseDouble(f[1].trim()), Double.parseDouble(f[2].trim()));
            p.address = f.length > 3 ? f[3].trim() : "";
            p.province = f.length > 4 ? f[4].trim() : "";
            p.city = f.length > 5 ? f[5].trim() : "";
            p.area = f.length > 6 ? f[6].trim() : "";
            PLACES.add(p);
        }
    }
}
