// Stand-in for the Baidu search SDK's PoiSearch (com.baidu.mapapi.search.poi.PoiSearch), a plain
// host stand-in: a nearby search answers, on the main looper, with the places in Places within the
// radius whose name or address contains the keyword, nearest first, paged.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {}

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option.location == null) return false;
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : Places.within(option.location, option.radius)) {
            // This is a plain case-sensitive substring test on name or address. The SDK's server
            // does its own keyword matching.
            if (contains(p.name, option.keyword) || contains(p.address, option.keyword)) found.add(p);
        }
        int from = Math.min(found.size(), option.pageNum * option.pageCapacity);
        List<PoiInfo> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + option.pageCapacity)));
        PoiResult result = new PoiResult(page, found.size());
        main.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
        return true;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    public void destroy() {
        listener = null;
    }
}
