// Stand-in for the Baidu search SDK's PoiResult (com.baidu.mapapi.search.poi): one page of found places.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> page;
    private final int total;

    PoiResult(List<PoiInfo> page, int total) {
        this.page = page.isEmpty() ? null : page;
        this.total = total;
        if (this.page == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    /** The places of this page, nearest first; null when none was found. */
    public List<PoiInfo> getAllPoi() {
        return page;
    }

    public int getTotalPoiNum() {
        return total;
    }
}
