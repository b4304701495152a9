// Stand-in for the Baidu map SDK's UiSettings (com.baidu.mapapi.map): the map's UI switches the app sets.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean compassEnabled;

    UiSettings() {}

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
