/*
 * Stand-in for Nammu (pl.tajchert.nammu), written for this project, with only the members its
 * code calls.
 */
package pl.tajchert.nammu;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permissions through Android (ContextCompat / ActivityCompat). askForPermission calls
 * back at once when the permission is already granted; otherwise it asks Android and keeps the
 * callback until the activity or fragment passes the answer to onRequestPermissionsResult.
 */
public final class Nammu {

    /** Request codes used by Nammu: 0x4E00 + n (below 0xFFFF, as fragments require). */
    private static final int REQUEST_CODE_BASE = 0x4E00;
    private static final int REQUEST_CODE_RANGE = 0x100;

    private static Context context;
    private static final SparseArray<PermissionCallback> pending = new SparseArray<>();
    private static int nextRequest = 0;

    private Nammu() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** Whether the permission is granted, for the context given to init. */
    public static boolean checkPermission(String permission) {
        if (context == null) throw new IllegalStateException("Nammu.init(context) was not called");
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void askForPermission(Activity activity, String permission, PermissionCallback callback) {
        if (hasPermission(activity, permission)) {
            if (callback != null) callback.permissionGranted();
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, register(callback));
    }

    @SuppressWarnings("deprecation")
    public static void askForPermission(Fragment fragment, String permission, PermissionCallback callback) {
        Context fragmentContext = fragment.getContext();
        if (fragmentContext != null
                && ContextCompat.checkSelfPermission(fragmentContext, permission) == PackageManager.PERMISSION_GRANTED) {
            if (callback != null) callback.permissionGranted();
            return;
        }
        fragment.requestPermissions(new String[]{permission}, register(callback));
    }

    private static synchronized int register(PermissionCallback callback) {
        int requestCode = REQUEST_CODE_BASE + nextRequest;
        nextRequest = (nextRequest + 1) % REQUEST_CODE_RANGE;
        pending.put(requestCode, callback);
        return requestCode;
    }

    /** Hands Android's answer to the callback waiting for this request code, if any. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback;
        synchronized (Nammu.class) {
            callback = pending.get(requestCode);
            pending.remove(requestCode);
        }
        if (callback == null) return;
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) callback.permissionGranted();
        else callback.permissionRefused();
    }
}
