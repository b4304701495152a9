// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): answers a request from the real
// permission state of the app (runtime grants, overlay and install-packages settings), and opens
// the app's permission settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) if (!this.permissions.contains(p)) this.permissions.add(p);
        return this;
    }

    /**
     * Calls {@code onGranted} with the granted permissions (if any) and {@code onDenied} with the
     * denied ones (if any). No prompt is shown here; as on Android 11+, a permission denied again
     * after an earlier denial counts as "do not ask again".
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : permissions) (isGranted(context, p) ? granted : denied).add(p);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (denied.isEmpty()) return;
        boolean never = DENIED_BEFORE.containsAll(denied);
        DENIED_BEFORE.addAll(denied);
        callback.onDenied(denied, never);
    }

    /**
     * This set is static and nothing ever removes from it, so an earlier denial counts until the
     * process restarts, even after a grant in settings. XXPermissions instead asks the system
     * whether a prompt can still be shown.
     */
    private static final Set<String> DENIED_BEFORE = new HashSet<>();

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            boolean ok;
            if (Permission.SYSTEM_ALERT_WINDOW.equals(p)) ok = Settings.canDrawOverlays(context);
            else if (Permission.REQUEST_INSTALL_PACKAGES.equals(p)) ok = Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
            else ok = ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
            if (!ok) return false;
        }
        return true;
    }

    /** Opens the system settings page where the user can grant {@code permissions} to this app. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        if (permissions.size() == 1 && Permission.SYSTEM_ALERT_WINDOW.equals(permissions.get(0))) action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
        if (permissions.size() == 1 && Permission.REQUEST_INSTALL_PACKAGES.equals(permissions.get(0))) action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
        Intent intent = new Intent(action, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
