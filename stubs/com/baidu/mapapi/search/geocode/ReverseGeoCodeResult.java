// Stand-in for the Baidu search SDK's ReverseGeoCodeResult (com.baidu.mapapi.search.geocode):
// the nearest known place to the asked location, or RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(LatLng location, List<PoiInfo> nearestFirst) {
        this.location = location;
        this.poiList = nearestFirst;
        if (nearestFirst.isEmpty()) error = ERRORNO.RESULT_NOT_FOUND;
    }

    public LatLng getLocation() {
        return location;
    }

    /**
     * This gives the nearest known place's address. The SDK gives the formatted address of the
     * asked location itself.
     */
    public String getAddress() {
        return poiList.isEmpty() ? null : poiList.get(0).address;
    }

    /** The name of the nearest place. */
    public String getSematicDescription() {
        return poiList.isEmpty() ? null : poiList.get(0).name;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
