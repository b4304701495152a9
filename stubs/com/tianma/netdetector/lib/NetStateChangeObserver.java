// Stand-in for netdetector's observer interface (com.tianma.netdetector.lib.NetStateChangeObserver).
package com.tianma.netdetector.lib;

public interface NetStateChangeObserver {
    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
