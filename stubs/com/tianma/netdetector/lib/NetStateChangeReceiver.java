// Stand-in for netdetector's NetStateChangeReceiver (com.tianma.netdetector.lib): receives the
// system's connectivity broadcasts and tells the registered observers whether and how the device
// is connected, read from ConnectivityManager.
package com.tianma.netdetector.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;

public class NetStateChangeReceiver extends BroadcastReceiver {
    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();
    private static final List<NetStateChangeObserver> OBSERVERS = new ArrayList<>();
    private static boolean registered;

    @SuppressWarnings("deprecation")
    public static void registerReceiver(Context context) {
        if (registered) return;
        registered = true;
        ContextCompat.registerReceiver(context.getApplicationContext(), INSTANCE,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static void unregisterReceiver(Context context) {
        if (!registered) return;
        registered = false;
        context.getApplicationContext().unregisterReceiver(INSTANCE);
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        if (observer != null && !OBSERVERS.contains(observer)) OBSERVERS.add(observer);
    }

    public static void unregisterObserver(NetStateChangeObserver observer) {
        OBSERVERS.remove(observer);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        NetworkType type = networkType(context);
        for (NetStateChangeObserver o : new ArrayList<>(OBSERVERS)) {
            if (type == NetworkType.NETWORK_NO) o.onNetDisconnected();
            else o.onNetConnected(type);
        }
    }

    @SuppressWarnings("deprecation")
    private static NetworkType networkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NetworkType.NETWORK_NO;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI: return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE: return NetworkType.NETWORK_MOBILE;
            case ConnectivityManager.TYPE_ETHERNET: return NetworkType.NETWORK_ETHERNET;
            default: return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
