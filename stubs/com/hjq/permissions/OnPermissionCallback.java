// Stand-in for XXPermissions' result callback (com.hjq.permissions.OnPermissionCallback).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted part of the request; {@code allGranted} when nothing was denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The denied part of the request; {@code doNotAskAgain} when asking again shows no prompt. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
