// Stand-in for XXPermissions' permission names (com.hjq.permissions.Permission): the ones the app requests.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    private Permission() {}

    public static final String READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    /** Special permission: granted when the app may draw overlays. */
    public static final String SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
    /** Special permission: granted when the app may install packages. */
    public static final String REQUEST_INSTALL_PACKAGES = Manifest.permission.REQUEST_INSTALL_PACKAGES;
}
