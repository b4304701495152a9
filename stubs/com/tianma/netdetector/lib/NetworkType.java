// Stand-in for netdetector's NetworkType (com.tianma.netdetector.lib): the kind of the active network.
package com.tianma.netdetector.lib;

public enum NetworkType {
    NETWORK_WIFI, NETWORK_MOBILE, NETWORK_ETHERNET, NETWORK_UNKNOWN, NETWORK_NO
}
